/*
 * Binds each record of a customer's detail list to an item_customer_detail row and nests a
 * horizontal list inside it. convert fills the header texts and formats createTime into a date. It
 * then rebuilds the shared childlist with seven labelled right/left pairs taken from the record.
 * Finally it hands that list to a new CustomerChildAdapter on the row's rv_item_detail. A listener
 * registered through setOnItemClickListener is stored in mOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.customer

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.home.CustomerChildBean
import com.quarira.jingshangebchd.ui.home.CustomerDetailBean
import com.quarira.jingshangebchd.utils.DateUtils

class CustomerDetailAdapter : BaseQuickAdapter<CustomerDetailBean.ResponseBean.ListBean, BaseViewHolder>(R.layout.item_customer_detail) {
    var mOnItemClickListener: onItemClickListener? = null

    /**
     * Every row shares this list. Each bind clears and refills it just before handing it to that
     * row's child adapter, so its contents match the row bound last.
     */
    var childlist = arrayListOf<CustomerChildBean>()


    interface onItemClickListener {
        fun onItemClick(pos: Int)
    }

    override fun convert(holder: BaseViewHolder, item: CustomerDetailBean.ResponseBean.ListBean) {
        holder.itemView.run {
            runCatching {
                findViewById<TextView>(R.id.name_recipe).text = item.type
                // A null or empty advice shows a fixed placeholder after the label prefix instead
                // of a blank.
                findViewById<TextView>(R.id.tv_suggest_info).text = "验光师建议：" + if (item.advice.isNullOrEmpty()) {
                    "暂无数据"
                } else {
                    item.advice
                }
                findViewById<TextView>(R.id.tv_optometrist_info).text = item.optometrist
                // createTime is parsed into a date and then reformatted by DateUtils.parseYMD for
                // display.
                val date = DateUtils.YmdHmsToDate(item.createTime)
                val parseYMD = DateUtils.parseYMD(date)
                findViewById<TextView>(R.id.tv_time_info).text = parseYMD

                childlist.clear()
                // The first two pairs come from cacheFields and are converted with toString; the
                // rest are passed as they are. Each entry gives the right-side value before the
                // left-side one.
                childlist.add(CustomerChildBean("球镜（D）", item.cacheFields.rightQiu.toString(), item.cacheFields.leftQiu.toString()))
                childlist.add(CustomerChildBean("柱镜（D）", item.cacheFields.rightZhu.toString(), item.cacheFields.leftZhu.toString()))
                childlist.add(CustomerChildBean("轴位（°）", item.rightZhou, item.leftZhou))
                childlist.add(CustomerChildBean("单眼矫正视力", item.rightDCorrect, item.leftDCorrect))
                childlist.add(CustomerChildBean("双眼矫正视力", item.rightSCorrect, item.leftSCorrect))
                childlist.add(CustomerChildBean("瞳距（mm）", item.rightTong, item.leftTong))
                childlist.add(CustomerChildBean("下加光（D）", item.rightAdd, item.leftAdd))
                // Each bind creates a new child adapter and layout manager, replacing the ones
                // left on a recycled view.
                val homeListAdapter = CustomerChildAdapter()
                val linearLayoutManager = LinearLayoutManager(context)
                // Horizontal orientation lays the seven entries side by side, one column each.
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                this.findViewById<RecyclerView>(R.id.rv_item_detail).layoutManager = linearLayoutManager
                this.findViewById<RecyclerView>(R.id.rv_item_detail).adapter = homeListAdapter
                homeListAdapter.setList(childlist)
                homeListAdapter.notifyDataSetChanged()
            }
        }
    }


    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

}
