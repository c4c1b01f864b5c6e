package com.quarira.jingshangebchd

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * Polls the payment state of a scan or QR payment every 3 s: an order's (carts/orderstate) or,
 * for a recharge, the recharge's (balances/paystate). Once response.is_pay is true it posts
 * "finish" (the scan page's loading dialog), opens PaySuccessActivity and stops.
 */
class TimerService : Service() {
    private var timer: Timer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Starts the polling once per ScanPayActivity, which sets first; later calls find it running.
     */
    fun getConnet(activity: Activity, orderId: Int, recharge: Boolean) {
        if (!first) return
        first = false
        activity.startService(
            Intent(activity, TimerService::class.java)
                .putExtra("orderId", orderId)
                .putExtra("recharge", recharge)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val orderId = intent!!.getIntExtra("orderId", 0)
        val recharge = intent.getBooleanExtra("recharge", false)
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                val api = BaseRequest.getApiService()
                BaseRequest.addDisposable(
                    if (recharge) api.balancesState(orderId) else api.orderState(orderId),
                    object : BaseObserver<Any>(null, false) {
                        override fun onSuccess(response: String?) {
                            if (timer == null || !JSONObject(response!!).getJSONObject("response").optBoolean("is_pay")) return
                            timer!!.cancel()
                            timer = null
                            stopSelf()
                            LiveEventBus.get("finish", String::class.java).post("finish")
                            startActivity(
                                Intent(this@TimerService, PaySuccessActivity::class.java)
                                    .putExtra("orderId", orderId)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }

                        override fun onErrorState(result: JSONObject) {}

                        override fun onFailing(message: String, code: Int) {}
                    })
            }
        }, 3000, 3000)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        /** True while ScanPayActivity has not started the polling yet. */
        var first = false

        fun stop(context: Context) {
            context.stopService(Intent(context, TimerService::class.java))
        }
    }
}
