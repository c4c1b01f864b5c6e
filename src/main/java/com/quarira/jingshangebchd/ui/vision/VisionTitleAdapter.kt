package com.quarira.jingshangebchd.ui.vision

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * The strip of page ranges above the optometry value picker; the page in view is highlighted.
 */
class VisionTitleAdapter : BaseQuickAdapter<VisionTitleBean, BaseViewHolder>(R.layout.item_vision_title) {
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: VisionTitleBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.title
        title.isSelected = item.isSelect
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(holder.adapterPosition)
        }
    }

    /**
     * Highlights the page at position and goes to it, as a tap on it does.
     */
    fun setClick(position: Int) {
        for ((i, bean) in data.withIndex()) {
            bean.isSelect = i == position
        }
        notifyDataSetChanged()
        mOnItemClickListener?.onItemClick(position)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
