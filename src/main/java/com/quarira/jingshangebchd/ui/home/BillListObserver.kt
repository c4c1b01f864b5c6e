/*
 * Applies a page of bill records to the home fragment by closing the refresh or load-more
 * indicator, parsing BillRecordBean and resetting fragment.billList on page 1 or appending to it
 * otherwise. It then updates billAdapter and the count text. It shares customerPage and total with
 * the fragment, and a failed load-more steps customerPage back by one.
 */
package com.quarira.jingshangebchd.ui.home

import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.ui.billrecord.BillRecordBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class BillListObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity?
) : BaseObserver<Any>(activity, true) {

    override fun onSuccess(response: String?) {
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isRefreshing)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishRefresh()
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isLoading)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishLoadMore()

        // customerPage must be set before the request, since page 1 replaces the list and later
        // pages append.
        if (fragment.customerPage == 1) fragment.billList.clear()
        Log.d(fragment.TAG, "onSuccess: $response")
        val bean = GsonUtil.GsonToBean(
            response,
            BillRecordBean::class.java
        )!!
        // total is the server-reported count, written to tv_size only after the no-more-data
        // decision.
        fragment.total = bean.response.list.total!!
        fragment.billList.addAll(bean.response.list.data)
        fragment.billAdapter!!.setList(fragment.billList)

        // Fewer rows than perPage ends paging: 5 of 20 stops load-more, while 20 of 20 keeps it
        // enabled.
        if (bean.response.list.data.size<bean.response.list.perPage!!){
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishLoadMoreWithNoMoreData()
        } else {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).resetNoMoreData()
        }

        fragment.requireView().findViewById<TextView>(R.id.tv_size).text =
            "共" + fragment.total + "条"

    }

    /**
     * onErrorState ignores its argument, so an empty JSONObject is enough.
     */
    override fun onFailing(message: String, code: Int) {
        onErrorState(JSONObject())
    }

    // A failure stops the refresh or load-more indicator, and a failed load-more gives its page
    // back.
    override fun onErrorState(result: JSONObject) {
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isRefreshing)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishRefresh()
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isLoading) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishLoadMore()
            fragment.customerPage--
        }
    }
}
