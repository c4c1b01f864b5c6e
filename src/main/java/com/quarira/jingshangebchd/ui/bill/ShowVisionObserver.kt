/*
 * Fills BillDetailFragment's customer header and vision-record list from a customer detail reply.
 * Nothing happens when the reply is empty or the fragment has no view, so views are never touched
 * once they are gone. It stores the customer, writes the name, avatar, phone, balance and record
 * count into views found by id, marks the first record when mvisionAble is set, then calls check()
 * and refreshes visionAdapter. Errors and failures do nothing.
 */
package com.quarira.jingshangebchd.ui.bill

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.ui.home.CustomerDetailBean
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.StringUtils
import org.json.JSONObject

class ShowVisionObserver
    (private val fragment: BillDetailFragment, activity: FragmentActivity) :
    BaseObserver<Any?>(activity, true) {
    override fun onSuccess(response: String?) {
        if (!response.isNullOrEmpty() && fragment.view != null) {
            fragment.visionList.clear()
            val customerDetailBean =
                GsonUtil.GsonToBean(response, CustomerDetailBean::class.java)
            fragment.customer = customerDetailBean!!.response.customer
            val balance1 = java.lang.Double.valueOf(fragment.customer!!.balance)
            (fragment.view?.findViewById<View>(R.id.name_customer_home) as TextView).setText(
                fragment!!.customer!!.username
            )
            (fragment.view?.findViewById<View>(R.id.tv_vision_bill) as TextView).setVisibility(
                if (customerDetailBean.response.list.size > 0) View.VISIBLE else View.INVISIBLE
            )
            GlideUtils.LoadCircleImage(
                fragment.mActivity!!,
                fragment!!.customer!!.avatarUrl,
                fragment.view?.findViewById<View>(R.id.iv_avatar_bill) as ImageView,
                1,
                R.color.white
            )

            (fragment.view?.findViewById<View>(R.id.tv_phone_customerb) as TextView).setText(
                StringUtils.setPhoneFormat(
                    fragment
                        .customer!!.phone
                )
            )
            (fragment.view?.findViewById<View>(R.id.tv_balance_customerb) as TextView).setText(
                "￥" + fragment.customer!!
                    .balance
            )
            (fragment.view?.findViewById<View>(R.id.tv_num_vision) as TextView).setText(
                "共" + customerDetailBean.response.list.size + "条"
            )
            val visionList: List<CustomerDetailBean.ResponseBean.ListBean> =
                customerDetailBean.response.list
            // mvisionAble must be non-null here; ShowListObserver is one place that sets it. When
            // it is true, the first record is preselected, with index 0 in mvision and its id in
            // mvisionId.
            if (visionList.size > 0) {
                if (fragment.mvisionAble!!) {
                    visionList[0].show = true
                    fragment.mvision = 0
                    fragment.mvisionId = visionList[0].id
                } else {
                    visionList[0].show = false
                }
            }
            // The shared visionList was cleared at the start, so this is a full replacement.
            fragment.visionList.addAll(visionList)
            (fragment.view?.findViewById<View>(R.id.btn_vision) as TextView).setVisibility(if (fragment.visionList.size >= 1) View.GONE else View.VISIBLE)
            // check() runs after visionList is filled so that it sees the new records; the adapter
            // is refreshed after it.
            fragment.check()
            fragment.visionAdapter!!.setList(fragment.visionList)
            fragment.visionAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onErrorState(result: JSONObject) {}
    override fun onFailing(message: String, code: Int) {}
}
