/*
 * After a check entry request succeeds, reloads the current check's detail, closes the rfCheckPop
 * popup and sets the background alpha back to 1.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class CheckEnterObserver(val fragment: CheckDetailFragment, activity: FragmentActivity) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(o: String?) {
        fragment.showInfo()
        fragment.rfCheckPop!!.dismiss2()
        fragment.bgAlpha(1f)
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {
    }


}
