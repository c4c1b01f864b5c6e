/*
 * Sets up Retrofit clients whose OkHttp interceptors stamp every outgoing request with common
 * headers and log its parameters. Each RetrofitManager builds two Retrofit instances on one base
 * URL. apiService sends a "Bearer" Authorization header, and apiServices sends a raw "token"
 * header. The two companion getters create and cache one manager per base URL, read from a system
 * property with a built-in default. Both getters also create the shared IsUsable that the
 * interceptors read their tokens from, so requests can only be made after one getter has run.
 */
package com.quarira.jingshangebchd.http

import com.quarira.jingshangebchd.Api
import com.quarira.jingshangebchd.MyApp
import com.quarira.jingshangebchd.utils.AppUtils
import com.quarira.jingshangebchd.utils.DateUtils
import com.quarira.jingshangebchd.utils.IsUsable
import com.quarira.jingshangebchd.utils.LogUtil
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so the companion getters are the only way to obtain an instance.
 * That guarantees isUsable is set before any interceptor runs.
 */
class RetrofitManager private constructor(baseUrl: String) {

    /**
     * mRetrofit and mRetrofits differ only in their OkHttp client, so the header each one attaches
     * decides which Api proxy to use.
     */
    private val mRetrofit: Retrofit
    private val mRetrofits: Retrofit
    private val TAG = "RetrofitManager->"
    val apiService: Api


    val apiServices: Api


    init {
        mRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(buildOkhttpClinet())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        // The Api proxy is created once here and reused for every call. It returns RxJava2 types
        // through the call adapter and parses responses with Gson.
        apiService = mRetrofit.create(Api::class.java)

        mRetrofits = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(buildOkhttpClinets())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        apiServices = mRetrofits.create(Api::class.java)
    }

