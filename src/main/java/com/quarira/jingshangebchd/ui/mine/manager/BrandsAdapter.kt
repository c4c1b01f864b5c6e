/*
 * Binds brand rows that are grouped under letter headers, with a circular cover, title, product
 * count and a switch that follows isChecked. Rows whose state is wait or processing show the
 * tv_wait label and hide the switch instead. Clicks are taken by a view_bg overlay that is brought
 * to the front, and it forwards the adapter position to the listener given to
 * setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.weiget.SwitchButton

class BrandsAdapter : BaseQuickAdapter<BrandsBean.ResponseBean.BrandsBeanX, BaseViewHolder>(R.layout.item_brands) {

	var mOnItemClickListener : onItemClickListener? = null

	override fun convert(holder: BaseViewHolder, item: BrandsBean.ResponseBean.BrandsBeanX) {
		try {
			val itemView = holder.itemView
			itemView.findViewById<TextView>(R.id.letter_brands).text = item.word

			// Show the letter header only when it differs from the previous item's letter
			if (holder.adapterPosition == 0) {
				itemView.findViewById<TextView>(R.id.letter_brands).visibility = View.VISIBLE
			} else {
				// The header shows only when this row's word differs from the one before it; for
				// words A, A, B, positions 0 and 2 show a header and position 1 hides it.
				if (data[holder.adapterPosition].word.equals(data[holder.adapterPosition - 1].word)) {
					itemView.findViewById<TextView>(R.id.letter_brands).visibility = View.GONE
				} else {
					itemView.findViewById<TextView>(R.id.letter_brands).visibility = View.VISIBLE
				}
			}

			GlideUtils.LoadCircleImage(itemView.context, item.cover,itemView.findViewById(R.id.iv_brands), 1, R.color.colorBorder)
			itemView.findViewById<TextView>(R.id.title_brands).text = item.title
			itemView.findViewById<TextView>(R.id.num_brands).text = "商品数量：${item.number}"

			// equals on a null state is false, so a null state counts as neither wait nor
			// processing and the switch stays visible.
			itemView.findViewById<TextView>(R.id.tv_wait).visibility = if (item.state.equals("wait") || item.state.equals("processing"))
				View.VISIBLE else View.GONE
			itemView.findViewById<SwitchButton>(R.id.switch_brands).visibility = if (item.state.equals("wait") || item.state.equals("processing"))
				View.INVISIBLE else View.VISIBLE
			itemView.findViewById<SwitchButton>(R.id.switch_brands).isChecked = item.isChecked
			// A checked item's switch is made neither clickable nor checkable, so only unchecked
			// switches accept input.
			itemView.findViewById<SwitchButton>(R.id.switch_brands).isClickable = if (item.isChecked) false else true
			itemView.findViewById<SwitchButton>(R.id.switch_brands).setCheckable(if (item.isChecked) false else true)

			// The overlay is whitebg for checked items and transparent otherwise.
			itemView.findViewById<View>(R.id.view_bg).setBackgroundResource(if (item.isChecked) R.color.whitebg else R.color.color_transparent)
			itemView.findViewById<View>(R.id.view_bg).bringToFront()
			itemView.findViewById<View>(R.id.view_bg).setOnClickListener {
				mOnItemClickListener!!.onItemClick(holder.adapterPosition)
			}

			// An empty lambda replaces any earlier listener, so toggling a rebound switch triggers
			// no action.
			itemView.findViewById<SwitchButton>(R.id.switch_brands).setOnCheckedChangeListener { _, _ ->  }

		} catch (e: Throwable) {
		}

	}

	fun setOnItemClickListener (onItemClickListener: onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener
	}

	interface onItemClickListener{
		fun onItemClick(position: Int)
	}

}
