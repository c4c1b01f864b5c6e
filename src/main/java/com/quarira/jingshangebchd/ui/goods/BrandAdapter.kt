/*
 * Binds each brand row: the title, a background chosen by the selection flag, and a nested list of
 * the brand's series that is shown or hidden by the expand flag. Taps on the row and on a series
 * entry both go to the one listener passed to setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.goods

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import kotlinx.android.synthetic.main.item_brand.view.*

class BrandAdapter : BaseQuickAdapter<BrandBean.ResponseBean.BrandsBeanX, BaseViewHolder>(R.layout.item_brand) {
    interface onItemClickListener {
        fun onItemClick(position: Int)

        fun onChildItemClick(childPostion: Int, position: Int)
    }

    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: BrandBean.ResponseBean.BrandsBeanX) {
        holder.itemView.apply {
            // runCatching swallows any exception, so a failing step silently leaves the rest of
            // this row unbound.
            runCatching {
                tv_brand.text = item.title
                if (item.isSelect) {
                    cl_brand.setBackgroundResource(R.color.white)
                } else {
                    cl_brand.setBackgroundResource(R.color.color_brand_text)
                }
                // A new layout manager and SeriesAdapter are made on every bind, so no series
                // state carries over between recycled rows.
                rv_series.layoutManager = LinearLayoutManager(context)
                val seriesAdapter = SeriesAdapter()
                rv_series.adapter = seriesAdapter
                seriesAdapter.setList(item.series)
                seriesAdapter.setOnItemClickListener(object :SeriesAdapter.onItemClickListener{
                    override fun onItemClick(position: Int) {
                        // The series index comes first and this brand's row second.
                        // adapterPosition is read at tap time, and a tap before any listener is
                        // set throws NullPointerException.
                        mOnItemClickListener!!.onChildItemClick(position,holder.adapterPosition)
                    }
                })
                cl_brand.setOnClickListener({
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                })
                // Arrow points down when the series list is expanded
                iv_arrow.rotation = if (!item.isShow) 90f else 270f
                rv_series.visibility = if (!item.isShow) View.GONE else View.VISIBLE
                // The arrow is hidden for an empty series list even when the item is marked as
                // shown.
                iv_arrow.visibility=if(item.series.size>0){
                    View.VISIBLE
                }else{ View.GONE}
            }

        }
    }

    public fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
