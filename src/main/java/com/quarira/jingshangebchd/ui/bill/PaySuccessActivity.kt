/*
 * Shows the payment-complete screen. On creation, and again when the instance is reused through
 * onNewIntent, it posts "refresh" and "finish" across processes on the "order" LiveEventBus
 * channel and reads the orderId extra, which defaults to 0. The title action sets result 20 and
 * closes the screen. btn_order sets the same result but leaves the screen open.
 */
package com.quarira.jingshangebchd.ui.bill

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity

class PaySuccessActivity : BaseActivity<ViewDataBinding>() {

    var orderId = 0

    override fun initView() {
        LiveEventBus.get("order").postAcrossProcess("refresh")
        LiveEventBus.get("order").postAcrossProcess("finish")
        findViewById<TextView>(R.id.tv_title_name).text = "完成收款"
        orderId = intent.getIntExtra("orderId", 0)
        findViewById<TextView>(R.id.tv_title_operation).text = "完成"
        findViewById<TextView>(R.id.tv_title_operation).visibility = View.VISIBLE
    }

    /**
     * This repeats the initView steps, so a reused instance posts both events again and reloads
     * orderId. A null intent throws at the !!.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LiveEventBus.get("order").postAcrossProcess("refresh")
        LiveEventBus.get("order").postAcrossProcess("finish")
        findViewById<TextView>(R.id.tv_title_name).text = "完成收款"
        orderId = intent!!.getIntExtra("orderId", 0)
        findViewById<TextView>(R.id.tv_title_operation).text = "完成"
        findViewById<TextView>(R.id.tv_title_operation).visibility = View.VISIBLE
    }


    /**
     * With data binding off, every view is looked up by id.
     */
    override fun isDataBingEnabled() = false

    override fun setLayoutId() = R.layout.activity_pay_success

    override fun initData() {

    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_title_operation).setOnClickListener {
            setResult(20)
            finish()
        }
        // This only sets the result. The activity stays open until it is finished some other way.
        findViewById<TextView>(R.id.btn_order).setOnClickListener { setResult(20) }
    }
}
