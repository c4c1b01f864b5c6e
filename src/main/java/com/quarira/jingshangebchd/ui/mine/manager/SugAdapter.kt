/*
 * Lists map search suggestions by their key text and passes tap positions to an optional listener.
 * Only the text assignment sits in runCatching. The click listener is attached outside it, so taps
 * still work even if setting the text fails.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.widget.TextView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class SugAdapter :
    BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.item_sug) {
    override fun convert(holder: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
        runCatching { holder.itemView.findViewById<TextView>(R.id.tv_sug_title).text = item.key }
        holder.itemView.setOnClickListener { mOnItemClickListener?.run { onItemClick(holder.adapterPosition) } }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    var mOnItemClickListener: onItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
