/*
 * After a selection change succeeds, this redraws through the fragment's showList(); the response
 * body is never read, and the error and failure callbacks do nothing.
 */
package com.quarira.jingshangebchd.ui.bill

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ChangeSelectObserver(private val fragment: BillDetailFragment, myActivity:FragmentActivity) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        fragment.showList()
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
