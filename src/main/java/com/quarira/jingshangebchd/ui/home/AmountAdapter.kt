/*
 * Binds cashier records into rows: a label and signed amount chosen by payType, the customer name
 * with formatted phone, the time, and a pay-type icon from getImg.
 */
package com.quarira.jingshangebchd.ui.home

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.mine.manager.CashierManagerBean
import com.quarira.jingshangebchd.utils.StringUtils
import kotlinx.android.synthetic.main.item_amount_customer.view.*

class AmountAdapter : BaseQuickAdapter<CashierManagerBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(R.layout.item_amount_customer) {
    override fun convert(holder: BaseViewHolder, item: CashierManagerBean.ResponseBean.ListBean.DataBean) {
        holder.itemView.run {
            // runCatching swallows binding errors such as a null customer, so later fields keep
            // the recycled row's old values.
            kotlin.runCatching {
                // Only a payType of exactly "inc" counts as incoming; any other value gets the
                // second label and a minus sign.
                tv_name.text = if (("inc")==item.payType) "充值"  else "付款"
                tv_username.text = item.customer.customerName+"  |  "+ StringUtils.setPhoneFormat(item.customer.phone)
                tv_time.text = item.createTime
                tv_amount.text = if (("inc")==item.payType) "+"+item.amount else "-"+item.amount
                iv_name.setImageResource(getImg(item.payType))
                // With 5 items, only position 4 hides its divider; INVISIBLE still keeps the
                // divider's space.
                view_line_cus.visibility = if (holder.adapterPosition==data.size-1)  View.INVISIBLE else View.VISIBLE
            }
        }
    }

    // Icon for a pay type; unknown types and "manual" use the generic mark
    private fun getImg(payType:String) :Int{
        return when(payType){
            "balance"-> R.drawable.ic_balance_pay
            "wx"-> R.drawable.icon_cashier_wx
            "ali"-> R.drawable.icon_cashier_ali
            "pos"-> R.drawable.icon_cashier_pos
            "cash"-> R.drawable.icon_cashier_cash
            else-> R.drawable.icon_cashier_mark
        }
    }
}
