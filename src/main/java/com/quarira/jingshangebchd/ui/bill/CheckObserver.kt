/*
 * Replaces the fragment's billGoodsList with the order entries parsed from a BillGoodsBean
 * response, pushes the list to billGoodsAdapter and calls initMoney(); one specific error message
 * clears the list instead.
 */
package com.quarira.jingshangebchd.ui.bill

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class CheckObserver(private val fragment: BillDetailFragment, myActivity:FragmentActivity) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        // Clearing first means the list holds only this response's entries, with no duplicates
        // from earlier calls.
        fragment.billGoodsList.clear()
        val bean = GsonUtil.GsonToBean(response, BillGoodsBean::class.java)
        val order = bean!!.response.order
        fragment.billGoodsList.addAll(order)
        fragment.billGoodsAdapter!!.setList(fragment.billGoodsList)
        fragment.initMoney()
    }

    public override fun onErrorState(result: JSONObject) {
        // Only an exact match of this message text empties the list; any other error state leaves
        // the list and adapter untouched.
        if (result.getString("message") == "暂无可结算商品") {
            fragment.billGoodsList.clear()
            fragment.billGoodsAdapter!!.setList(fragment.billGoodsList)
            fragment.initMoney()
        }
    }

    override fun onFailing(message: String, code: Int) {

    }
}
