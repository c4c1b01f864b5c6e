/*
 * Handles the price-binding response by reading `response.data.token` and `response.data.avater`.
 * Each value is saved only if it is non-empty, under "tokens" and "pavater" respectively.
 * `priceBindPop` is then closed.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowPriceBindObserver(private val utils: MyPopUtils,activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        val jsonObject = JSONObject(response)

        // `getString` throws if either nested object or key is missing, which stops `onSuccess`
        // before the popup closes.
        val token: String = jsonObject.getJSONObject("response").getJSONObject("data").getString("token")
        if (!token.isNullOrEmpty()) {
            utils.isUsable!!.putParam("tokens", token)
        }
        val avater = jsonObject.getJSONObject("response").getJSONObject("data").getString("avater")
        if (!avater.isNullOrEmpty()) {
            utils.isUsable!!.putParam("pavater", avater)
        }
        utils.priceBindPop!!.dismiss2()
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
