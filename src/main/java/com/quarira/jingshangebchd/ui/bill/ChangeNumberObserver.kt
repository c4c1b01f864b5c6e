/*
 * Applies a confirmed quantity change to one bill row. After success it broadcasts "refresh" on
 * the "goods" event bus and stores num in the fragment's list at the given position. It then runs
 * one of two follow-up paths.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import org.json.JSONObject

class ChangeNumberObserver(private val fragment: BillDetailFragment, private val position:Int, private val num:Int, myActivity:FragmentActivity) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        LiveEventBus.get("goods").postAcrossProcess("refresh")
        fragment.list[position].number=num
        // Rows whose isOrder is 1 go through check(); any other value, such as 0, only calls
        // initMoney().
        if (fragment.list[position].isOrder==1)
            fragment.check()
        else
            fragment.initMoney()
        Log.d(fragment.TAG, "onSuccess: +$response")
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
