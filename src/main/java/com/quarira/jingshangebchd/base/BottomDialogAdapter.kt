/*
 * Adapter for a string list in a bottom dialog. Each row is inflated from
 * bottom_dialog_recycle_item and shows its string in tv_value. A tap on the row is forwarded to
 * the base adapter's mOnItemClickListener with the text view, the position and the string.
 */
package com.quarira.jingshangebchd.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarira.jingshangebchd.R

class BottomDialogAdapter(ctx: Context?) : AFinalRecyclerViewAdapter<String>(ctx!!) {

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view = mInflater.inflate(R.layout.bottom_dialog_recycle_item, parent, false)
        return BottomDialogViewHolder(view)
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever creates BottomDialogViewHolder.
     */
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BottomDialogViewHolder).setContent(position, getItem(position))
    }

    private inner class BottomDialogViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        var tvValue: TextView

        fun setContent(position: Int, str: String?) {
            tvValue.text = str
            // The listener is read at click time, so it must be set before a row is tapped or the
            // !! throws.
            itemView.setOnClickListener { mOnItemClickListener!!.onItemClick(tvValue, position, str) }
        }

        init {
            tvValue = view.findViewById(R.id.tv_value)
        }
    }

}
