/*
 * When its request succeeds, asks BillDetailFragment to redraw the address with showAddress,
 * without reading the reply; errors and failures are ignored.
 */
package com.quarira.jingshangebchd.ui.bill

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class DialogItemObserver
    (private val fragment: BillDetailFragment, activity: FragmentActivity) :
    BaseObserver<Any?>(activity, true) {
    override fun onSuccess(response: String?) {
        fragment.showAddress()
    }

    override fun onErrorState(result: JSONObject) {
    }

    override fun onFailing(message: String, code: Int) {
    }

}
