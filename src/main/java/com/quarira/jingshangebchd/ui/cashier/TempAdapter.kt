/*
 * Binds each held order (TemporaryListBean.DataBean) to an item_temp row. The row shows the
 * formatted amount and the date behind fixed label prefixes. isShow chooses between the selected
 * and unselected background. Taps on the cl_temp container go to the listener set through
 * setOnItemClickListener, which must be registered before any row is tapped.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils

class TempAdapter : BaseQuickAdapter<TemporaryListBean.DataBean, BaseViewHolder>(R.layout.item_temp) {
    /**
     * Holds the single click callback; setOnItemClickListener replaces any previous one.
     */
    var listener: onItemClickListener? = null


    interface onItemClickListener {
        fun onClick(position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TemporaryListBean.DataBean) {
        holder.itemView.run {
            // runCatching catches any exception thrown while binding and its Result is dropped, so
            // binding stops at the failing view without crashing the list.
            runCatching {
                findViewById<TextView>(R.id.tv_amount).text = "订单总价：" + StringUtils.setPriceFormat(item.amount)
                findViewById<TextView>(R.id.tv_time).text = "挂单时间：" + item.date
                findViewById<ConstraintLayout>(R.id.cl_temp).setBackgroundResource(when {
                    item.isShow -> R.drawable.bg_customer_selected
                    else -> R.drawable.bg_customer_unselected
                })

                findViewById<ConstraintLayout>(R.id.cl_temp).setOnClickListener {
                    // The position is read when the tap happens, not at bind time, so a recycled
                    // view reports the row it currently shows.
                    listener!!.onClick(holder.adapterPosition)
                }
            }
        }
    }










    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.listener = onItemClickListener
    }

}
