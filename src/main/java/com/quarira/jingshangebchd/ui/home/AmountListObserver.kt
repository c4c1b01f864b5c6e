/*
 * Handles the reply to a paged list request for the home fragment by closing the pull-to-refresh
 * or load-more indicator, parsing the reply into CashierManagerBean and merging that page into
 * fragment.amoutList before handing the list to amountAdapter. It shares customerPage, amoutList
 * and total with the fragment, so customerPage must already name the requested page when the reply
 * arrives. A failed load-more decrements customerPage so the same page is asked for again.
 */
package com.quarira.jingshangebchd.ui.home

import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.ui.mine.manager.CashierManagerBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class AmountListObserver(private val fragment: HomeFragment, activity: FragmentActivity?) :
    BaseObserver<Any>(
        activity, true
    ) {
    override fun onSuccess(response: String?) {
        Log.d(fragment.TAG, "onSuccess: $response")
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isRefreshing)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                .finishRefresh()
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isLoading)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                .finishLoadMore()

        // Page 1 is a fresh load, so earlier rows are dropped; every later page is appended.
        if (fragment.customerPage == 1) fragment.amoutList.clear()

        // The `!!` makes an unparseable reply throw here, after the indicators have already been
        // closed.
        val bean = GsonUtil.GsonToBean(
            response,
            CashierManagerBean::class.java
        )!!
        val list = bean.response.list
        // The background depends on this page's rows together with rows already loaded.
        if (list.data.size > 0 || fragment.amoutList.size > 0) fragment.requireView().findViewById<RecyclerView>(R.id.rv_customer_detail)
            .setBackgroundResource(R.drawable.bg_cor5_fa)
        else   fragment.requireView().findViewById<RecyclerView>(R.id.rv_customer_detail)
            .setBackgroundResource(R.drawable.bg_null)
        fragment.amoutList.addAll(list.data)
        fragment.amountAdapter!!.setList(fragment.amoutList)
        // total is the server's count, not the list size, and it is what tv_size shows.
        fragment.total = list.total!!
        fragment.requireView().findViewById<TextView>(R.id.tv_size).text =
            "共" + fragment.total + "条"
        // A short page ends paging: with perPage 10, a page of 7 rows disables load-more, while a
        // full page of 10 re-enables it through resetNoMoreData.
        if (list.data.size < list.perPage!!) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                .finishLoadMoreWithNoMoreData()
        } else {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                .resetNoMoreData()
        }
    }

    /**
     * The empty JSONObject is never read by onErrorState, which only looks at the indicator state.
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
