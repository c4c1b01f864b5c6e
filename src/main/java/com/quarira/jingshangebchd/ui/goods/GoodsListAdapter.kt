/*
 * Binds each goods item into item_goods_list and passes row actions back through
 * mOnItemClickListener. The count in pos decides whether the add icon or the number picker shows.
 * Warehouse quantity, category, merge and item count together decide the spec hint. Taps on the
 * add icon and the show link, and edits in the picker, report holder.getAdapterPosition() at the
 * moment of the event, so they stay correct after rows move. The add icon and picker callbacks
 * dereference the listener with !!, so setOnItemClickListener must be called before those rows are
 * tapped.
 */
package com.quarira.jingshangebchd.ui.goods

import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.weiget.NumberPickerView

class GoodsListAdapter :
    BaseQuickAdapter<GoodsBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(R.layout.item_goods_list) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean.ResponseBean.ListBean.DataBean) {
        kotlin.runCatching {
            // The `!!` on warehouse quantity can throw here. The catch keeps the
            // remaining setup after this block running.
            try {
                holder.itemView.findViewById<TextView>(R.id.tv_title_goods).text =
                    item.getTitle()
                // With a count of 0 or no pos, the add icon shows and the picker hides; with a
                // positive count it is the other way round.
                holder.itemView.findViewById<ImageView>(R.id.iv_add_goods).visibility =
                    if ((item?.pos?.getNumber() ?: 0) > 0) View.GONE else View.VISIBLE
                holder.itemView.findViewById<NumberPickerView>(R.id.add_item_goods).visibility =
                    if ((item?.pos?.getNumber() ?: 0) != 0) View.VISIBLE else View.GONE
                var number = 0
                // Without a warehouse the stock stays 0. If the throw mentioned above happens,
                // everything later in the try is skipped, so those views keep whatever the
                // recycled holder showed for an earlier item.
                if (item.warehouse != null) {
                    number = item.warehouse?.getQuantity()?.toInt()!!
                }
                Log.d(TAG, "convert: ${item.title}${number}")
                holder.itemView.findViewById<TextView>(R.id.tv_show_goods).setOnClickListener {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemShowClick(holder.getAdapterPosition())
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tv_show_goods).visibility =
                    if (item.lensRangeImage.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Stock from 1 to 10 shows the hint, for example 5; stock of 0 or 11 hides it. The
                // merge and category checks below can still override this.
                if (number > 0 && number <= 10) {
                    holder.itemView.findViewById<TextView>(R.id.num_repertory).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.num_repertory).visibility =
                        View.GONE
                }
                // Despite the stock check above, the hint text shows the item count of selectable
                // specs, for example "3个规格可选".
                holder.itemView.findViewById<TextView>(R.id.num_repertory).setText(item.getItemCount().toString() + "个规格可选")
                // Merge null or nonzero with category 1, 3, 4, 5 or 8 forces the hint visible when
                // the item count is above 0. Otherwise it keeps the stock-based choice. Any other
                // category, or merge equal to 0, makes it INVISIBLE, which still reserves its
                // space.
                if (item.merge == null || item.merge != 0) {
                    if (item.category != null && item.category in setOf(
                            1,
                            3,
                            4,
                            5,
                            8
                        )
                    ) {
                        if (item.getItemCount() > 0) {
                            holder.itemView.findViewById<TextView>(R.id.num_repertory).visibility =
                                View.VISIBLE
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.num_repertory).visibility =
                            View.INVISIBLE
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.num_repertory).visibility =
                        View.INVISIBLE
                }
                holder.itemView.findViewById<TextView>(R.id.tv_price_goods)
                    .setText("￥" + item?.price)
                holder.itemView.findViewById<TextView>(R.id.tv_arrts_goods).text = item.unit
                holder.itemView.findViewById<NumberPickerView>(R.id.add_item_goods)
                    .setCurrentNum(item.pos?.number ?: 0)
            } catch (e: Exception) {
                Log.d(TAG, "convert: ${e}")
            }

            // This sits outside the try, so the add icon and picker are wired even when binding
            // the fields threw.
            holder.itemView.findViewById<ImageView>(R.id.iv_add_goods).setOnClickListener {
                mOnItemClickListener!!.onItemClick(holder.getAdapterPosition())
            }

            // The picker accepts 0 to 99999.
            holder.itemView.findViewById<NumberPickerView>(R.id.add_item_goods).maxValue = 99999
            holder.itemView.findViewById<NumberPickerView>(R.id.add_item_goods).setMinDefaultNum(0)

            // A new listener is attached on every bind, so a recycled picker reports for its
            // current item.
            holder.itemView.findViewById<NumberPickerView>(R.id.add_item_goods)
                .setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun onNumChanged(editable: Editable?) {}

                    override fun afterTextChanged(editable: Editable?) {
                        val num = editable.toString()
                        if (num.isNotEmpty()) {
                            // Empty text and a value of 1 are not reported. Any other value,
                            // including 0, is sent with the row's current adapter position.
                            if (num.toInt() != 1) {
                                mOnItemClickListener!!.onNumChange(
                                    holder.getAdapterPosition(),
                                    num.toInt()
                                )
                            }
                        }
                    }

                })
        }
    }

    /**
     * Single receiver for add, show and quantity events, stored by setOnItemClickListener.
     */
    var mOnItemClickListener: onItemClickListener? = null

    interface onItemClickListener {
        fun onItemClick(position: Int)
        fun onItemShowClick(position: Int)
        fun onNumChange(position: Int, number: Int)

    }

    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    private val TAG = "GoodsListAdapter"
}
