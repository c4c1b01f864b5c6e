/*
 * When the state change request succeeds, sets page to 1 and calls showList; with page 1 the list
 * reply replaces the whole list instead of appending to it.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class CheckStateObserver(val fragment: CheckDetailFragment, activity: FragmentActivity) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(o: String?) {
        fragment.page = 1
        fragment.showList()
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }

}
