/*
 * Shows the goods of one held order as item_temp_detail rows: name, formatted amount and an
 * "x"-prefixed quantity, with the top line and the subheading hidden. Only the last row hides its
 * bottom divider.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils

class TempChildAdapter : BaseQuickAdapter<TemporaryListBean.DataBean.TemporaryGoodsBean, BaseViewHolder>(R.layout.item_temp_detail) {


    override fun convert(holder: BaseViewHolder, item: TemporaryListBean.DataBean.TemporaryGoodsBean) {

        holder.itemView.run {
            runCatching {
                findViewById<TextView>(R.id.title_goods_bill).text = item.name

                findViewById<TextView>(R.id.price_goods_bill).text = StringUtils.setPriceFormat(item.amount)

                // For num 3 the text reads "x3".
                findViewById<TextView>(R.id.tv_number).text = "x" + item.num

                findViewById<View>(R.id.line).visibility = View.GONE

                findViewById<TextView>(R.id.subheading_goods_bill).visibility = View.GONE

                // With three goods, position 2 equals data.size - 1, so that row's divider is
                // INVISIBLE and keeps its space, while positions 0 and 1 show theirs.
                findViewById<View>(R.id.line_bottom).visibility = if (holder.adapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE

            }

        }


    }
}
