/*
 * After an address delete succeeds, this logs the response and calls the fragment's showAddress();
 * the error and failure callbacks are empty, so nothing is re-requested then.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ShowAddressDeleteClickObserver(
    private val fragment: BillDetailFragment,
    myActivity: FragmentActivity
) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $response")
        fragment.showAddress()

    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
