/*
 * Shows each ScreenSelectBean as a chip whose text color and background follow isSelect, and
 * reports taps by position. The adapter never changes selection itself. Selection changes only
 * through ScreenSelectBean.setSelect, and a row shows a new state only after it is rebound.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class ScreenSelectAdapter : BaseQuickAdapter<ScreenSelectBean, BaseViewHolder>(R.layout.item_screens) {
    override fun convert(holder: BaseViewHolder, item: ScreenSelectBean) {
        holder.itemView.run {
            // Errors are swallowed here, so a row may be left partly bound.
            kotlin.runCatching {
                findViewById<TextView>(R.id.tv_screen).text = item.value
                findViewById<TextView>(R.id.tv_screen)
                    .setTextColor(Color.parseColor(if (item.isSelect) "#5b8b89" else "#282828"))
                findViewById<TextView>(R.id.tv_screen)
                    .setBackgroundResource(if (item.isSelect) R.drawable.bg_recharge_selected else R.drawable.bg_recharge_unselected)
                findViewById<TextView>(R.id.tv_screen).setOnClickListener {
                    // The listener is optional; if it is null, the tap is ignored.
                    listener?.onItemClick(holder.adapterPosition)
                }
            }
        }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: onItemClickListener? = null

    fun setOnitemClickListener(listener: onItemClickListener) {
        this.listener = listener
    }
}
