/*
 * Binds each goods entry of a held order into a row showing its title, its quantity as "x" plus
 * the number, and its formatted subheading.
 */
package com.quarira.jingshangebchd.ui.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import kotlinx.android.synthetic.main.item_tem_goods.view.*

class TemporaryDetailAdapter :
    BaseQuickAdapter<TemporaryDetailBean.ResponseBean.TemporaryBean.ItemsBean, BaseViewHolder>(R.layout.item_tem_goods) {

    override fun convert(holder: BaseViewHolder, item: TemporaryDetailBean.ResponseBean.TemporaryBean.ItemsBean) {
        // Errors while binding are swallowed, which leaves the row partly filled.
        try {
            holder.itemView.run {
                title_goods_temp.text = item.item.title
                num_goods_temp.text = "x${item.number}"
                subheading_goods_temp.text = item.item.subheadingFormat
            }
        } catch (e: Throwable) {
        }
    }


}
