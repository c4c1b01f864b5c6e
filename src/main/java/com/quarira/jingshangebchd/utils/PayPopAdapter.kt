/*
 * Dialog click callback that reacts only when the clicked action equals "sure"; any other value,
 * including null, falls through.
 */
package com.quarira.jingshangebchd.utils

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

/**
 * Binds payment-type keys such as "cash" or "online" to list rows, each with an icon and a label,
 * for a payment picker. The adapter holds a list of plain strings. `convert` resolves each string
 * through `getImg` and `gettv` and fills the row. A tap on a row is passed to the single listener
 * registered through `setOnItemClickListener` as the row's adapter position. The caller then maps
 * that position back to its own list.
 */
class PayPopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_payment) {

    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val itemView = holder.itemView
        // Binding runs inside `runCatching`, so an exception from image loading or view lookup is
        // dropped silently and the row stays partly bound.
        runCatching {
            GlideUtils.LoadNoCenterImage(
                itemView.context,
                getImg(item),
                itemView.findViewById<ImageView>(R.id.iv_payment)
            )

            itemView.findViewById<TextView>(R.id.tv_payment).text = gettv(item)
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later inserts or removals. With no listener set, taps are ignored.
            holder.itemView.setOnClickListener { view ->
                if (null != mOnItemClickListener) {
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                }
            }
        }
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Unknown or unexpected keys fall back to the cash icon. For example, "online" maps to the
     * scan icon, while "card" shows the cash icon.
     */
    private fun getImg(payType: String): Int {
        return when (payType) {
            "cash" -> {
                R.drawable.icon_cash_pay
            }
            "pos" -> {
                R.drawable.icon_cashier_pos
            }
            "balance" -> {
                R.drawable.icon_balance_pay
            }
            "online" -> {
                R.drawable.icon_scan_pay
            }
            "manual" -> {
                R.drawable.icon_mark_pay
            }
            else -> {
                R.drawable.icon_cash_pay
            }
        }
    }

    /**
     * Labels mirror the `getImg` keys. An unknown key gets an empty label even though it still
     * shows the cash icon.
     */
    private fun gettv(payType: String): String {
        return when (payType) {
            "cash" -> {
                "现金"
            }
            "pos" -> {
                "POS收款"
            }
            "balance" -> {
                "余额收款"
            }
            "online" -> {
                "支付宝/微信"
            }
            "manual" -> {
                "标记收款"
            }
            else -> {
                ""
            }
        }
    }
}
