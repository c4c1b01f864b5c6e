/*
 * Lists the goods of a held order as editable item_bill rows. Each row has a name, a formatted
 * amount, a delete button and a NumberPickerView for the quantity. User actions go to the
 * interface set through setOnItemClickListener: a delete arrives as onItemClick with type
 * "delete", and a quantity edit arrives as onNumChange with the parsed number. Every callback
 * dereferences the listener with !!, so it has to be registered before any row is touched.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.weiget.NumberPickerView

class TempGoodsAdapter : BaseQuickAdapter<TemporaryListBean.DataBean.TemporaryGoodsBean, BaseViewHolder>(R.layout.item_bill) {
    var mOnItemClickListener: onItemClickListener? = null
    /**
     * Log tag for exceptions caught in convert.
     */
    private val TAG = "TempGoodsAdapter"
    interface onItemClickListener {
        /**
         * type names the action; convert only sends "delete".
         */
        fun onItemClick(pos:Int,type:String)
        fun onNumChange(pos:Int,num:Int)
    }
    override fun convert(holder: BaseViewHolder, item: TemporaryListBean.DataBean.TemporaryGoodsBean) {
        holder.itemView.run {
            runCatching {
                // Exceptions here are logged at debug level and never reach the outer runCatching,
                // so a failed bind leaves the row with whatever was set before the failing step.
                try {
                    findViewById<TextView>(R.id.title_goods_bill).text = item.name
                    findViewById<TextView>(R.id.price_goods_bill).text = StringUtils.setPriceFormat(item.amount)
                    findViewById<NumberPickerView>(R.id.add_item_bill).setMinDefaultNum(1)
                    // Together with the minimum of 1, the picker accepts quantities from 1 to
                    // 99999.
                    findViewById<NumberPickerView>(R.id.add_item_bill).setMaxValue(99999)
                    findViewById<ImageView>(R.id.iv_delete_item).setOnClickListener {
                        mOnItemClickListener!!.onItemClick(holder.adapterPosition, "delete")
                    }
                    findViewById<ImageView>(R.id.cb_bill).visibility = View.GONE
                    findViewById<NumberPickerView>(R.id.add_item_bill).setMinDefaultNum(1)
                    // Both onNumChanged and afterTextChanged forward the text. An empty field is
                    // sent as 0, below the picker minimum of 1.
                    findViewById<NumberPickerView>(R.id.add_item_bill).setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
                        override fun onNumChanged(editable: Editable?) {
                            val s = editable.toString()
                            // Typing "12" reports onNumChange(position, 12).
                            mOnItemClickListener!!.onNumChange(holder.adapterPosition, if (s.isEmpty()) 0 else s.toInt())
                        }

                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                        }

                        override fun afterTextChanged(editable: Editable?) {
                            val s = editable.toString()
                            mOnItemClickListener!!.onNumChange(holder.adapterPosition, if (s.isEmpty()) 0 else s.toInt())
                        }

                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                        }

                    })
                    // The quantity is applied after the listener is attached, so any change
                    // callback the picker raises while setting it reaches onNumChange with
                    // item.num.
                    findViewById<NumberPickerView>(R.id.add_item_bill).setCurrentNum(item.num)



                } catch (e: Exception) {
                    Log.d(TAG, "convert: "+e)
                }
            }
                    }
    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

}
