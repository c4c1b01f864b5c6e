/*
 * Binds each ManagerBean's icon and caption to a tile and reports taps through the one listener
 * set by setOnItemClickListener. Taps made before a listener is set are ignored.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Tiles of the management grid, icon above caption. A tap reports the tile's index.
 */
class ManagerAdapter : BaseQuickAdapter<ManagerBean, BaseViewHolder>(R.layout.item_manager) {
    private var listener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ManagerBean) {
        holder.itemView.findViewById<ImageView>(R.id.iv_manager).setImageResource(item.icon)
        holder.itemView.findViewById<TextView>(R.id.tv_manager).text = item.title
        // The position is read at tap time, so it matches the tile even after the list changes.
        // The callback gets this index, not the bean's key.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    interface onItemClickListener {
        fun onItemClick(value: Int)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        this.listener = listener
    }
}
