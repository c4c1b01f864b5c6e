/*
 * Binds a read-only order line to item_bill_detail: title, subheading, ¥ price and an "x"
 * quantity, e.g. number 3 shows "x3". Items of category 2 also get a left/right pair of toggles
 * whose backgrounds mark the side named by the item's label. Taps on them go to an optional
 * listener with "left" or "right" and the current adapter position. Every branch sets visibility
 * and background explicitly, and a failed bind blanks the row, so a reused view never keeps
 * another item's state.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class BillDetailAdapter : BaseQuickAdapter<BillBean.ResponseBean.TotalBeanX.ListBean, BaseViewHolder>(R.layout.item_bill_detail) {

    override fun convert(holder: BaseViewHolder, item: BillBean.ResponseBean.TotalBeanX.ListBean) {
        holder.itemView.run {
            try {
                findViewById<TextView>(R.id.title_goods_bill).text = item.item.title
                findViewById<TextView>(R.id.subheading_goods_bill).text = item.item.subheadingFormat
                findViewById<TextView>(R.id.price_goods_bill).text = "￥${item.item.price}"
                findViewById<TextView>(R.id.tv_number).text = "x${item.number}"

                var category = item.item.category

                // Only category 2 shows the toggles and the divider. Any other value hides them
                // with INVISIBLE, which keeps their space so rows stay the same height.
                when (category) {
                    2 -> {
                        findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
                        findViewById<View>(R.id.line).visibility = View.VISIBLE
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_left).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_right).visibility = View.INVISIBLE
                        findViewById<View>(R.id.line).visibility = View.INVISIBLE
                    }
                }

                // Handlers are set on every row, even when the toggles are hidden. With no
                // listener set, a tap does nothing because of the ?. call.
                findViewById<TextView>(R.id.tv_right).setOnClickListener {
                    mOnItemClickListener?.onItemClick(holder.adapterPosition, "right")
                }
                findViewById<TextView>(R.id.tv_left).setOnClickListener {
                    mOnItemClickListener?.onItemClick(holder.adapterPosition, "left")
                }

                // "R" gives tv_right the selected drawable and tv_left the unselected one, and "L"
                // does the reverse. Any other label, including an empty one, leaves both
                // unselected.
                when (item.label) {
                    "R" -> {
                        findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_right_unselect_lens)
                        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_left_select)
                    }
                    "L" -> {
                        findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_right_select)
                        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_left_unselect_lens)
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_right_unselect_lens)
                        findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_left_unselect_lens)
                    }
                }

            } catch (e: Throwable) {
                // On any failure the row is reset to blank text and hidden, unselected toggles, so
                // a view reused from another item shows none of that item's data.
                Log.e("BillDetailAdapter", "Failed to bind order line", e)
                findViewById<TextView>(R.id.title_goods_bill).text = ""
                findViewById<TextView>(R.id.subheading_goods_bill).text = ""
                findViewById<TextView>(R.id.price_goods_bill).text = ""
                findViewById<TextView>(R.id.tv_number).text = ""
                findViewById<TextView>(R.id.tv_left).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_right).visibility = View.INVISIBLE
                findViewById<View>(R.id.line).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_left).setBackgroundResource(R.drawable.bg_right_unselect_lens)
                findViewById<TextView>(R.id.tv_right).setBackgroundResource(R.drawable.bg_left_unselect_lens)

            }
        }
    }


    var mOnItemClickListener: onItemClickListener? = null

    interface onItemClickListener {
        /**
         * 内嵌点击事件接口
         *
         * @param position 当前位置
         */
        fun onItemClick(position: Int, type: String)
    }

    /**
     * 设置内嵌点击事件监听
     *
     * @param onItemClickListener
     */
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
