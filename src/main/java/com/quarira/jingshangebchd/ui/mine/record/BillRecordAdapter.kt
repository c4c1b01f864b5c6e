/*
 * Fills one bill record row per entry and nests a non-scrolling list of that record's items inside
 * it. The row and every child item report clicks through the single mOnItemClickListener, always
 * passing the outer row's adapter position. Clicks are dropped until setOnItemClickListener has
 * been called.
 */
package com.quarira.jingshangebchd.ui.mine.record

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.ui.billrecord.BillRecordBean
import com.quarira.jingshangebchd.ui.billrecord.BillRecordChildAdapter
import com.quarira.jingshangebchd.weiget.RecyclerItemDecoration
import kotlinx.android.synthetic.main.item_bill_record.view.*

class BillRecordAdapter : BaseQuickAdapter<BillRecordBean.ResponseBean.ListBean.DataBean,
        BaseViewHolder>(R.layout.item_bill_record) {
    private var iscus: Boolean = false
    fun setCus(cus: Boolean) {
        this.iscus = cus
    }

    // Every bind creates a fresh child adapter and layout manager for the nested list. The
    // decoration is added only once, because recycled rows keep their decorations.
    override fun convert(holder: BaseViewHolder, item: BillRecordBean.ResponseBean.ListBean.DataBean) {
        holder.itemView.run {
            // Any exception while filling the row is caught so one bad record does not crash the
            // whole list.
            kotlin.runCatching {
                cl_record.setBackgroundResource(if (item.isSelect) R.drawable.bg_customer_selected
                else R.drawable.bg_customer_unselected)
                tv_repor.text = "会员名称：${item.customer?.customerName ?: ""}"
                tv_state.text = item.orderState
                // The state text gets one color when it is exactly "作废" and a second color for any
                // other value, including null.
                when (item.orderState) {
                    "作废" -> tv_state.setTextColor(Color.parseColor("#e60000"))
                    else -> tv_state.setTextColor(Color.parseColor("#5b8b89"))
                }
                tv_money_bill_info.text = "￥${item.orderAmount}"
                tv_time_bill_info.text = item.createTime
                rv_child_record.layoutManager = NonScrollingLinearLayoutManager(context)
                // A recycled row already has its decoration, so adding another on each rebind
                // would stack the spacing.
                if (rv_child_record.itemDecorationCount == 0) {
                    rv_child_record.addItemDecoration(
                        RecyclerItemDecoration(
                            context,
                            0, 0, 2, 0, 0, 0
                        )
                    )
                }
                val billRecordChildAdapter = BillRecordChildAdapter()
                billRecordChildAdapter.setList(item.items)
                billRecordChildAdapter.setOnItemClickListener(object :
                    BillRecordChildAdapter.onItemClickListener {
                    override fun onItemClick(position: Int) {
                        // This forwards the parent row's position, not the tapped child's
                        // position. The listener cannot tell which item inside the record was
                        // tapped.
                        mOnItemClickListener?.onItemClick(holder.adapterPosition)
                    }

                })

                rv_child_record.adapter = billRecordChildAdapter
            }
        }
        // This is set outside runCatching, so the row stays clickable even when filling its views
        // threw part way.
        holder.itemView.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            // That value is passed on unchanged.
            mOnItemClickListener?.onItemClick(holder.adapterPosition)
        }
    }

    // Implementers must supply both methods, but this adapter itself calls only onItemClick.
    interface onItemClickListener {
        fun onItemClick(position: Int)
        fun onEdit(position: Int, type: Int)
    }

    var mOnItemClickListener: onItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