    /**
     * HEADERS level logs request and response lines and headers but not bodies. The logging
     * interceptor is added before TokenInterceptord, so it sees each request before the extra
     * headers are added.
     */
    private fun buildOkhttpClinet(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        interceptor.redactHeader("Authorization")
        return OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(TokenInterceptord())
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Same client setup as buildOkhttpClinet, except that the "token" header is redacted and
     * TokenInterceptords is attached.
     */
    private fun buildOkhttpClinets(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        interceptor.redactHeader("token")
        return OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(TokenInterceptords())
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Adds the Bearer Authorization, timestamp, ver and appInfo headers, then rebuilds POST bodies
     * so their parameters can be logged before the request is sent.
     */
    inner class TokenInterceptord : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var url = request.url.toString()
            //因为不能直接拿到添加的参数，所以需要newBuilder将其暂时存储
            val builder = request.newBuilder()
            // 额外的参数信息
            val authorisedUrlBuilder = request.url.newBuilder()

            // URLs containing either substring are sent without Authorization; every other URL
            // gets it. isUsable!! throws if the manager getter has not run.
            if (!(url.contains("basics-newsignin.st") || url.contains("basics/sms"))) {
                builder.addHeader("Authorization", "Bearer ${isUsable!!.token}")
            }
            // The timestamp is the current time as formatted by DateUtils.parseYmdHms, taken fresh
            // on each request.
            builder.addHeader("timestamp", DateUtils.parseYmdHms(Calendar.getInstance().time))
            builder.addHeader("ver", AppUtils.getVerName(MyApp.mContext))
            builder.addHeader("appInfo", "Android")
            // This snapshot is only used to read the method, headers and body; the request
            // actually sent is built later from the same builder.
            val requests = builder.build()
            // Authorization is removed from the copy that is logged, so the token does not reach
            // the log.
            LogUtil.e(TAG, requests.headers.newBuilder().removeAll("Authorization").build().toString())
            //如果请求为GET
            if ("GET" == requests.method) {
                // Only the last path segment is logged; for example, ".../pos/goods/list?id=3"
                // logs "list?id=3".
                var urls = url.split("/".toRegex()).toTypedArray()
                LogUtil.e("sss", "intercept: ${urls[urls.size - 1]}")

                // authorisedUrlBuilder has had nothing added to it, so this sets the same URL the
                // request already had.
                builder.url(authorisedUrlBuilder.build())
            } else if ("POST" == requests.method) {
                // Other POST bodies, such as JSON, skip both branches and are sent unchanged.
                if (requests.body is FormBody) {
                    LogUtil.e("http", "我进了FormBody")
                    //只有post请求的request.body()是FormBody
                    val bodyBuilder = FormBody.Builder()
                    val formBody = requests.body as FormBody?
                    //把原来的参数添加到新的构造器，（因为没找到直接添加，所以就new新的)
                    for (i in 0 until formBody!!.size) {
                        // addEncoded copies the already-encoded pairs as they are, so values are
                        // not encoded a second time.
                        bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
                    }

                    var body: FormBody = bodyBuilder.build()
                    for (i in 0 until body.size) {
                        // Only parameter names are logged here, never their values.
                        LogUtil.e("http", body.name(i))
                    }
                    builder.post(body)

                } else if (requests.body is MultipartBody) {
                    LogUtil.e("http", "我进了MultipartBody")
                    //构建新的body
                    val bodyBuilder = MultipartBody.Builder()
                    // The rebuilt body is always typed multipart/form-data and gets its own
                    // boundary. builder.post sends that media type along with the new body.
                    bodyBuilder.setType(MultipartBody.FORM)
                    //拿到原来的body
                    val multipartBody = requests.body as MultipartBody?
                    //把原来的参数添加到新的构造器
                    for (i in 0 until multipartBody!!.size) {
                        bodyBuilder.addPart(multipartBody.part(i))
                    }

                    var body: MultipartBody = bodyBuilder.build()
                    //获取Content-Disposition内容
                    val buf = Buffer()
                    // Writing the whole body into memory, file parts included, is how the
                    // Content-Disposition lines are recovered.
                    body.writeTo(buf)
                    var string = buf.readUtf8()
                    var stringss = string.split("\n".toRegex())

                    var str: MutableList<String> = ArrayList<String>()

                    for (s in stringss) {
                        if (s.contains("Content-Disposition")) {
                            // A line such as Content-Disposition: form-data; name="phone" becomes
                            // phone. If the line also has a filename, that text stays after the
                            // name.
                            str.add(s.replace("Content-Disposition: form-data; name=", "").replace("\"", ""))
                        }
                    }


                    var parts = body.parts
                    // This assumes str[i] belongs to parts[i]. Both follow part order, and the
                    // size check skips any index str lacks.
                    for (i in parts.indices) {
                        var part = parts[i]
                        val requestBody = part.body
                        // Parts whose body reports under 100 bytes are read and logged with their
                        // value; larger parts are logged by name only.
                        if (requestBody.contentLength() < 100) {// 避免文件流
                            val buffer = Buffer()
                            requestBody.writeTo(buffer)
                            var s1 = buffer.readUtf8()
                            if (str.size > i)
                                LogUtil.e("http", "params-->${str[i]} = $s1")
                        } else {
                            if (str.size > i)
                                LogUtil.e("http", "params-->${str[i]}")
                        }
                    }

                    // Replacing the body with an equivalent rebuilt one keeps the method as POST.
                    builder.post(body)

                }
            }

            // Headers and body changes are all applied through builder, so this is the only
            // request that goes down the chain.
            return chain.proceed(builder.build())
        }


    }


    /**
     * Mirrors TokenInterceptord step for step, except that it sends isUsable.tokens as a "token"
     * header instead of a Bearer Authorization header.
     */
    inner class TokenInterceptords : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var url = request.url.toString()
            //因为不能直接拿到添加的参数，所以需要newBuilder将其暂时存储
            val builder = request.newBuilder()
            // 额外的参数信息
            val authorisedUrlBuilder = request.url.newBuilder()

