/*
 * Final step of account retrieval. On success it shows a message, records the outcome in the
 * caller-supplied `Ref.BooleanRef` and closes `retrievePop`. The caller holds the same ref, so it
 * can read `element` after the popup closes.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.util.Log
import com.quarira.jingshangebchd.http.BaseObserver
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ShowRetrieveResetObserver(private val utils: MyPopUtils, private val isSuccess: Ref.BooleanRef, activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        Log.d(utils.TAG, "onSuccess: $response")
        val instance = StyledDialogUtils.getInstance()
        instance!!.loadingSuccess(utils.mActivity, "修改成功", 1000)
        // The flag is set before `dismiss2`, so anything that runs while the popup is dismissed
        // already sees true.
        isSuccess.element = true
        utils.retrievePop!!.dismiss2()

    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
