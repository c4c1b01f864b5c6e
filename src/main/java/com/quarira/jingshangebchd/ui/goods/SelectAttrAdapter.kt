/*
 * Renders a purchase table as rows of cells built at bind time: position 0 is a header of four
 * labels, and each later position shows one product's quantity, price, first attribute value and
 * stock. Each bind empties the row's LinearLayout and inflates fresh cells, with a
 * NumberPickerView in the first column of data rows and TextViews everywhere else. Row taps and
 * quantity edits both go to the single OnItemClickListener, which must be set through
 * setOnItemClickListener before either happens.
 */
package com.quarira.jingshangebchd.ui.goods

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.AFinalRecyclerViewAdapter
import com.quarira.jingshangebchd.base.BaseRecyclerViewHolder
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.ScreenUtils
import com.quarira.jingshangebchd.weiget.NumberPickerView

class SelectAttrAdapter(ctx: Context) :
    AFinalRecyclerViewAdapter<AttrBean.ResponseBean.ProductsBean.ProductsBeanX>(ctx) {
    /**
     * Shared by every row and dereferenced with !! on row taps and quantity edits, so a missing
     * listener throws at that moment.
     */
    private var listener: OnItemClickListener? = null
    private var firstParamValue = ""
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemView = mInflater.inflate(R.layout.item_attr_select, parent, false)
        return BrandViewHolder(itemView)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position))
        // The lambda captures the bind-time position, which stays as it is until the row is bound
        // again.
        holder.itemView.setOnClickListener { listener!!.onItemClick(position) }
    }

    inner class BrandViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        var llGoodsParams: LinearLayout = view.findViewById(R.id.ll_goods_params)
        /**
         * Cell texts for this holder, created once, then cleared and refilled with four entries on
         * every bind.
         */
        private var strings: MutableList<String>? = null
        fun setContent(position: Int, data: AttrBean.ResponseBean.ProductsBean.ProductsBeanX?) {
            //删除所有，否则会越来越多
            firstParamValue = ""//每次刷新清除上一次的数据
            if (strings == null) {
                strings = ArrayList()
            }
            strings!!.clear()
            //add进去的内容，就是param的内容
            strings!!.add(if (position == 0) "数量" else data!!.number.toString())
            strings!!.add(if (position == 0) "价格" else "￥" + data!!.price)
            strings!!.add(if (position == 0) "光度" else data!!.attrs[0].value)
            strings!!.add(if (position == 0) "库存" else data!!.quantity.toString())
            // A recycled holder still holds the cells of its previous row, so they are dropped
            // before new ones are added.
            llGoodsParams!!.removeAllViews()
            val w: Int
            // Width of ordinary cells: with four entries on a 1080 px screen, 1080 / 4.5 * 0.5 =
            // 120 px.
            w = if (strings!!.size > 4) {
                CrossoverTools.dip2px(mContext, 78f) //由于数量的存在，故需要计算w
            } else {
                (ScreenUtils.getScreenWidth(mContext) / (strings!!.size + 0.5) * 0.5).toInt()
            }
            // The header row is shorter than data rows.
            val h = CrossoverTools.dip2px(mContext, if (position == 0) 39f else 57f)
            // One LayoutParams instance is shared by all ordinary cells of this row.
            val layoutParams = LinearLayout.LayoutParams(w, h)
            // i counts columns alongside the for-each loop and decides which cell gets the picker,
            // the price style and the header width.
            var i = 0

            //开始遍历数据源，然后逐个addView
            for (param in strings!!) {
                val textView: TextView
                //非表头行的第0个条目，添加数量选择器
                if (position != 0 && i == 0) {
                    //数量选择器
                    val numberLayout = mInflater.inflate(R.layout.view_goods_number, null, false)
                    val numpicker_speci = numberLayout.findViewById<View>(R.id.numpicker_speci) as NumberPickerView
                    // The picker starts at the product's stored number.
                    numpicker_speci.setCurrentNum(data!!.number)
                    numpicker_speci.setMaxValue(999999)
                    val numLayoutWidth: Int
                    val width: Int
                    if (strings!!.size > 4) {
                        numLayoutWidth = CrossoverTools.dip2px(mContext, 60f)
                        val swidth = LinearLayout.LayoutParams(numLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        numberLayout.setPadding(CrossoverTools.dip2px(mContext, 15f), 0,
                                CrossoverTools.dip2px(mContext, 15f), 0)
                        numberLayout.layoutParams = swidth //该条目的布局设置
                    } else {
                        // The quantity column is wider than plain cells: 1080 / 4.5 * 0.75 = 180
                        // px on a 1080 px screen, against 120 px.
                        width = (ScreenUtils.getScreenWidth(mContext) / (strings!!.size + 0.5) * 0.75).toInt()
                        LogUtil.i("asvwidth=$width")
                        val swidth = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        numberLayout.setPadding(CrossoverTools.dip2px(mContext, 15f), 0,
                                CrossoverTools.dip2px(mContext, 15f), 0)
                        numberLayout.layoutParams = swidth //该条目的布局设置
                    }
                    //设置监听
                    numpicker_speci.setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
                        override fun afterTextChanged(s: Editable?) {
                            val change = s.toString()
                            // Cleared input is ignored, and any other text is parsed as an Int and
                            // reported with the unit price, the bound position and the type
                            // "change".
                            if (change.isNotEmpty()) {
                                //通过拖动改变的数量 需要更新价格
                                listener!!.onNumChange(change.toInt(), data.price.toDouble(), position, "change")
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun onNumChanged(s: Editable?) {}
                    })
                    llGoodsParams!!.addView(numberLayout)
                } else {
                    //根据type数量循环，生成对应数量个TextView，设置对应的layoutParams，
                    textView = mInflater.inflate(R.layout.view_goods_param, null, false) as TextView
                    textView.text = strings!![i]
                    textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                    //根据type判定字体设置颜色和大小
                    if (position == 0) {
                        textView.setTextColor(Color.parseColor("#333333"))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    } else if (i == 1) { //价格
                        textView.setTextColor(Color.parseColor("#e60000"))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    } else { //其他属性
                        textView.setTextColor(Color.parseColor("#4d4d4d"))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    }

                    //表头第一项单独设置宽度
                    if (position == 0 && i == 0) {
                        val width = if (strings!!.size > 4) {
                            CrossoverTools.dip2px(mContext, 60f)
                        } else {
                            (ScreenUtils.getScreenWidth(mContext) / (strings!!.size + 0.5) * 0.75).toInt()
                        }
                        textView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    } else textView.layoutParams = layoutParams
                    //最终添加View
                    llGoodsParams!!.addView(textView)
                }
                i++
            }
        }
    }

    /**
     * Replaces the one listener used for both taps and quantity changes, and passing null clears
     * it.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        /**
         * Called after each non-empty quantity edit, and this adapter always passes "change" as
         * type.
         */
        fun onNumChange(num: Int, productPrice: Double, position: Int, type: String)
    }
}
