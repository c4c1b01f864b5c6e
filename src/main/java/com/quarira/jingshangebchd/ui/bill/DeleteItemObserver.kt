/*
 * Handles the reply to a delete request from BillDetailFragment. On success it logs the reply,
 * posts "refresh" on the "goods" channel across processes and reloads the list with showList.
 * Errors and failures do nothing, so the list stays as it was.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class DeleteItemObserver
    (private val fragment: BillDetailFragment, activity: FragmentActivity) :
    BaseObserver<Any?>(activity, true) {
    override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $response")
        LiveEventBus.get("goods").postAcrossProcess("refresh")
        fragment.showList()
    }

    override fun onErrorState(result: JSONObject) {
    }

    override fun onFailing(message: String, code: Int) {
    }

}
