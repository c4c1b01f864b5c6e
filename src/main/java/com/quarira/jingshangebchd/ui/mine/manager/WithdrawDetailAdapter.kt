/*
 * Binds withdrawal records as rows showing type, status title and amount, exactly as given, with
 * no formatting. The last row's divider is INVISIBLE, which keeps its space, unlike GONE. These
 * rows have no click handling.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class WithdrawDetailAdapter : BaseQuickAdapter<WithdrawBean.ResponseBean.DataBean, BaseViewHolder>(
    layoutResId = R.layout.item_withdraw
) {
    override fun convert(holder: BaseViewHolder, item: WithdrawBean.ResponseBean.DataBean) {
        holder.itemView.run {
            runCatching {
                findViewById<TextView>(R.id.tv_item_title).text = item.type
                findViewById<TextView>(R.id.tv_item_attr).text = item.statusTitle
                findViewById<TextView>(R.id.tv_amount_item).text = item.amount
                findViewById<View>(R.id.view_line).visibility =
                    if (holder.adapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
