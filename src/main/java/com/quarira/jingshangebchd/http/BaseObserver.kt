/*
 * Base RxJava observer that turns a raw response body into subclass callbacks. onSubscribe may
 * show a loading dialog, and onNext parses the body as JSON and picks success or error from
 * response_code, then status, then IsOk. onError maps the exception to a message and an HTTP-like
 * code, and its finally block routes to onSuccess(null), a login redirect, or onFailing. Whenever
 * showLoading is true, mActivity must be non-null, because the dialog helpers use mActivity!!.
 */
package com.quarira.jingshangebchd.http

import android.app.Activity
import android.content.Intent
import com.quarira.jingshangebchd.MyApp
import com.quarira.jingshangebchd.ui.login.LoginActivity
import com.quarira.jingshangebchd.utils.IsUsable
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.NetWorkUtils
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.text.Charsets
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

abstract class BaseObserver<T>(private val mActivity: Activity?, val showLoading: Boolean) : ObserverCallbacks(), Observer<ResponseBody> {
    private val TAG = "BaseObserver->"
    /**
     * Scratch state for onError only; both are reset at the start of every onError call.
     */
    private var code = 0
    private var str: String? = null
    private fun showLoading() {
        if (showLoading) StyledDialogUtils.getInstance()!!.loading(mActivity!!, "")
    }

    private fun showErrorLoading(errorMsg: String) {
        if (showLoading) {
            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity!!, errorMsg, 1000)
        }
    }

    private fun dismissLoading() {
        if (showLoading) {
            StyledDialogUtils.getInstance()!!.dismissLoading()
        }
    }

    override fun onSubscribe(d: Disposable) {
        // MyApp.lastTime is shared by all observers, so a request subscribed within 400 ms of the
        // previous one shows no dialog. Example: requests at 0 ms and 100 ms show one dialog, for
        // the first only.
        if (System.currentTimeMillis() - MyApp.lastTime > 400) {
            showLoading()
        }
        MyApp.lastTime = System.currentTimeMillis()
    }

    override fun onNext(result: ResponseBody) {
        try {
            // Reads the whole body into memory. A body that is not JSON throws JSONException and
            // goes to onError, while an IOException is only printed.
            val s = String(result.bytes(), Charsets.UTF_8)
            val jsonObject = JSONObject(s)
            if (jsonObject.has("response_code")) {
                // Both 1 and -2 count as success. Any other code reads "message". If that key is
                // missing, getString throws, which is caught below and passed to onError, so
                // onErrorState is skipped.
                if (jsonObject.getInt("response_code") == 1 || jsonObject.getInt("response_code") == -2) {
                    dismissLoading()
                    onSuccess(jsonObject.toString())
                } else {
                    val error = jsonObject.getString("message")
                    showErrorLoading(error)
                    onErrorState(jsonObject)
                }
            } else if (jsonObject.has("status")) {
                // Checked only when response_code is absent; a body with both keys is judged by
                // response_code. Here the error text comes from info.
                if (jsonObject.getInt("status") == 1 || jsonObject.getInt("status") == -2) {
                    dismissLoading()
                    onSuccess(jsonObject.toString())
                } else {
                    val error = jsonObject.getString("info")
                    showErrorLoading(error)
                    onErrorState(jsonObject)
                }
            } else {
                // Bodies with neither key count as success, unless "IsOk" is present. IsOk false
                // clears stored login and opens login in a new task. IsOk true counts as success.
                dismissLoading()
                if (jsonObject.has("IsOk")) {
                    if (!jsonObject.getBoolean("IsOk")) {
                        IsUsable(mActivity!!).clearSp()
                        ToastUtils.showLongToast(mActivity, jsonObject.getString("Error"))
                        val intent2 = Intent()
                        // CLEAR_TASK with NEW_TASK clears the current task before login opens,
                        // unlike the 401 path in onError, which starts login on top of the
                        // existing stack.
                        intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent2.setClass(mActivity!!, LoginActivity::class.java)
                        mActivity!!.startActivity(intent2)
                    } else {
                        onSuccess(jsonObject.toString())
                    }
                } else {
                    onSuccess(jsonObject.toString())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // Calls this class's onError. With the network up, a JSON parse error falls to the
            // last branch and is reported as "error:" plus its message.
            onError(e)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.e(e.message)
        // Reset first, so a value left from an earlier call cannot leak into the routing in
        // finally.
        str = ""
        code = 0
        try {
            // Checked before the exception type, so while offline every error gets the network
            // message whatever its cause.
            if (!NetWorkUtils.checkNetState(mActivity)) {
                str = "您的网络状态差，请稍后重试"
            } else if (e is SocketTimeoutException) {
                str = "请求超时"
            } else if (e is ConnectException) {
                str = "网络连接超时"
            } else if (e is SSLHandshakeException) {
                str = "安全证书异常"
            } else if (e is HttpException) {
                code = e.code()
                // A 401 leaves str empty and is handled by its code in finally. A 204 gets the
                // success text, so finally calls onSuccess(null) instead of onFailing.
                str = when (code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> ""
                    HttpURLConnection.HTTP_FORBIDDEN -> e.message()
                    HttpURLConnection.HTTP_NOT_FOUND -> "请求的地址不存在"
                    HttpURLConnection.HTTP_NO_CONTENT -> "请求成功"
                    else -> "请求失败"
                }
            } else if (e is UnknownHostException) {
                str = "域名解析失败"
            } else if (e is NullPointerException) {
                // Code 204 makes finally dismiss the dialog without a warning, but still call
                // onFailing with this text and 204.
                code = 204
                str = "error:Null is not a valid element"
            } else {
                str = "error:" + e.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This block runs even if the mapping above threw; str was already set to "", so the
            // !! holds. The success text is checked first, then 401, and everything else goes to
            // onFailing.
            if (str!! == "请求成功") {
                dismissLoading()
                onSuccess(null)
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                dismissLoading()
                IsUsable(mActivity!!).clearSp()
                ToastUtils.showLongToast(mActivity, "登录失效，请重新登录")
                val intent = Intent(mActivity, LoginActivity::class.java)
                mActivity!!.startActivity(intent)
            } else {
                // Example: HTTP 500 gives the generic failure text and code 500, so the warning
                // dialog shows and then onFailing(text, 500) is called.
                if (code != HttpURLConnection.HTTP_NO_CONTENT) showErrorLoading(str!!) else dismissLoading()
                onFailing(str!!, code)
            }
        }
    }

    /**
     * No cleanup happens here; the loading dialog is dismissed or replaced in onNext and onError.
     */
    override fun onComplete() {}

}
