/*
 * Binds each SelectSpecBean's title into a list row and reports taps on the row's delete icon,
 * with the row's current adapter position, through mOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.goods

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class SelectSpecAdapter :
        BaseQuickAdapter<SelectSpecBean, BaseViewHolder>(R.layout.item_select_spec) {
    var mOnItemClickListener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: SelectSpecBean) {
        val view = holder.itemView
        view.apply {
            // Any exception thrown while finding or filling the views is caught and discarded,
            // which leaves the row partly bound.
            runCatching {
                findViewById<TextView>(R.id.tv_spec).text = item.title
                findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                    // The position is read at tap time, so it follows later insertions and
                    // removals.
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

}
