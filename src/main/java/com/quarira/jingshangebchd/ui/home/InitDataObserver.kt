/*
 * Stores the parsed VisionAttrBean on the fragment when the reply arrives. Failures are ignored,
 * so visionAttrBean keeps whatever value it had before.
 */
package com.quarira.jingshangebchd.ui.home

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class InitDataObserver(private val fragment: HomeFragment, activity: FragmentActivity?) :
    BaseObserver<Any>(
        activity, true
    ) {
    override fun onSuccess(response: String?) {
        fragment.visionAttrBean = GsonUtil.GsonToBean(
            response,
            VisionAttrBean::class.java
        )
    }

    override fun onFailing(message: String, code: Int) {

    }

    override fun onErrorState(result: JSONObject) {

    }
}
