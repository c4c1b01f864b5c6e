/*
 * Shows a list of ParamBean in a RecyclerView: each cell loads the bean's img through GlideUtils
 * and shows its value as text, using the item layout's own width. A tap on a cell's image reports
 * the view and the position to the listener set through setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.price

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils

class ParamListAdapter(var  context: Context,var list:ArrayList<ParamBean>): RecyclerView.Adapter<ParamListAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Same item layout as ParamColorAdapter, with no width override.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_item_detail_param, parent, false)

        return MyViewHolder(view)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val value = list[position].value
        val img = list[position].img

        val itemView = holder.itemView

        // Any error while binding is swallowed, and the cell keeps whatever it showed before.
        try {
            GlideUtils.LoadNoCenterImage(itemView.context, img, itemView.findViewById<ImageView>(R.id.iv_param))
            itemView.findViewById<TextView>(R.id.tv_param_name).text = value

            itemView.findViewById<ImageView>(R.id.iv_param).setOnClickListener {
                // position is the one captured when this holder was bound.
                mOnItemClickListener?.onItemClick(itemView.findViewById<ImageView>(R.id.iv_param), position)
            }
        }catch (e:Throwable){
            // Binding failures are ignored
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview){

    }

    /**
     * While null, taps on images do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
