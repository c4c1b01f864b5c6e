/*
 * Lists attribute titles, one row per AttrBean. Row taps are reported to mOnItemClickListener with
 * the adapter position read at click time, and that listener must be set before any row is tapped.
 */
package com.quarira.jingshangebchd.ui.goods

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class ScreenTitleAdapter :
    BaseQuickAdapter<GoodsBean.ResponseBean.AttrBean, BaseViewHolder>(R.layout.item_screen_title) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean.ResponseBean.AttrBean) {
        kotlin.runCatching {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text =
                item.attrTitle
        }
        // Wired outside runCatching, so the row stays clickable even if setting the title failed.
        holder.itemView.setOnClickListener {
            mOnItemClickListener!!.onItemClick(holder.getAdapterPosition())

        }
    }

    var mOnItemClickListener: onItemClickListener? = null

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
