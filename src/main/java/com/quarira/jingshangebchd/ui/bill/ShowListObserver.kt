/*
 * Loads a bill-list reply into BillDetailFragment's shared fields (raw string, billBean, list,
 * goodsList), refreshes the adapter and the cart count, and then derives the goods used for vision
 * matching. Orderable items are chosen first, category-2 items are expanded into one copy per
 * unit, and mvisionAble is set from the result. Success, error and failure all end by posting a
 * message to the fragment's handler after 300 ms.
 */
package com.quarira.jingshangebchd.ui.bill

import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class ShowListObserver
    (private val fragment: BillDetailFragment, activity: FragmentActivity) :
    BaseObserver<Any?>(activity, true) {
    override fun onSuccess(response: String?) {
        // The reply must be non-null here; both lists are cleared first so reloading does not
        // duplicate entries.
        fragment.liststr = response!!
        fragment.list.clear()
        fragment.goodsList.clear()
        fragment.billBean = GsonUtil.GsonToBean(response, BillBean::class.java)!!
        if (fragment.billBean!!.response.total.list.size > 0) {
            fragment.list.addAll(fragment.billBean!!.response.total.list)
        }
        fragment.isUsable()!!.putParam("cartnum", fragment.list.size)
        fragment.adapter!!.setList(fragment.list)
        fragment.isUsable()!!.putParam("cartnum", fragment.list.size)
        val list: ArrayList<BillBean.ResponseBean.TotalBeanX.ListBean?> =
            ArrayList<BillBean.ResponseBean.TotalBeanX.ListBean?>()
        // A total-level isOrder of 1 admits every item; otherwise only items whose own isOrder is
        // 1 are kept. Example: total 0 and items [1, 0, 1] keep two items.
        if (fragment.billBean!!.response.total.total.isOrder == 1) list.addAll(
            fragment.list
        ) else for (listBean in fragment.list) {
            if (listBean.isOrder == 1) list.add(listBean)
        }
        // When vision records are loaded, check() recomputes the selection; otherwise the bill
        // goods are emptied and the money is recomputed.
        if (fragment.visionList.size > 0) {
            fragment.check()
        } else {
            fragment.billGoodsList.clear()
            fragment.billGoodsAdapter!!.setList(fragment.billGoodsList)
            fragment.initMoney()
        }
        // Category 2 items are expanded into one entry per unit
        val expandedList: ArrayList<BillBean.ResponseBean.TotalBeanX.ListBean?> =
            ArrayList<BillBean.ResponseBean.TotalBeanX.ListBean?>()
        for (listBean in list.filterNotNull()) {
            if (listBean.item.category != null && listBean.item.category == 2) {
                fragment.mvisionAble = false
                // Example: number 3 adds three clones, while number 1 or less adds the item once
                // as it is.
                if (listBean.number!! > 1 && listBean.number!! > 0) {
                    for (i in 0 until listBean.number!!) {
                        expandedList.add(listBean.clone())
                    }
                } else {
                    expandedList.add(listBean)
                }
            } else {
                expandedList.add(listBean)
            }
        }
        fragment.goodsList.addAll(expandedList.filterNotNull())
        // && binds tighter than ||, so the test is (category 2 with no label) or isAstigmia 1. The
        // first match sets true and stops the loop. For [A category 1, B category 2 unlabelled], A
        // sets false and B sets true. An empty goodsList keeps the value set above.
        for (listBean in fragment.goodsList) {
            if (listBean.item.category != null && listBean.item.category == 2 && listBean
                    .label.isNullOrEmpty() || listBean.item.isAstigmia != null && listBean.item.isAstigmia == 1
            ) {
                fragment.mvisionAble = true
                break
            } else {
                fragment.mvisionAble = false
            }
        }
        val msg = Message()
        fragment.handler.sendMessageDelayed(msg, 300)
    }

    override fun onErrorState(result: JSONObject) {
        val msg = Message()
        fragment.handler.sendMessageDelayed(msg, 300)
    }

    override fun onFailing(message: String, code: Int) {
        val msg = Message()
        fragment.handler.sendMessageDelayed(msg, 300)
    }

}
