/*
 * Binds each category to a chip whose text colour and background follow isSelect, and passes a tap
 * to the registered listener with the row's position. The adapter never changes isSelect itself,
 * so the listener has to update the flags and refresh the rows.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Category chips of the brand screen; the selected one is highlighted from its isSelect flag.
 */
class GridCategoriesAdapter :
    BaseQuickAdapter<CategorieBean.ResponseBean.CategoriesBeanX.CategoriesBean, BaseViewHolder>(R.layout.item_screens) {
    private var listener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CategorieBean.ResponseBean.CategoriesBeanX.CategoriesBean) {
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_screen)
        tv.text = item.title
        // Both branches set the colour and the background, so a recycled chip never keeps a
        // previous row's look.
        tv.setTextColor(Color.parseColor(if (item.isSelect) "#5b8b89" else "#282828"))
        tv.setBackgroundResource(if (item.isSelect) R.drawable.bg_recharge_selected else R.drawable.bg_recharge_unselected)
        tv.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        this.listener = listener
    }
}
