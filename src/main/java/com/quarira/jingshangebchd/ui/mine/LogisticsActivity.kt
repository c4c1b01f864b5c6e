/*
 * Fetches one shipment by channel and id once the screen starts and writes it into three text
 * views. The answer's response.express object is cut out and handed to Gson as ExpressBean. A
 * failed request leaves the labels as the layout set them.
 */
package com.quarira.jingshangebchd.ui.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

/**
 * Shipment of one third-party order (extras "channel" and "id"), loaded from
 * GET thirds/orders/express: carrier, tracking number and the tracking steps, newest first as sent.
 */
class LogisticsActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Every property has a default, so a missing key leaves an empty string or an empty list. Only
     * an explicit null from the server would give null.
     */
    class ExpressBean {
        var company: String = ""
        var number: String = ""
        var traces: List<TraceBean> = ArrayList()

        class TraceBean {
            var time: String = ""
            var context: String = ""
        }
    }

    override fun isDataBingEnabled(): Boolean = false

    override fun setLayoutId(): Int = R.layout.activity_logistics

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "物流信息"
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        // A missing channel extra is sent as an empty string and a missing id as 0. The request
        // still goes out.
        map["channel"] = intent.getStringExtra("channel") ?: ""
        map["id"] = intent.getIntExtra("id", 0)
        BaseRequest.addDisposable(BaseRequest.getApiService().getExpress(map), object : BaseObserver<Any>(this, true) {
            override fun onSuccess(response: String?) {
                // The answer is unwrapped by hand. A missing response or express object throws
                // JSONException, and a null parse result returns without touching the views.
                val express = GsonUtil.GsonToBean(
                    JSONObject(response!!).getJSONObject("response").getJSONObject("express").toString(),
                    ExpressBean::class.java
                ) ?: return
                findViewById<TextView>(R.id.tv_express_company).text = "物流公司：${express.company}"
                findViewById<TextView>(R.id.tv_express_number).text = "运单号：${express.number}"
                // Each step is time, then text, with a blank line between steps. For example, two
                // traces give "t1\nc1\n\nt2\nc2", and no traces give empty text.
                findViewById<TextView>(R.id.tv_express_traces).text =
                    express.traces.joinToString("\n\n") { "${it.time}\n${it.context}" }
            }

            override fun onErrorState(result: JSONObject) {}

            override fun onFailing(message: String, code: Int) {}
        })
    }

    override fun initListener() {
        // The back arrow in the shared title bar finishes this screen.
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { finish() }
    }
}
