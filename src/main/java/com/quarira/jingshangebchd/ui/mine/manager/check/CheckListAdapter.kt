/*
 * Binds each stock check to a row showing its title, start time and state text, with a background
 * chosen from isSelect. A tap goes to the listener set through setOnitemClickListener. Selection
 * is left to that listener, since the adapter only reads isSelect.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Stock check rows: name, start date and state; the selected row is highlighted from isSelect.
 */
class CheckListAdapter :
    BaseQuickAdapter<CheckListBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(R.layout.item_check_list) {
    private var listener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CheckListBean.ResponseBean.ListBean.DataBean) {
        holder.itemView.run {
            findViewById<TextView>(R.id.tv_check_title).text = item.title
            findViewById<TextView>(R.id.tv_check_time).text = item.startTime
            findViewById<TextView>(R.id.tv_check_state).text = item.stateFormat
            // Both backgrounds are set explicitly, so a recycled row does not keep a previous
            // row's highlight.
            setBackgroundResource(if (item.isSelect) R.drawable.bg_customer_selected else R.drawable.bg_customer_unselected)
            // Every tap from this adapter passes "select" as the type, together with the row's
            // position read at tap time.
            setOnClickListener { listener?.onItemClick(holder.adapterPosition, "select") }
        }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int, type: String)
    }

    fun setOnitemClickListener(listener: onItemClickListener) {
        this.listener = listener
    }
}
