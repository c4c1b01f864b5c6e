/*
 * Binds each held-order list item into one row: the member name, formatted phone, hold time, order
 * amount and goods count, each with a label. The row background follows the item's isSelect flag.
 * Taps on the row container are reported as an adapter position to one listener that the caller
 * registers.
 */
package com.quarira.jingshangebchd.ui.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils
import kotlinx.android.synthetic.main.item_temporary.view.*

class TemporaryAdapter : BaseQuickAdapter<TemporaryBean.ResponseBean.ListBean, BaseViewHolder>(R.layout.item_temporary) {
    override fun convert(holder: BaseViewHolder, item: TemporaryBean.ResponseBean.ListBean) {
        // Any Throwable thrown while binding is caught and ignored, so the row keeps whatever was
        // set before the failure.
        try {
            holder.itemView.run {
                name_customer_temporary.text = "会员名称：" + item.customer.username
                tv_phone_info.text = "手机号码：" + StringUtils.setPhoneFormat(item.customer.phone)
                tv_time_info.text ="挂单时间：" + item.createTime
                tv_money_info.text = "订单金额：" + item.amount
                tv_number_info.text = "商品数量：" + item.itemsCount
                // The highlight only reflects isSelect at bind time; the caller must change the
                // flag and rebind the item to move the selection.
                cl_temp.setBackgroundResource(if (item.isSelect) R.drawable.bg_customer_selected else R.drawable.bg_customer_unselected)

                cl_temp.setOnClickListener {
                    // The position is read when the tap happens, so it can be
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    mOnItemClickListener?.onItemClick(holder.adapterPosition)

                }
            }
        } catch (e: Throwable) {
        }

    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    // Stays null until setOnItemClickListener is called, and taps before that do nothing.
    var mOnItemClickListener: onItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }


}
