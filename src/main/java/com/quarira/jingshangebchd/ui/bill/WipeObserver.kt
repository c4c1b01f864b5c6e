/*
 * Reads the integers wipe_zero and is_wipe from response.store into the fragment's zero and wipe
 * fields. It checks switch_zero exactly when wipe is 1, then calls initMoney().
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.weiget.SwitchButton
import org.json.JSONObject

class WipeObserver(private val fragment: BillDetailFragment, myActivity:FragmentActivity) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $response")
        val jsonObject = JSONObject(response).getJSONObject("response").getJSONObject("store")
        fragment.zero = jsonObject.getInt("wipe_zero")
        fragment.wipe = jsonObject.getInt("is_wipe")
        fragment.view!!.findViewById<SwitchButton>(R.id.switch_zero).setChecked(fragment.wipe == 1)
        // Both fields are set before this call, so initMoney() already sees the new store values.
        fragment.initMoney()
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
