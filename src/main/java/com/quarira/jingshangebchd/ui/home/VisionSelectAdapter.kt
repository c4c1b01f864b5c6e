/*
 * Shows VisionSelectBean values as text cells in rows of four. Binding sets each cell's text, its
 * vertical divider and a striped background, and sends taps to the listener set through
 * setOnItemClickListener. The list is kept as passed, so callers change it in place and then
 * notify the adapter.
 */
package com.quarira.jingshangebchd.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.vision.VisionSelectBean

class VisionSelectAdapter(  //传入上下文对象
    var context: Context, //传入数据源
    var list: ArrayList<VisionSelectBean>
) : RecyclerView.Adapter<VisionSelectAdapter.MyHolder?>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_select_vision,
            parent, false
        )
        return MyHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyHolder,
        position: Int
    ) {
        val itemView = holder.itemView
        // Any exception while binding is caught and discarded, leaving that cell partly bound.
        runCatching {
            itemView.findViewById<TextView>(R.id.tv_item_select).setText(list[position].value)
            val number = list[position].number

            // every fourth column hides its vertical divider; rows alternate background colors
            if (position%4==3) itemView.findViewById<View>(R.id.view_line_v).setVisibility(View.GONE)
            else itemView.findViewById<View>(R.id.view_line_v).setVisibility(View.VISIBLE)
            // The row index is offset by number*20, so striping continues across blocks: with
            // number 0, position 4 gives row 1 (color_item_two); with number 1, position 0 gives
            // row 5, also color_item_two.
            if ((number * 20 + position)/4%2 == 0)
                itemView.findViewById<TextView>(R.id.tv_item_select).setBackgroundResource(R.color.color_item_one)
            else itemView.findViewById<TextView>(R.id.tv_item_select).setBackgroundResource(R.color.color_item_two)

            itemView.findViewById<TextView>(R.id.tv_item_select).setOnClickListener {
                // The position is captured at bind time, and a listener must already be set when a
                // cell is tapped.
                mOnItemClickListener!!.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    //定义一个内部类，继承自RecyclerView.ViewHolder
    class MyHolder
        (itemview: View) : RecyclerView.ViewHolder(itemview)
    //在Adapter中定义接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    //给Adapter设置一个点击监听器
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
