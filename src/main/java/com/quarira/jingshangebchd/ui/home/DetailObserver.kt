/*
 * Applies a customer detail reply to the home fragment. After closing the indicators, it parses
 * CustomerDetailBean and stores the customer, birthday, balance and vision count on the fragment.
 * It then rebuilds the six-row cusInfoList and the visionList and refreshes both adapters. The
 * reply is treated as a single page, so after any non-empty reply load-more is closed with no more
 * data. Failures and error states do nothing, which leaves a running indicator spinning.
 */
package com.quarira.jingshangebchd.ui.home

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.StringUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class DetailObserver(private val fragment: HomeFragment, activity: FragmentActivity?) :
    BaseObserver<Any>(
        activity, true
    ) {
    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: String?) {
        // A reply that arrives after the view is gone changes nothing.
        if (fragment.view == null) return
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isRefreshing)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishRefresh()
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isLoading)
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).finishLoadMore()
        // A null or empty reply only stops the indicators and leaves the fragment's data
        // unchanged.
        if (!response.isNullOrEmpty()) {
            val bean = GsonUtil.GsonToBean(
                response,
                CustomerDetailBean::class.java
            )

            fragment.customer = bean!!.response.customer
            fragment.customer!!.let {
                // The count is appended only when it is positive, so zero shows the bare label.
                if (it.temporaryscount > 0) {
                    fragment.requireView().findViewById<TextView>(R.id.tv_temp).text =
                        "挂单记录(${it.temporaryscount})"
                } else {
                    fragment.requireView().findViewById<TextView>(R.id.tv_temp).text =
                        "挂单记录"
                }
                val customerInfo = bean.response.customerInfo
                fragment.birth = it.birthday

                // Clearing first stops repeated loads from duplicating rows, and the add order is
                // the display order.
                fragment.cusInfoList.clear()
                fragment.cusInfoList.add(CusInfoBean("手机号", StringUtils.setPhoneFormat(it.phone)))
                fragment.cusInfoList.add(CusInfoBean("余额", it.balance))
                fragment.cusInfoList.add(CusInfoBean("积分", it.integral.toString()))
                fragment.cusInfoList.add(CusInfoBean("注册门店", it.store.title))
                fragment.cusInfoList.add(CusInfoBean("交易笔数", customerInfo.sum.toString()))
                fragment.cusInfoList.add(CusInfoBean("交易金额", customerInfo.money))
                fragment.cusInfoAdapter!!.setList(fragment.cusInfoList)

                fragment.balance = it.balance
                fragment.total = customerInfo.vision!!
                fragment.visionList.clear()
                val list = bean.response.list

                // Only the first vision entry is flagged show, and an empty list flags none.
                if (list.size > 0) {
                    list[0].show = true
                }
                fragment.visionList.addAll(list)
                fragment.visionAdapter!!.setList(fragment.visionList)
                fragment.visionAdapter!!.notifyDataSetChanged()
                // tv_size is shared by the tabs, so the vision count is written only while tab 0
                // is selected.
                if (fragment.tab == 0) {
                    fragment.requireView().findViewById<TextView>(R.id.tv_size).text =
                        "共" + fragment.total + "条"
                }
                //最终页
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                    .finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }
}
