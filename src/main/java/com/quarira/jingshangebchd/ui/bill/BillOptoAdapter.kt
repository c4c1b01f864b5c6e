/*
 * Shows one prescription record per row: a header with type, optometrist, advice and date, above a
 * nested horizontal list of seven measurement rows. Each measurement row pairs a right value with
 * a left value. On every bind, the shared childlist is cleared, refilled and handed to a new
 * CustomerChildAdapter for that row. startX and startY are likewise shared by the touch listeners
 * of every row, so each touch is measured against the previous touch event in any row. Taps on the
 * checkbox, on view_show or on the row itself all report only the position.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.customer.CustomerChildAdapter
import com.quarira.jingshangebchd.ui.home.CustomerChildBean
import com.quarira.jingshangebchd.ui.home.CustomerDetailBean
import com.quarira.jingshangebchd.utils.DateUtils

import java.util.Date

class BillOptoAdapter :
    BaseQuickAdapter<CustomerDetailBean.ResponseBean.ListBean, BaseViewHolder>(R.layout.item_vieion_bill) {

    /**
     * These hold the last touch coordinates seen by any row's nested list. They are overwritten on
     * every event.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f


    /**
     * The same instance is passed to every row's child adapter.
     */
    var childlist: ArrayList<CustomerChildBean> = arrayListOf()
    private val TAG = "BillOptoAdapter"

    var mOnItemClickListener: onItemClickListener? = null


    override fun convert(holder: BaseViewHolder, item: CustomerDetailBean.ResponseBean.ListBean) {
        holder.itemView.run {
            runCatching {
                // Both the tv_selected label and the checkbox follow isShow, so they always agree.
                findViewById<TextView>(R.id.tv_selected).visibility =
                    if (item.isShow) View.VISIBLE else View.GONE
                findViewById<CheckBox>(R.id.iv_show).isChecked = item.isShow
                findViewById<TextView>(R.id.name_recipe).text = item.type
                findViewById<TextView>(R.id.tv_optometrist_info).text = item.optometrist
                // A null or empty advice shows a fixed placeholder after the same prefix.
                findViewById<TextView>(R.id.tv_suggest_info).text = if (item.advice.isNullOrEmpty()) "验光师建议：暂无数据" else "验光师建议：" + item.advice
                // createTime goes through DateUtils twice: first it is parsed into a Date, then
                // that Date is formatted back into the text shown in tv_time_info.
                val date: Date = DateUtils.YmdHmsToDate(item.createTime)
                val s: String = DateUtils.parseYMD(date)
                findViewById<TextView>(R.id.tv_time_info).text = s
                // The list is cleared first, so each bind yields exactly seven entries for this
                // item.
                childlist.clear()
                // Each entry is a label, then the right value, then the left value. Only the
                // sphere and cylinder values come from cacheFields and are turned into strings;
                // the other rows use the item's own fields.
                childlist.add(
                    CustomerChildBean(
                        "球镜（D）",
                        item.cacheFields.rightQiu.toString(),
                        item.cacheFields.leftQiu.toString()
                    )
                )
                childlist.add(
                    CustomerChildBean(
                        "柱镜（D）",
                        item.cacheFields.rightZhu.toString(),
                        item.cacheFields.leftZhu.toString()
                    )
                )
                childlist.add(CustomerChildBean("轴位（°）", item.rightZhou, item.leftZhou))
                childlist.add(CustomerChildBean("单眼矫正视力", item.rightDCorrect, item.leftDCorrect))
                childlist.add(CustomerChildBean("双眼矫正视力", item.rightSCorrect, item.leftSCorrect))
                childlist.add(CustomerChildBean("瞳距（mm）", item.rightTong, item.leftTong))
                childlist.add(CustomerChildBean("下加光（D）", item.rightAdd, item.leftAdd))
                // A new adapter and layout manager are made for the nested list on every bind.
                val adapter = CustomerChildAdapter()
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                findViewById<RecyclerView>(R.id.rv_item_detail).layoutManager = manager
                findViewById<RecyclerView>(R.id.rv_item_detail).adapter = adapter
                // Distances are taken from the previous event. Example: after (10,10), a move to
                // (30,15) gives disX 20 and disY 5, so the parent is told not to intercept and the
                // event is not consumed. A move to (12,40) instead gives disX 2 and disY 30, which
                // falls through to true.
                findViewById<RecyclerView>(R.id.rv_item_detail).setOnTouchListener { v, event ->
                    val endx: Float = event.x
                    val endy: Float = event.y
                    val disX = Math.abs(endx - startX)
                    val disY = Math.abs(endy - startY)
                    // The coordinates are stored before the action check, so the next event
                    // compares against this one.
                    startX = endx
                    startY = endy
                    Log.d(TAG, "onTouch: ----------" + endx + "-------------" + endy)
                    when (event.action) {
                        MotionEvent.ACTION_CANCEL -> {
                            if (disX > disY) {
                                v.parent.requestDisallowInterceptTouchEvent(true)
                                return@setOnTouchListener false
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (disX > disY) {
                                v.parent.requestDisallowInterceptTouchEvent(true)
                                return@setOnTouchListener false
                            }
                        }
                    }
                    // Every other case consumes the event, including DOWN, UP and mostly vertical
                    // moves.
                    true
                }
                adapter.setList(childlist)
                adapter.notifyDataSetChanged()
                // The listener must be set before any tap, because it is dereferenced with !!. All
                // three targets call the same method.
                findViewById<CheckBox>(R.id.iv_show).setOnClickListener { mOnItemClickListener!!.onItemClick(holder.adapterPosition) }
                findViewById<View>(R.id.view_show).setOnClickListener { mOnItemClickListener!!.onItemClick(holder.adapterPosition) }
                holder.itemView.setOnClickListener { mOnItemClickListener!!.onItemClick(holder.adapterPosition) }
            }
        }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
