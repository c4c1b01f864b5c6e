/*
 * Binds each bill record to a card showing the member name, order state, amount, creation time and
 * a two-column grid of its line items. The order state picks the text colors and whether the pay
 * button shows. Card taps, child-item taps and the two buttons all report back through one
 * listener, which the host sets with setOnItemClickListener before clicks can be delivered.
 */
package com.quarira.jingshangebchd.ui.billrecord

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.weiget.GridDividerItemDecoration
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.item_home_record.view.*

class HomeRecordAdapter :
    BaseQuickAdapter<BillRecordBean.ResponseBean.ListBean.DataBean, BaseViewHolder>(R.layout.item_home_record) {


    // Read only in convert to pick the card background, so setCus must be called before rows bind;
    // rows already on screen keep their old background until rebound.
    private var iscus: Boolean =false
    fun setCus(cus:Boolean){
        this.iscus=cus
    }

    override fun convert(holder: BaseViewHolder, item: BillRecordBean.ResponseBean.ListBean.DataBean) {
        holder?.apply {
            // Any exception while binding is swallowed here, which can leave a row partly filled,
            // while the whole-card click below is still attached.
            kotlin.runCatching {

                itemView.cl_record.setBackgroundResource(if(iscus)R.drawable.bg_cor10_white_sto else R.drawable.bg_cor10_white)
                // A null customer gives the label with an empty name rather than failing.
                itemView.tv_repor.text ="会员名称："+ (item.customer?.customerName ?: "")
                itemView.tv_state.text = item.orderState
                // States are matched as exact strings: pending payment, completed, voided. Any
                // other value takes the same colors as pending but hides the pay button.
                when(item.orderState){
                    "待支付"->{
                        itemView.tv_state.setTextColor(Color.parseColor("#5b8b89"))
                        itemView.btn_bill_obsolete.setTextColor(Color.parseColor("#4d4d4d"))
                        // Only the pending-payment state shows the pay button; every other branch
                        // hides it, which also resets recycled views.
                        itemView.btn_bill_pay.visibility=View.VISIBLE
                    }
                    "已完成"->{
                        itemView.tv_state.setTextColor(Color.parseColor("#5b8b89"))
                        itemView.btn_bill_obsolete.setTextColor(Color.parseColor("#4d4d4d"))
                        itemView.btn_bill_pay.visibility=View.GONE
                    }
                    "作废"->{
                        itemView.tv_state.setTextColor(Color.parseColor("#e60000"))
                        itemView.btn_bill_obsolete.setTextColor(Color.parseColor("#999999"))
                        itemView.btn_bill_pay.visibility=View.GONE
                    }
                    else->{
                        itemView.tv_state.setTextColor(Color.parseColor("#5b8b89"))
                        itemView.btn_bill_obsolete.setTextColor(Color.parseColor("#4d4d4d"))
                        itemView.btn_bill_pay.visibility=View.GONE
                    }
                }
                // The amount is appended as it stands, so an amount of 12.5 shows as ￥12.5 with no
                // formatting.
                itemView.tv_money_bill_info.text ="￥"+ item.orderAmount
                itemView.tv_time_bill_info.text = item.createTime
                // Type 1 tells the listener the void button was pressed, for the row's current
                // adapter position.
                itemView.btn_bill_obsolete.setOnClickListener {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onEdit(holder.adapterPosition,1)
                    }
                }
                // Type 0 marks the pay button, so one callback serves both actions.
                itemView.btn_bill_pay.setOnClickListener {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onEdit(holder.adapterPosition,0)
                    }
                }
                val value = object : LinearLayoutManager(itemView.context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // A new two-column grid manager is assigned on every bind.
                itemView.rv_child_record.layoutManager = GridLayoutManager(itemView.context,2)
                // Recycled rows keep their decorations, so this check adds the spacing only once
                // instead of stacking gaps on each rebind.
                if(itemView.rv_child_record.itemDecorationCount==0){
                    val decoration = GridDividerItemDecoration(itemView.context, 1,
                        1, Color.WHITE).apply {
                        setFirstRowTopMargin(1)
                        setItemDistance(1)
                        setLastRowBottomMargin(1)
                    }
                    itemView.rv_child_record.addItemDecoration(GridSpacingItemDecoration(2,10, false))

                }
                // A fresh child adapter is built per bind, so the line items always match the
                // current record.
                var adapter: BillRecordChildAdapter = BillRecordChildAdapter()
                adapter.setList(item.items)
                // Tapping a line item reports the parent record's position, acting like a tap on
                // the whole card.
                adapter.setOnItemClickListener(object : BillRecordChildAdapter.onItemClickListener {
                    override fun onItemClick(position: Int) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                        }
                    }

                })
                itemView.rv_child_record.adapter =adapter
            }

            // Set outside runCatching, so the card stays clickable even if binding above failed.
            itemView.setOnClickListener {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(holder.adapterPosition)
                }
            }

        }
    }

    //设置Item的监听事件的接口
    interface onItemClickListener {
        fun onItemClick(position: Int)
        fun onEdit(position: Int,type:Int)
    }
    // While null, all card, item and button clicks are ignored.
    var mOnItemClickListener: onItemClickListener? = null

    //设置Item的监听事件的方法
    fun setOnItemClickListener(onItemClickListener: onItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
