package com.quarira.jingshangebchd.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Third-party order rows whose goods show as text lines (name, attribute, number, price), for
 * channels without goods pictures.
 */
class OrderNoImgAdapter : OrderImgAdapter() {
    override fun bindGoods(rv: RecyclerView, goods: List<OrderListBean.ResponseBean.ListBean.DataBean.GoodsBean>, onClick: () -> Unit) {
        val childAdapter = OrderChildNoAdapter()
        childAdapter.setList(goods)
        childAdapter.setOnItemClickListener(object : OrderChildNoAdapter.onItemClickListener {
            override fun onItemClick(pos: Int) = onClick()
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = childAdapter
    }

    interface onItemClickListener : OrderImgAdapter.onItemClickListener
}
