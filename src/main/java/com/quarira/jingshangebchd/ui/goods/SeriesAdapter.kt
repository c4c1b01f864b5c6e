/*
 * Binds brand series into item_brand rows: each row shows the title, marks the selected series by
 * its background and hides the arrow icon. Taps on the title text report the row's adapter
 * position to mOnItemClickListener, which must be set before the first tap.
 */
package com.quarira.jingshangebchd.ui.goods

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class SeriesAdapter :
        BaseQuickAdapter<BrandBean.ResponseBean.BrandsBeanX.SeriesBean, BaseViewHolder>(R.layout.item_brand) {
    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: BrandBean.ResponseBean.BrandsBeanX.SeriesBean) {
        val view = holder.itemView
        view.apply {
            // Exceptions from view lookup or binding are swallowed, which leaves the row partly
            // bound.
            runCatching {
                findViewById<TextView>(R.id.tv_brand).text = item.title
                findViewById<TextView>(R.id.tv_brand).setTextColor(Color.parseColor("#5b8b89"))
                // Both branches set the background, so a recycled row never keeps the previous
                // item's selection look.
                if (item.isSelect){
                    findViewById<ConstraintLayout>(R.id.cl_brand).setBackgroundResource(R.color.white)
                }else{
                    findViewById<ConstraintLayout>(R.id.cl_brand).setBackgroundResource(R.color.color_brand_text)
                }
                findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
                // Only the title text is clickable, not the whole row.
                findViewById<TextView>(R.id.tv_brand).setOnClickListener {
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
