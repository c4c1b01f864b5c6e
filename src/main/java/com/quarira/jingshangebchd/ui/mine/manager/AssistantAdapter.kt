/*
 * Binds each assistant record into an item_ass_manager row, showing its creation time, enabled
 * status, account fields and store title. The row background follows the item's isSelect flag.
 * Taps on the row pass the current adapter position to the listener given to
 * setOnItemClickListener, so that listener has to be set before any row is tapped.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils

class AssistantAdapter :
	BaseQuickAdapter<AssistantBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(R.layout.item_ass_manager){

	var listener: onItemClickListener? = null

	override fun convert(holder: BaseViewHolder, item: AssistantBean.ResponseBean.ListBean.DataBean) {
		try {
			val itemView = holder.itemView
			itemView.findViewById<TextView>(R.id.tv_time_ass).text = item.createTime
			// enable is compared with true, so a null value shows the same label as false.
			itemView.findViewById<TextView>(R.id.tv_forbid).text =
				if (item.enable == true) "已启用" else "已禁用"
			itemView.findViewById<TextView>(R.id.tv_username).text = "账户名：${item.username}"
			itemView.findViewById<TextView>(R.id.tv_realname).text = "真实姓名：${item.realname}"
			itemView.findViewById<TextView>(R.id.tv_phone).text = "手机号码：${StringUtils.setPhoneFormat(item.phone)}"
			// A missing store leaves an empty title after the label instead of printing null.
			itemView.findViewById<TextView>(R.id.tv_store).text = "所属门店 ：${item.store?.title ?: ""}"
			// Both branches set a drawable, so a recycled row never keeps the previous item's
			// selection background.
			itemView.findViewById<ConstraintLayout>(R.id.cl_ass).setBackgroundResource(
				if (item.isSelect) {
					R.drawable.bg_customer_selected
				} else {
					R.drawable.bg_customer_unselected
				}
			)

			itemView.findViewById<ConstraintLayout>(R.id.cl_ass).setOnClickListener {
				// adapterPosition is read when the click happens, so the reported position stays
				// current after items above it shift.
				listener!!.onClick(holder.adapterPosition)
			}

		} catch (e: Throwable) {
		}
	}

	fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
		this.listener = onItemClickListener
	}

	interface onItemClickListener{
		fun onClick(position: Int)
	}


}
