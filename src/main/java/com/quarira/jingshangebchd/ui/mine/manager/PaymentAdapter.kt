/*
 * Renders payment method rows, each with a name and an on/off switch, and forwards row taps to a
 * listener. Codes "balance" and "manual" are the exception: they get a white background and ignore
 * taps. All binding runs inside runCatching, so a failing step stops the rest of that row's
 * binding without throwing.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.weiget.SwitchButton

class PaymentAdapter : BaseQuickAdapter<AppSetBean.ResponseBean.PaymentBean, BaseViewHolder>(
    layoutResId = R.layout.item_payment_set
) {
    override fun convert(holder: BaseViewHolder, item: AppSetBean.ResponseBean.PaymentBean) {
        holder.itemView.run {
            runCatching {
                findViewById<TextView>(R.id.tv_payment).text = item.name
                findViewById<SwitchButton>(R.id.switch_payment).isChecked = item.isOpen
                // With three rows, position 2 equals data.size - 1 and hides its divider.
                findViewById<View>(R.id.view_line).visibility =
                    if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
                findViewById<View>(R.id.view_payment).setBackgroundResource(if (item.code == "balance" || item.code == "manual") R.color.whitebg else R.color.color_transparent)
                // holder.adapterPosition is read when the tap happens, not at bind time; with no
                // listener set, taps do nothing.
                findViewById<View>(R.id.view_payment).setOnClickListener {
                    when (item.code) {
                        "balance", "manual" -> {

                        }
                        else -> mOnItemClickListener?.onItemClick(holder.adapterPosition)
                    }
                }
            }
        }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    var mOnItemClickListener: onItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
