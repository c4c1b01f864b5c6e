/*
 * Shows the amount due and a payment QR code for one order. `initView` reads the amount, order id,
 * recharge flag and an optional QR code from the arguments, and copies the order id into
 * `MyApp.orderId`. Each `onResume` either loads the known QR image or asks `cartPay` for one, then
 * calls `TimerService().getConnet` with the order id and recharge flag. The current `qrcode` goes
 * to the listener with type "up" on a tap of `ll_toscan` and on every pause, so `setListener` must
 * run before either. Detach and destroy both stop `TimerService`.
 */
package com.quarira.jingshangebchd.ui.bill

import android.content.Intent
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.quarira.jingshangebchd.MyApp
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.TimerService
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.StringUtils
import org.json.JSONObject
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class QRCodeFragment : BaseVpLazyFragment() {
    private var listener: FragmentKeyeventListener? = null
    var amount: Double = 0.0 //要支付的金额
    private val TAG = "QRCodeFragment"
    var i = 0
    var orderId = 0
    var scan_code = ""
    var timer: Timer? = null
    var recharge = false
    var timerTask: TimerTask? = null
    var timerTask1: TimerTask? = null
    var qrcode = ""
    override fun setLayoutId(): Int = R.layout.fragment_q_r_code
    override fun initView() {
        // Missing arguments fall back to 0, so an order without "orderId" is handled as order 0.
        amount = requireArguments().getDouble("amount", 0.0)
        orderId = requireArguments().getInt("orderId", 0)
        requireView().findViewById<TextView>(R.id.tv_amount_qrcode)
            .text = StringUtils.setPriceFormat(amount)
        recharge = requireArguments().getBoolean("recharge")
        // A null or empty "qrcode" argument leaves `qrcode` as "", which is what makes `onResume`
        // request one from the server.
        if (requireArguments().getString("qrcode").isNullOrEmpty().not()) {
            qrcode = requireArguments().getString("qrcode")!!
        }
        MyApp.orderId = orderId
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // `onSuccess` keeps the fetched code in `qrcode`, so later resumes load the stored image
        // instead of sending another payment request.
        if (qrcode.isEmpty()) {
            orderPay()
        } else {
            GlideUtils.LoadImage(requireView().findViewById(R.id.iv_qrcode), qrcode)
        }
        // This runs on every resume, whether or not a QR code was already known.
        TimerService().getConnet(getMActivity()!!, orderId, recharge)
    }

    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_toscan).setOnClickListener {
            listener!!.onFragmentKeyEvent("up", qrcode)
        }
    }

    fun setListener(listener: FragmentKeyeventListener) {
        this.listener = listener
    }

    interface FragmentKeyeventListener {
        fun onFragmentKeyEvent(type: String, qrCode: String)
    }

    private fun orderPay() {
        val map = HashMap<String, Any>()
        map["cash"] = 0
        // The order is paid by `cartPay` with payment "barcode" and no cash; `scan_code` is never
        // assigned in this class, so it is always sent as "".
        map["payment"] = "barcode"
        map["terminal_id"] = "00000001"
        map["scan_code"] = scan_code
        BaseRequest.addDisposable(BaseRequest.apiService.cartPay(orderId, map), object :
            BaseObserver<Any>(getMActivity(), true) {
            override fun onSuccess(response: String) {
                Log.d(TAG, "onSuccess: " + response)
                // The code is read from the nested path response → response → qrcode; `JSONObject`
                // throws `JSONException` if any level is missing.
                qrcode = JSONObject(response).getJSONObject("response")
                    .getJSONObject("response").getString("qrcode")
                if (qrcode.isEmpty().not()) {
                    GlideUtils.LoadImage(requireView().findViewById(R.id.iv_qrcode), qrcode)
                }
            }

            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Pausing passes on the latest `qrcode`, including one fetched after the fragment was
        // shown.
        listener!!.onFragmentKeyEvent("up", qrcode)
    }

    override fun onDetach() {
        // The same two stop calls also run in `onDestroy`.
        getMActivity()!!.stopService(Intent(getMActivity(), TimerService::class.java))
        TimerService.stop(getMActivity()!!)
        super.onDetach()
    }

    override fun onDestroy() {
        getMActivity()!!.stopService(Intent(getMActivity(), TimerService::class.java))
        TimerService.stop(getMActivity()!!)
        super.onDestroy()
    }
}
