package com.quarira.jingshangebchd.http

import com.quarira.jingshangebchd.Api
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Entry to the two API clients and the one place requests are run. apiService is the retail API
 * (Authorization: Bearer token), apiServices the price-list API (token header). Both are also
 * readable as getApiService() / getApiServices().
 */
object BaseRequest {
    @JvmField
    val apiService: Api = RetrofitManager.instance.apiService

    @JvmField
    val apiServices: Api = RetrofitManager.instances.apiServices

    private val disposables = CompositeDisposable()

    @JvmStatic
    fun getApiService(): Api = apiService

    @JvmStatic
    fun getApiServices(): Api = apiServices

    /** Runs the request on an io thread and hands the answer to the observer on the main thread. */
    @JvmStatic
    fun addDisposable(observable: Observable<ResponseBody>?, observer: Observer<ResponseBody>) {
        observable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(observer)
    }
}
