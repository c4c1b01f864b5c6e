/*
 * Binds customer rows with avatar, name, formatted phone, balance, integral, badges and a selected
 * background, and forwards row taps to a listener set through setOnitemClickListener.
 */
package com.quarira.jingshangebchd.ui.home

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.StringUtils
import kotlinx.android.synthetic.main.item_customer_home.view.*

class CustomerAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_customer_home) {

    var listener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DataBean) {
        holder.itemView.run {
            kotlin.runCatching {
                GlideUtils.LoadCircleImage(context, item.avatarUrl, iv_avatar, 1 , R.color.white)
                name_customer_home.text = item.username
                tv_phone_customer.text =StringUtils.setPhoneFormat(item.phone)
                tv_balance_customer.text = "余额：￥${item.balance}"
                tv_integral_customer.text ="积分：${item.integral}"
                // visionCount and temporarysCount are unwrapped with !!, so a null throws inside
                // runCatching and leaves this badge and everything after it unbound.
                tv_vision.visibility = if ((item.visionCount!!)>0) View.VISIBLE else View.GONE
                tv_temporary.visibility = if (item.temporarysCount!!>0) View.VISIBLE else View.GONE
                tv_clerk.visibility = if (item.isClerk) View.VISIBLE else View.GONE

                // The background follows isHomeSelect only, so a selection change shows only after
                // the item is changed and rebound.
                cl_customer.setBackgroundResource(if (item.isHomeSelect) R.drawable.bg_customer_selected
                else R.drawable.bg_customer_unselected)
            }
        }
        // The listener must be set before any tap, since listener!! throws otherwise; the type
        // argument is always an empty string.
        holder.itemView.setOnClickListener {
            listener!!.onItemClick(holder.adapterPosition,"")
        }

    }

    fun setOnitemClickListener(onItemClickListener: onItemClickListener){
        this.listener =onItemClickListener
    }

    interface onItemClickListener{
        fun onItemClick(position: Int, type: String)
    }

}
