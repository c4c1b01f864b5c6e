/*
 * After an address is saved, this logs the response, closes addressAddPop with dismiss2() and then
 * calls showAddress(). addressAddPop must be non-null here, or the !! throws.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class SaveAddressObserver(
    private val fragment: BillDetailFragment,
    myActivity: FragmentActivity
) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $response")
        fragment.addressAddPop!!.dismiss2()
        fragment.showAddress()
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
