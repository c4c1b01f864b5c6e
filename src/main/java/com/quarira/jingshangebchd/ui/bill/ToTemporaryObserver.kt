/*
 * After a move-to-temporary request succeeds, posts "refresh" on the "goods" channel across
 * processes and reloads the bill list with showList; errors and failures leave everything as it
 * was.
 */
package com.quarira.jingshangebchd.ui.bill

import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ToTemporaryObserver
    (private val fragment: BillDetailFragment, activity: FragmentActivity) :
    BaseObserver<Any?>(activity, true) {
    override fun onSuccess(response: String?) {
        LiveEventBus.get("goods").postAcrossProcess("refresh")
        fragment.showList()
    }

    override fun onErrorState(result: JSONObject) {
    }

    override fun onFailing(message: String, code: Int) {
    }

}
