/*
 * Binds GoodsListBean items to adapter_item_goods rows by loading the image, name and price, and
 * forwards clicks to a single OnItemClickListener. A row click reports the position and item. A
 * click on the QR-code icon reports the icon, its window coordinates, its vertical centre and the
 * item's qrcode text. The listener is set through setOnItemClickListener and may be null, in which
 * case clicks do nothing.
 */
package com.quarira.jingshangebchd.ui.price

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils

class PriceGoodsAdapter : BaseQuickAdapter<GoodsListBean, BaseViewHolder>(
    R.layout.adapter_item_goods, null
) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, model: GoodsListBean)
        fun onQRCodeItemClick(view: View, x: Int, y: Int, center: Float, codeStr: String)
    }

    private var listener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: GoodsListBean) {
        // runCatching discards any exception thrown while binding, so a failing row is left partly
        // bound rather than crashing the list.
        runCatching {
            val location = IntArray(2)
            helper.itemView.apply {
                GlideUtils.LoadNoCenterImage(context, item.img, findViewById(R.id.iv_good_logo))
                findViewById<TextView>(R.id.tv_good_name).text = item.name
                findViewById<TextView>(R.id.tv_good_price).text = item.price
                findViewById<ImageView>(R.id.iv_show_qrcode).setOnClickListener {
                    findViewById<ImageView>(R.id.iv_show_qrcode).getLocationInWindow(location)
                    Log.e("位置__window_：", "x1=" + location[0] + "y1=" + location[1] + "gao"+ findViewById<ImageView>(R.id.iv_show_qrcode).bottom)
                    listener?.apply {
                        // The icon's height; half of it added to the window y gives the centre,
                        // e.g. y 400 and height 60 give 430.
                        val zhongx = findViewById<ImageView>(R.id.iv_show_qrcode).bottom - findViewById<ImageView>(R.id.iv_show_qrcode).top
                        this.onQRCodeItemClick(findViewById<ImageView>(R.id.iv_show_qrcode), location[0], location[1], (location[1] + zhongx/2).toFloat(), item.qrcode ?: "")
                    }
                }
                helper.itemView.setOnClickListener {
                    // adapterPosition is read at click time, so it reflects the row's current
                    // place in the list.
                    listener?.onItemClick(helper.adapterPosition, item)
                }
            }

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
