/*
 * Shows one order line per row of item_bill_detail: title, subheading, price, quantity, right and
 * left side controls, and a lens warning. Taps on the side controls go to a listener set through
 * setOnItemClickListener, which must be set before rows are bound, because handlers are attached
 * only during a bind. All binding runs inside runCatching.
 */
package com.quarira.jingshangebchd.ui.bill

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class BillGoodsAdapter :
    BaseQuickAdapter<BillGoodsBean.ResponseBean.OrderBean, BaseViewHolder>(R.layout.item_bill_detail) {

    /**
     * Read during each bind. If it is null then, the side controls of that row get no click
     * handlers.
     */
    var mOnItemClickListener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BillGoodsBean.ResponseBean.OrderBean) {
        holder.itemView.run {
            // A bind error hides the row, so it never shows an earlier order's data.
            visibility = View.VISIBLE
            runCatching {
                findViewById<TextView>(R.id.title_goods_bill).text = item.item.title
                findViewById<TextView>(R.id.subheading_goods_bill).text = item.subheading
                findViewById<TextView>(R.id.price_goods_bill).text = "￥" + item.item.price
                findViewById<TextView>(R.id.tv_number).text = "x" + item.number
                // Category 2 or isAstigmia 1 shows both side controls and the divider. Any other
                // pair of values hides all three, so a recycled row keeps no controls from an
                // earlier order.
                if (item.item.category == 2 || item.item.isAstigmia == 1) {
                    findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
                    findViewById<View>(R.id.line).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_left).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_right).visibility = View.GONE
                    findViewById<View>(R.id.line).visibility = View.GONE
                }
                // Only a positive lensError shows the warning, so zero or a negative value hides
                // it.
                if (item.lensError > 0) findViewById<TextView>(R.id.tv_warning).visibility =
                    View.VISIBLE else findViewById<TextView>(R.id.tv_warning).visibility = View.GONE
                // The warning text always follows message; an empty or missing message clears it.
                findViewById<TextView>(R.id.tv_warning).text = item.message.orEmpty()
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not at bind time. A nonzero
                    // isRight reports "right" and zero reports "rightno". The left control follows
                    // the same rule with "left" and "leftno".
                    findViewById<TextView>(R.id.tv_right).setOnClickListener { if (item.isRight != 0) mOnItemClickListener!!.onItemClick(holder.adapterPosition, "right") else mOnItemClickListener!!.onItemClick(holder.adapterPosition, "rightno")}
                    findViewById<TextView>(R.id.tv_left).setOnClickListener { if (item.isLeft != 0) mOnItemClickListener!!.onItemClick(holder.adapterPosition, "left") else mOnItemClickListener!!.onItemClick(holder.adapterPosition, "leftno")}
                }
                // Label "R" highlights the right control and "L" the left one. Any other label,
                // null included, leaves both unselected.
                when (item.label) {
                    "R" -> {
                        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_right_select)
                        findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_left_unselect_lens)
                    }
                    "L" -> {
                        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_right_unselect_lens)
                        findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_left_select)
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_right_unselect_lens)
                        findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_left_unselect_lens)
                    }
                }
            }.onFailure { visibility = View.INVISIBLE }
        }
    }

    /**
     * This replaces any earlier listener but reaches only rows bound afterward.
     */
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface onItemClickListener {
        /**
         * type is one of "right", "rightno", "left" or "leftno".
         */
        fun onItemClick(position: Int, type: String)
    }

}
