package com.quarira.jingshangebchd.ui.mine.manager.check

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * The security codes read during a stock check, one a row.
 */
class CodeAdapters : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screens) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_screen).text = item
    }
}
