/*
 * Handles the result of placing an order. It broadcasts a goods refresh and stores the returned
 * order id on the fragment. It then opens PaySuccessActivity or shows a payment popup, depending
 * on is_pay. Afterwards it reloads the list and clears both the receipt value and the discount
 * text.
 */
package com.quarira.jingshangebchd.ui.bill

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.PayUtils
import org.json.JSONObject

class PayObserver(private val fragment: BillDetailFragment, myActivity:FragmentActivity) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        val obj = JSONObject(response)
        LiveEventBus.get("goods").postAcrossProcess("refresh")
        fragment.orderId = obj.getJSONObject("response").getJSONObject("order").getInt("id")
        val d = obj.getJSONObject("response").getJSONObject("order").getDouble("order_amount")
        val z = obj.getJSONObject("response").getBoolean("is_pay")
        // When is_pay is true, PaySuccessActivity starts with request code 12, so the result comes
        // back through the fragment's onActivityResult. Otherwise PayUtils.showHookPop receives
        // the order_amount held in d and the new orderId, anchored on the cl_bill_detail view.
        if (z) {
            fragment
                .startActivityForResult(Intent(fragment.mActivity, PaySuccessActivity::class.java)
                    .putExtra("orderId", fragment.orderId), 12)
        } else {
            PayUtils(
                fragment.mActivity as Activity, fragment.view
                    ?.findViewById<View>(R.id.cl_bill_detail)!!
            ).showHookPop(
                0.0, d, true, fragment.orderId
            )
        }

        fragment.showList()
        fragment.receipt = ""
        fragment.view!!.findViewById<TextView>(R.id.tv_discounts_value).text=("")
        Log.d(fragment.TAG, "onSuccess: $response")
    }

    public override fun onErrorState(result: JSONObject) {
        Log.d(fragment.TAG, "onErrorState: $result")
    }

    override fun onFailing(message: String, code: Int) {

    }
}
