/*
 * Handles a withdrawal request and closes `withdrawPop` on success. It also closes the popup for
 * two specific messages delivered through the error-state path.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowWithdrawObserver(private val utils: MyPopUtils,activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        utils.withdrawPop!!.dismiss2()
    }

    override fun onErrorState(result: JSONObject) {
        val message = result.getString("message")
        // Exact text match on the server message. The two accepted messages mean "submitted,
        // awaiting review" and "a pending withdrawal already exists". Any other message leaves the
        // popup open.
        if ("提交成功，请等待审核" == message) {
            utils.withdrawPop!!.dismiss2()
        }
        if ("已存在待处理的提现申请，请等待审核" == message) {
            utils.withdrawPop!!.dismiss2()
        }
    }

    override fun onFailing(message: String, code: Int) {

    }
}
