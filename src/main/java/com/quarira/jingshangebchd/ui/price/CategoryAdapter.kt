/*
 * Binds each category cell: the name, a Glide-loaded thumbnail, and a logo background whose shadow
 * and fill colors are parsed from the item's color style. Taps are passed as adapter positions to
 * the one listener set through setOnItemClickListener.
 */
package com.quarira.jingshangebchd.ui.price

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils
import com.ruffian.library.widget.RRelativeLayout

class CategoryAdapter : BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder>(R.layout.class_item) {
    var mOnItemClickListener: onItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: CategoryBean.DataBean) {
        val view = holder.itemView
        // Any exception thrown while binding is swallowed, for example a color string that
        // Color.parseColor rejects. The cell then stays partly bound and never gets its click
        // listener.
        runCatching {
            view.findViewById<TextView>(R.id.tv_name).text = item.catName
            val imageView = view.findViewById<ImageView>(R.id.iv_logo)
            GlideUtils.LoadImage(imageView, item!!.thumb)

            val parseColor= Color.parseColor(item.colorStyle.shadow)
            view.findViewById<RRelativeLayout>(R.id.rl_logo_bg).helper.setShadowColor(parseColor)
            view.findViewById<RRelativeLayout>(R.id.rl_logo_bg).helper.setBackgroundColorNormal(Color.parseColor(item.colorStyle.bgColor))

            holder.itemView.setOnClickListener {
                if (mOnItemClickListener != null) {
                    // adapterPosition is read when the tap happens, so it reflects any moves made
                    // after binding.
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    interface onItemClickListener {
        fun onItemClick(position: Int)
    }
}
