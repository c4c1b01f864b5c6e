/*
 * Binds each check line item to a row of item_detail_check, showing goods name, attributes,
 * counted number and stock number.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

class CheckDetailAdapter : BaseQuickAdapter<CheckDetailBean.ResponseBean.InfoBean.ItemBean, BaseViewHolder>(R.layout.item_detail_check, null) {

    override fun convert(holder: BaseViewHolder, item: CheckDetailBean.ResponseBean.InfoBean.ItemBean) {
        holder.itemView.run {
            // Any exception in here, such as a missing view id or a bad color string, is caught
            // and dropped, so a row may stay partly filled instead of crashing the list.
            runCatching {
                val time_tv: TextView = findViewById(R.id.title_goods_check)
                time_tv.text = item.goodsName

                val money_tv: TextView = findViewById(R.id.tv_number)
                money_tv.text = "x" + item.goodsNumber

                val monstr_tv: TextView = findViewById(R.id.tv_number_out)
                // The stock line takes one color when the counted number equals the stock number
                // and another when they differ, for example 5 counted against 7 in stock.
                monstr_tv.setTextColor(Color.parseColor(if (item.goodsNumber == item.stockNumber) "#318f8a" else "#e60000"))
                monstr_tv.text = "库存：" + item.stockNumber

                val type_tv: TextView = findViewById(R.id.subheading_goods_check)
                type_tv.text = item.goodsAttr
            }
        }
    }
}
