/*
 * Handles the reply to creating a check: it parses the body into AddCheckBean, makes the returned
 * inventory id the fragment's current checkId and reloads the list, then closes the add popup.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class AddCheckObserver(val fragment: CheckDetailFragment, activity: FragmentActivity) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(o: String?) {

        val addCheckBean: AddCheckBean = GsonUtil.GsonToBean(o, AddCheckBean::class.java)!!
        addCheckBean.response?.inventory?.run {
            fragment.checkId = id
            fragment.showList()
        }
        // The popup is closed even when the reply carries no inventory.
        fragment.addCheckPop!!.dismiss2()
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
