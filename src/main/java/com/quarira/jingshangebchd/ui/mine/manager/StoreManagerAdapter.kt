/*
 * Binds store rows with creation time, name, owner, formatted phone and address. A row is
 * highlighted when its item has isSelect set. Taps on the row container go to mOnItemClickListener
 * with the row's current position. Binding runs in runCatching, so a failing step leaves the later
 * fields of that row unset instead of throwing.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils

class StoreManagerAdapter :
    BaseQuickAdapter<StoreBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(
        R.layout.item_store_edit
    ) {
    override fun convert(holder: BaseViewHolder, item: StoreBean.ResponseBean.ListBean.DataBean) {
        holder.itemView.run {
            kotlin.runCatching {
                findViewById<TextView>(R.id.tv_time_store).text = item.createTime
                findViewById<TextView>(R.id.tv_store).text = "门店名称：${item.title}"
                findViewById<TextView>(R.id.tv_principal).text = "负 责 人 ：${item.shopowner}"
                // The raw contact string is shown only after StringUtils.setPhoneFormat.
                findViewById<TextView>(R.id.tv_phone).text =
                    "联系电话：${StringUtils.setPhoneFormat(item.contact)}"
                findViewById<TextView>(R.id.tv_address).text = item.address
                findViewById<ConstraintLayout>(R.id.cl_store)
                    .setBackgroundResource(if (item.isSelect) R.drawable.bg_customer_selected else R.drawable.bg_customer_unselected)
                findViewById<ConstraintLayout>(R.id.cl_store).setOnClickListener {
                    // The listener is read with !! at tap time, so setOnItemClickListener must be
                    // called before any row can be tapped.
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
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
