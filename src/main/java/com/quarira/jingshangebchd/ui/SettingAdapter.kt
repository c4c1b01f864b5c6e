/*
 * Binds SettingBean key/value rows into a settings list. A row with an empty or null value shows
 * the arrow and is clickable, and a click passes the adapter position to mOnItemClickListener. A
 * row with a value is only displayed and ignores clicks.
 */
package com.quarira.jingshangebchd.ui

import android.view.View.GONE
import android.view.View.VISIBLE

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R

import kotlinx.android.synthetic.main.item_setting.view.*

class SettingAdapter : BaseQuickAdapter<SettingBean, BaseViewHolder>(R.layout.item_setting) {

	override fun convert(holder: BaseViewHolder, item: SettingBean) {
		holder.itemView.apply {
			// Any exception while binding a row is swallowed, and that row is left partly bound.
			kotlin.runCatching {
				tv_key_setting.text = item.key
				tv_value_setting.text = item.value

				iv_arrow.visibility = if (item.value.isNullOrEmpty()) VISIBLE else GONE

				cl_setting_item.setOnClickListener {
					mOnItemClickListener?.run {
						// The same empty-value check as the arrow, so only rows that show the
						// arrow react to a click.
						if (item.value.isNullOrEmpty()) onItemClick(holder.adapterPosition)
					}
				}
			}

		}
	}

	var mOnItemClickListener: onItemClickListener? = null
	interface onItemClickListener {
		fun onItemClick(position: Int)
	}

	fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener
	}

}
