/*
 * Fills each order row from one DataBean: number, state, time and amount. bindGoods gives each row
 * its own horizontal goods list. Taps come back through one listener as a row position plus a type
 * string, so the screen decides what "detail" and "logistics" open.
 */
package com.quarira.jingshangebchd.ui.mine

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Third-party order rows whose goods show as a strip of pictures. A tap on the row or its goods
 * reports "detail", the logistics button "logistics".
 */
open class OrderImgAdapter : BaseQuickAdapter<OrderListBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(R.layout.item_order) {
    /**
     * Null until setOnItemClickListener is called, so earlier taps are dropped.
     */
    private var listener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: OrderListBean.ResponseBean.ListBean.DataBean) {
        holder.itemView.run {
            findViewById<TextView>(R.id.tv_order_sn).text = "订单号：${item.orderSn}"
            findViewById<TextView>(R.id.tv_order_state).text = item.status
            findViewById<TextView>(R.id.tv_order_time).text = item.createTime
            findViewById<TextView>(R.id.tv_order_amount).text = "￥${item.amount}"
            // A tap on any goods item reports the whole row as "detail". The child's own position
            // is not passed on.
            bindGoods(findViewById(R.id.rv_order_goods), item.goods) { listener?.onItemClick(holder.adapterPosition, "detail") }
            setOnClickListener { listener?.onItemClick(holder.adapterPosition, "detail") }
            // The position is read when tapped, so a row that has since moved reports where it is
            // now.
            findViewById<TextView>(R.id.btn_logistics).setOnClickListener { listener?.onItemClick(holder.adapterPosition, "logistics") }
        }
    }

    /**
     * A protected open hook: a subclass can show goods another way and still call onClick for the
     * row.
     */
    protected open fun bindGoods(rv: RecyclerView, goods: List<OrderListBean.ResponseBean.ListBean.DataBean.GoodsBean>, onClick: () -> Unit) {
        // Each bind builds a new child adapter and layout manager, so a recycled row never shows
        // the previous order's goods.
        val childAdapter = OrderChildAdapter()
        childAdapter.setList(goods)
        childAdapter.setOnItemClickListener(object : OrderChildAdapter.onItemClickListener {
            // The child position is dropped, and every goods tap becomes the row-level callback.
            override fun onItemClick(pos: Int) = onClick()
        })
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.adapter = childAdapter
    }

    interface onItemClickListener {
        fun onItemClick(position: Int, type: String)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        this.listener = listener
    }
}
