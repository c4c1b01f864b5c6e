/*
 * Binds each category cell: selection toggles the ring and the title's fill and text colour, the
 * first cell shows a fixed all-categories icon, and every other cell loads its cover through
 * GlideUtils. Row taps go to the listener passed to setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.goods

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils
import kotlinx.android.synthetic.main.item_categroy_line.view.*

class CategoryAdapter : BaseQuickAdapter<CategorysBean.ResponseBean.CategorysBeanX, BaseViewHolder>(R.layout.item_categroy_line) {
    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: CategorysBean.ResponseBean.CategorysBeanX) {
        holder.itemView.apply {
            // Exceptions here are swallowed, so one bad value silently skips the remaining steps
            // for this row.
            runCatching {
                if (item.isSelect) {
                    view_ring.visibility = View.VISIBLE
                    tv_title_category.setBackgroundResource(R.drawable.bg_btncircle_fill)
                    tv_title_category.setTextColor(Color.parseColor("#ffffff"))

                } else {
                    view_ring.visibility = View.INVISIBLE;
                    tv_title_category.setBackgroundResource(R.color.colorWhite)
                    tv_title_category.setTextColor(Color.parseColor("#4d4d4d"))
                }
                // The first entry is the "all categories" item with a fixed icon
                if (holder.adapterPosition == 0) {
                    // Clearing the drawable removes any cover that a recycled holder still shows
                    // from another position.
                    iv_category_item.setImageDrawable(null)
                    iv_category_item.setBackgroundResource(R.drawable.icon_category_all)
                }else{
                    // Resource 0 removes the all-categories background that a recycled holder may
                    // still carry from position 0.
                    iv_category_item.setBackgroundResource(0)
                    GlideUtils.LoadCategoryImage(context,item.cover,iv_category_item as ImageView, 0, R.color.white)
                }
                tv_title_category.text = item.title
                // parseColor throws on a malformed colour string, and the circle then keeps the
                // colour from its previous binding.
                iv_category_item.setCircleBackgroundColor(Color.parseColor(item.style.bgcolor))
            }
        }
        // Because this is set outside runCatching, the tap handler is attached even when binding
        // failed. The listener is read with !!, so a tap before it is set throws.
        holder.itemView.setOnClickListener({
            mOnItemClickListener!!.onItemClick(holder.adapterPosition)
        })
    }

    public fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
