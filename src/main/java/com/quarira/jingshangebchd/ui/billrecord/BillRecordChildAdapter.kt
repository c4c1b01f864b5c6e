/*
 * Binds the goods rows of a bill record: title, attribute text, quantity, price with a ￥ prefix
 * and an optional left/right lens marker. A tap anywhere on the row reports the adapter position
 * to a registered listener.
 */
package com.quarira.jingshangebchd.ui.billrecord

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import kotlinx.android.synthetic.main.item_bill_detail.view.*

class BillRecordChildAdapter :
    BaseQuickAdapter<BillRecordBean.ResponseBean.ListBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.item_bill_detail) {
    override fun convert(holder: BaseViewHolder, item: BillRecordBean.ResponseBean.ListBean.DataBean.ItemsBean) {
        try {
            holder.itemView.run {
                title_goods_bill.text = item.title
                subheading_goods_bill.text = item.itemAttrFormat
                // Null or empty attributes collapse the subheading, so the row shrinks instead of
                // showing a blank line.
                subheading_goods_bill.visibility =
                    if (item.itemAttrFormat.isNullOrEmpty()) View.GONE else View.VISIBLE

                tv_number.text = "x${item.number}"
                price_goods_bill.text = "￥${item.price}"
                // The markers are shown only for a non-empty lensLabel; the else branch hides all
                // three views so recycled rows don't keep an old marker.
                if (!item.lensLabel.isNullOrEmpty()) {
                    tv_left.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    tv_right.visibility = View.VISIBLE
                    // "L" highlights the left marker and "R" the right one. Any other non-empty
                    // label shows both markers with whatever backgrounds the recycled view last
                    // had.
                    when (item.lensLabel) {
                        "L" -> {
                            tv_left.setBackgroundResource(R.drawable.bg_left_select)
                            tv_right.setBackgroundResource(R.drawable.bg_right_unselect_lens)
                        }
                        "R" -> {
                            tv_left.setBackgroundResource(R.drawable.bg_left_unselect_lens)
                            tv_right.setBackgroundResource(R.drawable.bg_right_select)
                        }
                    }
                } else {
                    tv_left.visibility = View.GONE
                    line.visibility = View.GONE
                    tv_right.visibility = View.GONE
                }
            }
        } catch (e: Throwable) {
        }
        // This is set outside the try block, so the row stays clickable even when binding threw
        // partway.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(holder.adapterPosition)
        }

    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    // Null until a listener is registered; taps before that are ignored.
    var mOnItemClickListener: onItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
