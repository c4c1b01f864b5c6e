/*
 * Binds spec options into item_spec rows whose text color and background drawable follow each
 * item's isSelect flag. A tap on the text reports the row's adapter position to
 * mOnItemClickListener. The look changes only after the caller updates isSelect and the row is
 * bound again.
 */
package com.quarira.jingshangebchd.ui.goods

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class SpecAdapter :
        BaseQuickAdapter<GoodsBean.ResponseBean.AttrBean.SpecBean, BaseViewHolder>(R.layout.item_spec) {
    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: GoodsBean.ResponseBean.AttrBean.SpecBean) {
        val view = holder.itemView
        view.apply {
            // Failures inside this block are caught and dropped, so the row may be only partly
            // bound.
            runCatching {
                findViewById<TextView>(R.id.tv_spec).text = item.specTitle
                findViewById<TextView>(R.id.tv_spec).setTextColor(Color.parseColor(if (item.isSelect) "#5b8b89" else "#282828"))
                // Selected and unselected items each pick their own drawable, so a recycled row
                // always takes the current item's state.
                findViewById<TextView>(R.id.tv_spec).setBackgroundResource(if (item.isSelect) R.drawable.bg_recharge_selected else R.drawable.bg_recharge_unselected)
                findViewById<TextView>(R.id.tv_spec).setOnClickListener {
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