            if (!(url.contains("basics-newsignin.st") || url.contains("basics/sms"))) {
                // A null tokens value falls back to an empty header value rather than failing.
                builder.addHeader("token", isUsable!!.tokens ?: "")
            }
            builder.addHeader("timestamp", DateUtils.parseYmdHms(Calendar.getInstance().time))
            builder.addHeader("ver", AppUtils.getVerName(MyApp.mContext))
            builder.addHeader("appInfo", "Android")
            val requests = builder.build()
            // The token header is stripped before logging, just as Authorization is in
            // TokenInterceptord.
            LogUtil.e(TAG, requests.headers.newBuilder().removeAll("token").build().toString())
            //如果请求为GET
            if ("GET" == requests.method) {
                var urls = url.split("/".toRegex()).toTypedArray()
                LogUtil.e("sss", "intercept: ${urls[urls.size - 1]}")

                builder.url(authorisedUrlBuilder.build())
            } else if ("POST" == requests.method) {
                if (requests.body is FormBody) {
                    LogUtil.e("http", "我进了FormBody")
                    //只有post请求的request.body()是FormBody
                    var bodyBuilder = FormBody.Builder()
                    val formBody = requests.body as FormBody?
                    //把原来的参数添加到新的构造器，（因为没找到直接添加，所以就new新的)
                    for (i in 0 until formBody!!.size) {
                        bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
                    }

                    var body: FormBody = bodyBuilder.build()
                    for (i in 0 until body.size) {
                        LogUtil.e("http", body.name(i))
                    }
                    builder.post(body)

                } else if (requests.body is MultipartBody) {
                    LogUtil.e("http", "我进了MultipartBody")
                    //构建新的body
                    var bodyBuilder = MultipartBody.Builder()
                    // The multipart handling below matches TokenInterceptord: rebuild the body,
                    // parse part names from the serialized text, and log small values.
                    bodyBuilder.setType(MultipartBody.FORM)
                    //拿到原来的body
                    val multipartBody = requests.body as MultipartBody?
                    //把原来的参数添加到新的构造器
                    for (i in 0 until multipartBody!!.size) {
                        bodyBuilder.addPart(multipartBody.part(i))
                    }

                    var body: MultipartBody = bodyBuilder.build()
                    //获取Content-Disposition内容
                    var buf = Buffer()
                    body.writeTo(buf)
                    var string = buf.readUtf8()
                    var stringss = string.split("\n".toRegex())

                    var str: MutableList<String> = ArrayList<String>()

                    for (s in stringss) {
                        if (s.contains("Content-Disposition")) {
                            str.add(s.replace("Content-Disposition: form-data; name=", "").replace("\"", ""))
                        }
                    }


                    var parts = body.parts
                    for (i in parts.indices) {
                        var part = parts[i]
                        val requestBody = part.body
                        if (requestBody.contentLength() < 100) {// 避免文件流
                            val buffer = Buffer()
                            requestBody.writeTo(buffer)
                            var s1 = buffer.readUtf8()
                            if (str.size > i)
                                LogUtil.e("http", "params-->${str[i]} = $s1")
                        } else {
                            if (str.size > i)
                                LogUtil.e("http", "params-->${str[i]}")
                        }
                    }

                    builder.post(body)

                }
            }

            // The rebuilt request, carrying the token header, continues down the chain.
            return chain.proceed(builder.build())
        }


    }

    companion object {

        /**
         * One IsUsable is shared by both managers and by all four interceptors. It is created
         * lazily, with MyApp.mContext, by whichever getter runs first.
         */
        private var isUsable: IsUsable? = null
        private var mRetrofitManager: RetrofitManager? = null
        private var mRetrofitManagers: RetrofitManager? = null

        /**
         * Double-checked creation: the null test is repeated inside the lock, so two threads that
         * both saw null build only one manager. Both getters lock on the same Any class object.
         */
        @JvmStatic
        val instance: RetrofitManager
            get() {
                if (mRetrofitManager == null) {
                    synchronized(Any::class.java) {
                        if (mRetrofitManager == null) {
                            // The system property overrides the base URL; without it, the default
                            // in the second argument is used.
                            mRetrofitManager = RetrofitManager(System.getProperty("retail.api.url", "https://www.retail-api.example/pos/ "))
                        }
                    }
                }
                // This check sits outside the lock and runs on every access, so isUsable is filled
                // in even when the manager already existed.
                if (isUsable == null) {
                    isUsable = IsUsable(MyApp.mContext)
                }
                return mRetrofitManager!!
            }

        /**
         * Same pattern as instance, but it caches a separate manager for the price.api.url base
         * URL.
         */
        @JvmStatic
        val instances: RetrofitManager
            get() {
                if (mRetrofitManagers == null) {
                    synchronized(Any::class.java) {
                        if (mRetrofitManagers == null) {
                            mRetrofitManagers = RetrofitManager(System.getProperty("price.api.url", "https://pad.shop-api.example/public/index/ "))
                        }
                    }
                }
                if (isUsable == null) {
                    isUsable = IsUsable(MyApp.mContext)
                }
                return mRetrofitManagers!!
            }
    }

}
