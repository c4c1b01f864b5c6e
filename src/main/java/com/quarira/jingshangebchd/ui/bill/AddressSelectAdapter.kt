/*
 * Binds each address entry to the item_address layout for a selectable address list. It fills in
 * the name, the formatted phone, region plus street, the default badge and checkbox, and the
 * selection icon. It then installs click handlers that report the holder's current adapter
 * position to one listener set by the host. The adapter only reads isDefault and isSelect, so the
 * host must change the data and refresh for a row to redraw.
 */
package com.quarira.jingshangebchd.ui.bill

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils

class AddressSelectAdapter : BaseQuickAdapter<AddressBean.ResponseBean.ListBean, BaseViewHolder>(R.layout.item_address) {
    override fun convert(holder: BaseViewHolder, item: AddressBean.ResponseBean.ListBean) {
        holder.itemView.run {
            try {
                findViewById<TextView>(R.id.name_address).text = item.consignee
                findViewById<TextView>(R.id.tv_phone_address).text = StringUtils.setPhoneFormat(item.mobile)
                val tvDefault = findViewById<TextView>(R.id.tv_default)
                // GONE rather than INVISIBLE, so non-default rows leave no space for the badge.
                tvDefault.visibility = if (item.isDefault) View.VISIBLE else View.GONE
                // Region and street are joined with no separator, e.g. "Area 1" and "No. 5" give
                // "Area 1No. 5".
                findViewById<TextView>(R.id.tv_address_address).text = "${item.regionFormat}${item.address}"
                val cbDefault = findViewById<CheckBox>(R.id.cb_default)
                cbDefault.isChecked = item.isDefault
                // The avatar shows the first character of consignee. On an empty consignee
                // it shows nothing, and binding goes on.
                findViewById<TextView>(R.id.tv_avatar_address).text =
                        item.consignee.take(1)
                findViewById<ImageView>(R.id.iv_address_edit).setOnClickListener {
                    // Edit and delete share onEdit and differ only by the type string, "edit" or
                    // "delete". A listener must be set before any tap, because the handler
                    // dereferences it with !!.
                    mOnItemClickListener!!.onEdit(holder.adapterPosition, "edit")
                }
                findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    mOnItemClickListener!!.onEdit(holder.adapterPosition, "delete")
                }
                // Tapping the default area of a row that is already default reports nothing, so
                // onCbChange fires only to make a non-default address the default.
                findViewById<View>(R.id.view_default).setOnClickListener {
                    if (!item.isDefault) {
                        mOnItemClickListener!!.onCbChange(holder.adapterPosition)
                    }
                }
                // isSelect picks the selected or unselected circle icon. The tap below only
                // reports the position and does not flip the flag.
                findViewById<ImageView>(R.id.cb_address).setImageResource(if (item.isSelect) R.drawable.ic_circlecb_selected else R.drawable.ic_circlecb_unselected)
                findViewById<ImageView>(R.id.cb_address).setOnClickListener {
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                }

            } catch (e: Throwable) {

            }
        }
    }


    var mOnItemClickListener: onItemClickListener? = null

    interface onItemClickListener {
        /**
         * 内嵌点击事件接口
         *
         * @param position 当前位置
         */
        fun onItemClick(position: Int)

        fun onCbChange(position: Int)

        fun onEdit(position: Int, type: String)
    }

    /**
     * 设置内嵌点击事件监听
     *
     * @param onItemClickListener
     */
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
