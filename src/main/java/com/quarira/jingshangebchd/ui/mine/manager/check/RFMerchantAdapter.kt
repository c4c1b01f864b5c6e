/*
 * Renders three nested lists. Each merchant row fills its inner RecyclerView with a BrandAdapter
 * of its brands, and each brand row fills its own with a GoodsAdapter of its goods. Merchant and
 * brand rows share the item_rf_group layout, a title above a list. The adapters only read isCheck,
 * so when it changes the caller must refresh the lists.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Goods of an RFID stock check grouped by merchant, then by brand. Each goods row stands for one
 * security code and shows whether that code has been read (isCheck).
 */
class RFMerchantAdapter : BaseQuickAdapter<RFGoodsBean.ResponseBean.ItemBean, BaseViewHolder>(R.layout.item_rf_group) {

    override fun convert(holder: BaseViewHolder, item: RFGoodsBean.ResponseBean.ItemBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_group_title).text = item.merchantName
        val rv = holder.itemView.findViewById<RecyclerView>(R.id.rv_group)
        // Rows are recycled, so every bind gives the inner list a new layout manager and adapter
        // built from the current merchant. Keeping the old ones would show another merchant's
        // brands.
        rv.layoutManager = LinearLayoutManager(context)
        val brandAdapter = BrandAdapter()
        rv.adapter = brandAdapter
        brandAdapter.setList(item.brand)
    }

    class BrandAdapter :
        BaseQuickAdapter<RFGoodsBean.ResponseBean.ItemBean.BrandBean, BaseViewHolder>(R.layout.item_rf_group) {
        override fun convert(holder: BaseViewHolder, item: RFGoodsBean.ResponseBean.ItemBean.BrandBean) {
            holder.itemView.findViewById<TextView>(R.id.tv_group_title).text = item.brandName
            val rv = holder.itemView.findViewById<RecyclerView>(R.id.rv_group)
            rv.layoutManager = LinearLayoutManager(context)
            val goodsAdapter = GoodsAdapter()
            rv.adapter = goodsAdapter
            goodsAdapter.setList(item.goods)
        }
    }

    class GoodsAdapter :
        BaseQuickAdapter<RFGoodsBean.ResponseBean.ItemBean.BrandBean.GoodsBean, BaseViewHolder>(R.layout.item_rf_goods) {
        override fun convert(holder: BaseViewHolder, item: RFGoodsBean.ResponseBean.ItemBean.BrandBean.GoodsBean) {
            holder.itemView.findViewById<TextView>(R.id.tv_rf_goods).text = "${item.goodsName}  ${item.goodsAttr}"
            val state = holder.itemView.findViewById<TextView>(R.id.tv_rf_state)
            // The text and the colour are both set on every bind, so a recycled row cannot keep
            // another goods' state.
            state.text = if (item.isCheck) "已盘点" else "未盘点"
            state.setTextColor(Color.parseColor(if (item.isCheck) "#318f8a" else "#e60000"))
        }
    }
}
