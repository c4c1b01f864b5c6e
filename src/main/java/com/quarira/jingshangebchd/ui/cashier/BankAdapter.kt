/*
 * Lists bank names, one per row, and reports which row was tapped through an optional listener set
 * with setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.cashier

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import kotlinx.android.synthetic.main.item_bank_rv.view.*

class BankAdapter : BaseQuickAdapter<BankBean.ResponseBean.DataBeanX.DataBean, BaseViewHolder>
(R.layout.item_bank_rv) {
    override fun convert(holder: BaseViewHolder, item: BankBean.ResponseBean.DataBeanX.DataBean) {
        holder.apply {
            // A failure while setting the name is swallowed, leaving the row's text unchanged.
            kotlin.runCatching {
                itemView.tv_banl_item.text = item.name
            }
            itemView.setOnClickListener {
                // Reports the current adapter position; with no listener set, the tap does
                // nothing.
                listener?.onItemClick(holder.adapterPosition)
            }
        }

    }

    /**
     * 监听
     */
    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: onItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.listener = onItemClickListener
    }
}
