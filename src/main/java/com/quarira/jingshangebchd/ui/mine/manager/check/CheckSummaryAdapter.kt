package com.quarira.jingshangebchd.ui.mine.manager.check

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Statistics rows of a stock check: the title with its count, then its brands, one a line; a
 * collapsed row (isShow false) lists only the first three brands.
 */
class CheckSummaryAdapter :
    BaseQuickAdapter<CheckDetailBean.ResponseBean.StatisticsBean, BaseViewHolder>(R.layout.item_check_summary) {

    override fun convert(holder: BaseViewHolder, item: CheckDetailBean.ResponseBean.StatisticsBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_summary_title).text = "${item.title}  共${item.number}件"
        holder.itemView.findViewById<TextView>(R.id.tv_summary_brand).text =
            (if (item.isShow) item.brand else item.brand.take(3)).joinToString("\n") { "${it.brandName}  x${it.number}" }
    }
}
