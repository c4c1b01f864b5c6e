/*
 * Binds order goods items to item_order_child rows, loading each item's cover image with rounded
 * corners. A tap on a row is passed on, with its adapter position, to a single listener field that
 * the setters replace.
 */
package com.quarira.jingshangebchd.ui.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils

class OrderChildAdapter : BaseQuickAdapter<OrderListBean.ResponseBean.ListBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_order_child) {
    private var mOnItemClickListener: onItemClickListener? = null


    interface onItemClickListener {
        fun onItemClick(pos: Int)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean.ResponseBean.ListBean.DataBean.GoodsBean) {
        val view = holder.itemView
        // runCatching swallows any exception from the image load, so one bad item does not break
        // the binding of its row.
        runCatching {
            GlideUtils.LoadCornersImage(view.context, item.covers, 5, view.findViewById<ImageView>(R.id.iv_order_child))
        }

        holder.itemView.setOnClickListener {
            // The listener is read when the tap happens, so a listener set later also applies to
            // rows already bound. adapterPosition can be RecyclerView.NO_POSITION (-1) if the row
            // is no longer bound.
            mOnItemClickListener?.onItemClick(holder.adapterPosition)
        }
    }

    fun getMOnItemClickListener(): onItemClickListener? {
        return mOnItemClickListener
    }

    /**
     * Accepts null, which stops taps from being forwarded.
     */
    fun setMOnItemClickListener(mOnItemClickListener: onItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
