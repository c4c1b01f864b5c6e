/*
 * After a successful printer bind, shows a success message and calls `utils.getPrint()` so the
 * machine info is fetched again straight away.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowPrintObserver(private val utils: MyPopUtils,activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        val instance = StyledDialogUtils.getInstance()
        instance!!.loadingSuccess(utils.mActivity, "绑定成功")
        utils.getPrint() //立即获取机器信息
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
