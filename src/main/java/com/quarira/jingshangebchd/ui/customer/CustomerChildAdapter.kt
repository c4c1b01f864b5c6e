/*
 * Renders one labelled pair in an item_child_customer cell: the title plus the right and left
 * values. A null or empty value falls back to "--", and tv_title_x is hidden. runCatching catches
 * binding errors and the result is ignored.
 */
package com.quarira.jingshangebchd.ui.customer

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.home.CustomerChildBean

class CustomerChildAdapter : BaseQuickAdapter<CustomerChildBean, BaseViewHolder>(R.layout.item_child_customer) {


    override fun convert(holder: BaseViewHolder, item: CustomerChildBean) {
        holder.itemView.run {
            runCatching {

                findViewById<TextView>(R.id.tv_title).text = item.title
                findViewById<TextView>(R.id.tv_right).text = if (item.right.isNullOrEmpty()) "--" else item.right
                findViewById<TextView>(R.id.tv_left).text = if (item.left.isNullOrEmpty()) "--" else item.left
                findViewById<TextView>(R.id.tv_title_x).visibility = View.GONE
            }

        }


    }
}
