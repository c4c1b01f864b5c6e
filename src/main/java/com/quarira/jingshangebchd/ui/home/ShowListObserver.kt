/*
 * Handles one page of the customer list for HomeFragment and shares its page, list, customerId and
 * adapter. On success the page is parsed with Gson, appended to fragment.list (cleared first on
 * page 1) and given to the adapter. The current customer is marked, load-more is turned on or off,
 * and then initDetail runs. Every path first stops the srl_customer refresh or load-more spinner,
 * and the error paths step page back after a failed load-more.
 */
package com.quarira.jingshangebchd.ui.home

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONException
import org.json.JSONObject

class ShowListObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity
) :
    BaseObserver<Any>(activity, true) {
    override fun onSuccess(response: String) {
        // Page 1 means a fresh load, so the old rows are cleared before appending.
        if (fragment.page == 1) {
            fragment.list.clear()
        }

        if (fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).isRefreshing) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishRefresh()
        }
        if (fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).isLoading) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishLoadMore()
        }
        Log.d(fragment.TAG, "onSuccess: $response")

        val bean = GsonUtil.GsonToBean(
            response,
            CustomerBean::class.java
        )

        val data = bean!!.response.list.data
        if (data.size>0) {
            // The stored "cusid" decides the current customer; a stored 0 makes this page's first
            // customer current and saves its id and its JSON under "cus".
            fragment.customerId = fragment.isUsable()!!.getIntParam("cusid")
            if (fragment.customerId==0){
                fragment.customerId = data[0].id!!
                fragment.isUsable()!!.putParam("cusid", data[0].id)
                fragment.isUsable()!!.putParam("cus", Gson().toJson(data[0]))
            }
            // Exactly the rows whose id, after toInt, equals customerId get homeSelect true; all
            // others are reset to false.
            for (i in data.indices){
                data[i].homeSelect = fragment.customerId == data[i].id?.toInt()
            }
        }
        fragment.list.addAll(data)

        fragment.adapter!!.setList(fragment.list)
        fragment.adapter!!.notifyDataSetChanged()
        // A short page is taken as the last one: with perPage 10, 7 rows (or 0) disable load-more,
        // while 10 rows turn it back on.
        if (data.size<bean.response.list.perPage!!.toInt()){
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishLoadMoreWithNoMoreData()
        }else{
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).resetNoMoreData()
        }
        fragment.initDetail()
    }

    @Throws(JSONException::class)
    override fun onErrorState(result: JSONObject) {
        if (fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).isRefreshing) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishRefresh()
        }
        if (fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).isLoading) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishLoadMore()
            // Only a failed load-more steps page back by one; a failed refresh leaves page
            // unchanged.
            fragment.page--
        }
        // Shows the server's "message" field; getString throws JSONException if that field is
        // absent.
        ToastUtils.showShortToast(fragment.mActivity, result.getString("message"))
    }

    override fun onFailing(message: String, code: Int) {
        if (fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).isRefreshing) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishRefresh()
        }
        if (fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).isLoading) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.srl_customer).finishLoadMore()
            fragment.page--
        }
    }
}
