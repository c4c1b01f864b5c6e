/*
 * Shows one customer per row: name, formatted phone, a vision marker, a selection icon and a
 * circular avatar. A tap on the icon calls onCbChange, and a tap anywhere else on the row calls
 * onItemClick. The listener must be set before any tap.
 */
package com.quarira.jingshangebchd.ui.bill

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.StringUtils

class CustomerSelectAdapter :
    BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_cus_select) {


    var mOnItemClickListener: onItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DataBean) {
        holder.itemView.run {
            runCatching {
                findViewById<TextView>(R.id.tv_name_cus).text = item.username
                findViewById<TextView>(R.id.tv_phone_cus).text =
                    StringUtils.setPhoneFormat(item.phone)
                // tv_vision is shown only when visionCount is positive.
                findViewById<TextView>(R.id.tv_vision).visibility =
                    if (item.visionCount > 0) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.cb_select).setImageResource(if (item.isSelect) R.drawable.ic_circlecb_selected else R.drawable.ic_circlecb_unselected)

                GlideUtils.LoadCircleImage(context,item.avatarUrl,findViewById<ImageView>(R.id.iv_avatar_select), 0, R.color.white)
                // The select argument is always false here. Only the position tells the receiver
                // which row was tapped.
                findViewById<ImageView>(R.id.cb_select) .setOnClickListener { mOnItemClickListener!!.onCbChange (holder.adapterPosition, false) }
            }
        }
        // This sits outside runCatching, so the row stays clickable even when its binding fails.
        holder.itemView.setOnClickListener { mOnItemClickListener!!.onItemClick (holder.adapterPosition)}
    }

    interface onItemClickListener {
        fun onItemClick(position: Int)
        fun onCbChange(position: Int, select: Boolean)
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
