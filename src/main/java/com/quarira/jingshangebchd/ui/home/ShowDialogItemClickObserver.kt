/*
 * On success it resets HomeFragment's customerPage to 1 and reloads the bill list with
 * showBillList; error and failure replies are ignored.
 */
package com.quarira.jingshangebchd.ui.home

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowDialogItemClickObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity
) :
    BaseObserver<Any>(activity, true) {
    override fun onSuccess(response: String) {
        fragment.customerPage=1
        fragment.showBillList()
    }

    override fun onErrorState(result: JSONObject) {
    }

    override fun onFailing(message: String, code: Int) {
    }
}
