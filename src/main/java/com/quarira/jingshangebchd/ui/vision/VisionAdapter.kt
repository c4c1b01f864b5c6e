/*
 * Each item of this list is one page of picker values. Binding a page builds a four-column grid
 * with its own VisionSelectAdapter. That adapter's taps are passed on with the page position
 * added, so one listener set here hears both the page and the value's index within it.
 */
package com.quarira.jingshangebchd.ui.vision

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.home.VisionSelectAdapter

/**
 * The optometry value picker's pages, each a grid of four columns of its values.
 */
class VisionAdapter : BaseQuickAdapter<ArrayList<VisionSelectBean>, BaseViewHolder>(R.layout.item_vision_page) {
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ArrayList<VisionSelectBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_vision_page)
        // A fresh layout manager and inner adapter are made on every bind, so a recycled page view
        // never shows the previous page's values.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = VisionSelectAdapter(context, item)
        adapter.setOnItemClickListener(object : VisionSelectAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // adapterPosition is read when the tap happens, not at bind time, so it gives the
                // holder's current page.
                mOnItemClickListener?.onItemClick(holder.adapterPosition, position)
            }
        })
        recyclerView.adapter = adapter
    }

    // position is the page, position2 the value's index in that page
    interface OnItemClickListener {
        fun onItemClick(position: Int, position2: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
