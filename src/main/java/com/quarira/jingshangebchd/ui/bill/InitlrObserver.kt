/*
 * Completes one bill row after a per-item request succeeds. It reads response.item.subheading from
 * the JSON and writes it, with the fragment's current label, into billGoodsList at the given
 * position. It then redraws the whole adapter.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class InitlrObserver(
    private val fragment: BillDetailFragment,
    private val position: Int,
    myActivity: FragmentActivity
) : BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $position$response")

        val jsonObject = JSONObject(response).getJSONObject("response").getJSONObject("item")
        val subheading = jsonObject.getString("subheading")
        // position must be a valid index in both billGoodsList and goodsList, or an
        // IndexOutOfBoundsException is thrown here.
        fragment.billGoodsList[position].subheading=(subheading)
        fragment.billGoodsList[position].label=(fragment.label)
        // pay() sends the labels of goodsList, which lines up with billGoodsList.
        fragment.goodsList[position].label = fragment.label
        fragment.billGoodsAdapter!!.notifyDataSetChanged()
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }


}
