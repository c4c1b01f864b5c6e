/*
 * Loads one order with the same channel and id extras the logistics screen uses. It unwraps
 * response.order and parses it with the row type of the order list, so the detail and the list
 * read the same fields. The views are filled once the answer arrives. Until then the goods list
 * stays empty, and on failure it stays that way.
 */
package com.quarira.jingshangebchd.ui.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

/**
 * One third-party order (extras "channel" and "id"), loaded from GET thirds/orders/detail:
 * number, state, time, amount and its goods as text lines.
 */
class OrderDetailActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Created with the activity and attached in initView. It gets its rows only once the detail
     * answer arrives.
     */
    private val goodsAdapter = OrderChildNoAdapter()

    override fun isDataBingEnabled(): Boolean = false

    override fun setLayoutId(): Int = R.layout.activity_order_detail

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "订单详情"
        // The layout manager is attached first, because RecyclerView lays out nothing without one.
        findViewById<RecyclerView>(R.id.rv_order_goods).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_order_goods).adapter = goodsAdapter
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["channel"] = intent.getStringExtra("channel") ?: ""
        // A missing id extra is sent as 0, and a missing channel as an empty string.
        map["id"] = intent.getIntExtra("id", 0)
        BaseRequest.addDisposable(BaseRequest.getApiService().getOrderDetail(map), object : BaseObserver<Any>(this, true) {
            override fun onSuccess(response: String?) {
                // The order is taken from response.order. A missing object throws JSONException,
                // and a null parse result leaves the screen unfilled.
                val order = GsonUtil.GsonToBean(
                    JSONObject(response!!).getJSONObject("response").getJSONObject("order").toString(),
                    OrderListBean.ResponseBean.ListBean.DataBean::class.java
                ) ?: return
                findViewById<TextView>(R.id.tv_order_sn).text = "订单号：${order.orderSn}"
                findViewById<TextView>(R.id.tv_order_state).text = order.status
                findViewById<TextView>(R.id.tv_order_time).text = order.createTime
                // The amount is shown as text after a ￥ sign, without any formatting. For example,
                // "128.00" shows as ￥128.00.
                findViewById<TextView>(R.id.tv_order_amount).text = "￥${order.amount}"
                // setList replaces the goods shown, so a repeated load never appends duplicates.
                goodsAdapter.setList(order.goods)
            }

            override fun onErrorState(result: JSONObject) {}

            override fun onFailing(message: String, code: Int) {}
        })
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { finish() }
    }
}
