/*
 * After a successful password change, shows a success message with the value 1000 as the third
 * argument and closes `pswPop`.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowPswObserver(private val utils: MyPopUtils,activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        val instance = StyledDialogUtils.getInstance()
        instance!!.loadingSuccess(utils.mActivity,"修改成功",1000)
        utils.pswPop!!.dismiss2()
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
