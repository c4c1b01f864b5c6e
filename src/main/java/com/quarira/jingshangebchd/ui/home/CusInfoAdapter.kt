/*
 * Lays out key/value rows at a fixed width w, with a separator and value colour that depend on the
 * row's position.
 */
package com.quarira.jingshangebchd.ui.home

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import kotlinx.android.synthetic.main.item_cusinfo.view.*

class CusInfoAdapter(var w :Int) : BaseQuickAdapter<CusInfoBean, BaseViewHolder>(R.layout.item_cusinfo) {
    override fun convert(holder: BaseViewHolder, item: CusInfoBean) {
        val layoutParams = holder.itemView.layoutParams
        // Set on each bind, so a changed w reaches only rows bound afterwards.
        layoutParams.width = w
        holder.itemView.layoutParams = layoutParams
        holder.itemView.run {
            kotlin.runCatching {
                tv_key.text = item.key
                tv_info.text = item.value
                view1.visibility = if (holder.adapterPosition==0) View.GONE else View.VISIBLE
                // A single-item list is both first and last, so it has no view1 and uses the
                // #d32c1f colour.
                tv_info.setTextColor(Color.parseColor(if (holder.adapterPosition==data.size-1) "#d32c1f" else "#808080" ))
            }
        }
    }
}
