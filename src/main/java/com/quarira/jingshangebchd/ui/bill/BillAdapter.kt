/*
 * Binds each cart line to item_bill: title, subheading, price with a ¥ prefix, the quantity picker
 * and a selection icon. Deletion, selection and quantity edits all go to a single listener with
 * the holder's adapter position, and the adapter never changes the item itself. A row whose
 * binding throws is logged and hidden. Every bind first makes the row visible again, so a reused
 * row recovers once its data binds without error.
 */
package com.quarira.jingshangebchd.ui.bill

import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.weiget.NumberPickerView

class BillAdapter : BaseQuickAdapter<BillBean.ResponseBean.TotalBeanX.ListBean, BaseViewHolder>(R.layout.item_bill) {

    override fun convert(holder: BaseViewHolder, item: BillBean.ResponseBean.TotalBeanX.ListBean) {
        holder.itemView.run {
            // Reset before binding, because a reused holder may still be INVISIBLE from an earlier
            // failed bind.
            visibility = View.VISIBLE
            try {
                findViewById<TextView>(R.id.title_goods_bill).text = item.item.title
                findViewById<TextView>(R.id.subheading_goods_bill).text = item.item.subheadingFormat
                findViewById<TextView>(R.id.price_goods_bill).text = "￥${item.item.price}"
                findViewById<NumberPickerView>(R.id.add_item_bill).setCurrentNum(item.number)

                findViewById<NumberPickerView>(R.id.add_item_bill).minDefaultNum = 1
                findViewById<NumberPickerView>(R.id.add_item_bill).maxValue = 99999

                findViewById<ImageView>(R.id.iv_delete_item).setOnClickListener {
                    // Delete and select share onItemClick and differ only by type, "delete" or
                    // "select". A listener must be set before any tap, because of the !!
                    // dereference.
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition, "delete")
                }
                findViewById<View>(R.id.view_cb).setOnClickListener {
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition, "select")
                }
                // isOrder 0 shows the unselected icon, and any other value, e.g. 1, shows the
                // selected one.
                findViewById<ImageView>(R.id.cb_bill).setImageResource(if(item.isOrder == 0) R.drawable.ic_select_unselected else R.drawable.ic_select_selected)
                findViewById<NumberPickerView>(R.id.add_item_bill).minDefaultNum = 1
                // Both number callbacks report the quantity: empty text is sent as 0, otherwise
                // the parsed number. Typing "12" reports 12, and clearing the field reports 0.
                findViewById<NumberPickerView>(R.id.add_item_bill).setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener{
                    override fun afterTextChanged(editable: Editable?) {
                        if (editable.toString() == null || editable.toString().isEmpty()) {
                            mOnItemClickListener!!.onNumChange(holder.adapterPosition, 0)
                            return
                        }

                        var num = editable.toString().toInt()
                        mOnItemClickListener!!.onNumChange(holder.adapterPosition, num)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {       }

                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {    }

                    override fun onNumChanged(num: Editable?) {
                        if (num.toString().isEmpty()) {
                            mOnItemClickListener!!.onNumChange(holder.adapterPosition, 0)
                            return
                        }

                        var num = num.toString().toInt()
                        mOnItemClickListener!!.onNumChange(holder.adapterPosition, num)
                    }
                })

            } catch (e: Throwable) {
                Log.e("BillAdapter", "bind failed at ${holder.adapterPosition}", e)
                // INVISIBLE keeps the row's height, so the list layout does not shift around a row
                // that failed.
                visibility = View.INVISIBLE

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
        fun onItemClick(position: Int, type: String)

        fun onNumChange(position: Int, num: Int)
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
