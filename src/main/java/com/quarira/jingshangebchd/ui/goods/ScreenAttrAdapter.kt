/*
 * Shows attribute filters as a grouped list. Each AttrBean is a group with a header showing
 * attrTitle and exactly one child. That child holds a nested RecyclerView listing the group's spec
 * values in wrapping rows. hasFooter returns false, so the footer layout and empty footer binder
 * are never used. Spec taps are forwarded as onChildItemClick(spec index, group index) to the
 * listener set through setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.goods

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.quarira.jingshangebchd.R

class ScreenAttrAdapter(context: Context, list: List<GoodsBean.ResponseBean.AttrBean>) :
    GroupedRecyclerViewAdapter(context) {
    var list = list
    var context = context
    override fun getGroupCount(): Int {
        return list.size
    }

    /**
     * One child per group, because all of a group's specs live inside that single nested list.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_screen_header
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.layout_screen
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_screen_attr
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        kotlin.runCatching {
            holder.itemView.findViewById<TextView>(R.id.tv_header).text =
                list.get(groupPosition).attrTitle
        }

    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        kotlin.runCatching {
            // Rows wrap, and vertical scrolling is left to this outer list.
            holder.itemView.findViewById<RecyclerView>(R.id.rv_child).layoutManager =
                NonScrollFlexLayoutManager(mContext)
            var spec = list.get(groupPosition).spec
            // A fresh SpecAdapter is created on each bind. The click callback captures
            // groupPosition as it was at bind time.
            var specAdapter = SpecAdapter()
            holder.itemView.findViewById<RecyclerView>(R.id.rv_child).adapter = specAdapter
            specAdapter.setList(spec)
            specAdapter.setOnItemClickListener(object : SpecAdapter.onItemClickListener{
                override fun onItemClick(position: Int) {
                    // The listener must be set before any spec is tapped, because of the !!.
                    mOnItemClickListener!!.onChildItemClick(position,groupPosition)
                }

            })
        }
    }

    var mOnItemClickListener: onItemClickListener? = null

    interface onItemClickListener {
        fun onChildItemClick(childPostion: Int, position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
