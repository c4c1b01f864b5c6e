/*
 * First step of account retrieval. It logs the response, reads the key found under the doubly
 * nested `response.response` object and stores it on `utils.retrieveKey`. No popup is closed here.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.util.Log
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowRetrieveObserver(private val utils: MyPopUtils,activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        Log.d(utils.TAG, "onSuccess: " + response)
        val jsonObject = JSONObject(response)
        val retrieveResponse =
            jsonObject.getJSONObject("response").getJSONObject("response")
        // `getString` throws if the key is absent, so `retrieveKey` keeps its previous value in
        // that case.
        val key = retrieveResponse.getString("key")
        utils.retrieveKey = key

    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
