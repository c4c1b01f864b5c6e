/*
 * A text-only version of the order goods row for item_order_child_noimg. It fills in the name, the
 * attribute, the quantity and a formatted price. Row taps are forwarded the same way, with the
 * adapter position, to the one listener field, which either setter replaces.
 */
package com.quarira.jingshangebchd.ui.mine

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils

class OrderChildNoAdapter : BaseQuickAdapter<OrderListBean.ResponseBean.ListBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_order_child_noimg) {
    private var mOnItemClickListener: onItemClickListener? = null


    interface onItemClickListener {
        fun onItemClick(pos: Int)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean.ResponseBean.ListBean.DataBean.GoodsBean) {
        val view = holder.itemView

        // An exception in any of these four assignments ends the block for that row without
        // reaching the caller. Texts set before the failing line stay, so a failure on the price
        // line still leaves name, attribute and quantity shown.
        runCatching {
            view.findViewById<TextView>(R.id.title_goods).text = item.name
            view.findViewById<TextView>(R.id.attr_goods).text = item.attr
            // A number of 3 is shown as "x3".
            view.findViewById<TextView>(R.id.number_goods).text = "x" + item.number
            view.findViewById<TextView>(R.id.price_good).text = StringUtils.setPriceFormat(item.price.toDouble())
        }

        holder.itemView.setOnClickListener {
            // The listener is looked up at tap time, and a null listener means the tap is ignored.
            mOnItemClickListener?.onItemClick(holder.adapterPosition)
        }
    }

    fun getMOnItemClickListener(): onItemClickListener? {
        return mOnItemClickListener
    }

    /**
     * Accepts null to clear the listener. setOnItemClickListener below writes the same field but
     * takes only a non-null listener.
     */
    fun setMOnItemClickListener(mOnItemClickListener: onItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
