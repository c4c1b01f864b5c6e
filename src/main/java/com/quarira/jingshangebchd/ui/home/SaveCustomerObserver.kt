/*
 * After a customer save succeeds, posts "refresh" on the "recharge" event channel across processes
 * and reloads the fragment's list through showList. When fragment.isopto is set, it clears the
 * flag first and reads the new customer id from response.customer.id. It then dismisses the add
 * popup and opens the vision popup for that id.
 */
package com.quarira.jingshangebchd.ui.home

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class SaveCustomerObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity?
) : BaseObserver<Any>(activity, true) {

    override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $response")
        LiveEventBus.get("recharge").postAcrossProcess("refresh")
        if (fragment.isopto) {
            fragment.isopto = false
            val customerId = JSONObject(response).getJSONObject("response").getJSONObject("customer").getInt("id")
            fragment.cusaddPopup!!.dismiss2()
            fragment.myPopUtils!!.showVision(customerId, response!!)
        }
        fragment.showList()

    }

    override fun onFailing(message: String, code: Int) {

    }

    override fun onErrorState(result: JSONObject) {

    }
}
