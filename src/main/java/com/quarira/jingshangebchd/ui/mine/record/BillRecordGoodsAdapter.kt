/*
 * Fills one row per order item with its title, attribute text, quantity and price, plus an
 * optional left/right lens marker. An "L" or "R" label shows the marker and highlights the
 * matching side. An empty or null label hides the marker views. The divider under the row is
 * hidden on the last row only.
 */
package com.quarira.jingshangebchd.ui.mine.record

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import kotlinx.android.synthetic.main.item_record_detail.view.*

class BillRecordGoodsAdapter :
    BaseQuickAdapter<BillRecordDetailBean.ResponseBean.OrderBean.ItemsBean,
            BaseViewHolder>(R.layout.item_record_detail) {


    override fun convert(holder: BaseViewHolder, item: BillRecordDetailBean.ResponseBean.OrderBean.ItemsBean) {
        var itemview = holder.itemView
        // If any step throws, the rest of this row is skipped silently. Views not yet set keep the
        // values from the recycled row.
        kotlin.runCatching {
            itemview.run {
                title_goods_bill.text = item.title
                subheading_goods_bill.text = item.itemAttrFormat
                // For example, number 3 shows as "x3" and price 12.5 shows as "￥12.5".
                tv_number.text = "x" + item.number
                price_goods_bill.text = "￥" + item.price
                var lenslabel = item.lensLabel
                if (!lenslabel.isNullOrEmpty()) {
                    tv_left.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    tv_right.visibility = View.VISIBLE
                    // A non-empty label other than "L" or "R" shows the marker but leaves whatever
                    // backgrounds the recycled view last had.
                    if (lenslabel == "L") {
                        tv_left.setBackgroundResource(R.drawable.bg_left_select)
                        tv_right.setBackgroundResource(R.drawable.bg_right_unselect_lens)
                    } else if (lenslabel == "R") {
                        tv_left.setBackgroundResource(R.drawable.bg_left_unselect_lens)
                        tv_right.setBackgroundResource(R.drawable.bg_right_select)
                    }
                } else {
                    tv_left.visibility = View.GONE
                    line.visibility = View.GONE
                    tv_right.visibility = View.GONE
                }
                // For example, with 3 items the row at position 2 equals size - 1, so its divider
                // turns INVISIBLE and still keeps its space.
                view_l.visibility = if (holder.adapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

}
