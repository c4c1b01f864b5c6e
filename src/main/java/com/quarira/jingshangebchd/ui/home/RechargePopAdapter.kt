/*
 * Binds payment-type rows for a BaseQuickAdapter list. Each RechargeBean's key picks an icon and a
 * label, and its select flag picks the checked or unchecked circle. Row taps go to the listener
 * set through setOnItemClickListener, so the host decides what selecting a row means.
 */
package com.quarira.jingshangebchd.ui.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils

class RechargePopAdapter :
    BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.item_recharge) {

    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        val itemView = holder.itemView
        // Any exception while binding is caught and discarded, so a failing row can stay partly
        // bound.
        runCatching {
            GlideUtils.LoadNoCenterImage(itemView.context,getImg(item.string), itemView.findViewById(R.id.iv_payment) )
            itemView.findViewById<TextView>(R.id.tv_payment).text =gettv(item.string)
            itemView.findViewById<ImageView>(R.id.cb_payment).setImageResource(if (item.select){ R.drawable.ic_circlecb_selected }else{ R.drawable.ic_circlecb_unselected })
            //菜单添加点击事件
            holder.itemView.setOnClickListener {
                if (mOnItemClickListener != null) {
                    // adapterPosition is read at tap time, not bind time, so it reflects any moves
                    // made after binding.
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                }
            }
        }
    }
    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener){
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Unknown keys, including "balance", fall back to the cash icon.
     */
    private fun getImg(payType: String) = when(payType){
        "barcode" -> R.drawable.icon_scan_pay
        "manual" -> R.drawable.icon_mark_pay
        "cash" -> R.drawable.icon_cash_pay
        "pos" -> R.drawable.icon_cashier_pos
        else -> R.drawable.icon_cash_pay
    }

    /**
     * Unlike getImg, "balance" has its own label here; any other unknown key gets an empty label.
     */
    private fun gettv(payType: String) = when(payType){
        "barcode" -> "支付宝/微信"
        "manual" -> "标记收款"
        "balance" -> "余额收款"
        "cash" -> "现金"
        "pos" -> "POS收款"
        else -> ""
    }
}
