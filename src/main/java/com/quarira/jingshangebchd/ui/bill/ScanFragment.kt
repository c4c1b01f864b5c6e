/*
 * Pays for an order by scanning a customer's code with the camera, and can show a QR image beside
 * the scanner. `initView` asks for the CAMERA permission, reads the amount, order id, recharge
 * flag and optional QR code from the arguments, and puts a `CaptureFragment` into `R.id.fl_`. Each
 * non-empty decode is stored in `scan_code` and sent by `orderPay` to `balancesPay` when
 * recharging, or to `cartPay` otherwise. A successful reply calls `TimerService().getConnet` and
 * opens `PaySuccessActivity` when "is_pay" is true. An error or failure puts in a fresh scanner so
 * the customer can scan again. A sticky "finish" event closes the loading dialog, and detach and
 * destroy stop `TimerService`.
 */
package com.quarira.jingshangebchd.ui.bill

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.TimerService
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.json.JSONObject
import java.util.HashMap

class ScanFragment : BaseVpLazyFragment() {
    private val TAG = "ScanFragment"
    private var listener: FragmentKeyeventListener? = null
    var mQRCode = ""
    /**
     * Only the first non-empty value is kept: once `mQRCode` is set, from the arguments or an
     * earlier call, later calls are ignored. `requireView` throws if this is called before the
     * view exists.
     */
    fun setQrCode(qrCode: String) {
        if (mQRCode.isEmpty()){
            mQRCode = qrCode
            GlideUtils.LoadImage(requireView().findViewById(R.id.iv_qr), mQRCode)
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_scan
    var amount: Double = 0.0 //要支付的金额
    var orderId = 0
    var scan_code = ""
    var recharge = false
    override fun initView() {
        // The permission request runs asynchronously, and its result does not stop the rest of
        // `initView` from setting up the scanner.
        requestPermission()
        amount = requireArguments().getDouble("amount", 0.0)
        orderId = requireArguments().getInt("orderId", 0)
        recharge = requireArguments().getBoolean("recharge")
        if (requireArguments().getString("qrcode").isNullOrEmpty().not()) {
            mQRCode = requireArguments().getString("qrcode")!!
            GlideUtils.LoadImage(requireView().findViewById(R.id.iv_qr), mQRCode)
        }
        requireView().findViewById<TextView>(R.id.tv_amount_scan)
            .text = StringUtils.setPriceFormat(amount)
        // R.id.fl_ is filled through this fragment's child fragment manager. A new CaptureFragment
        // is put there each time scanning has to restart.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_, getFragment())
            .commit()
    }

    override fun initData() {

    }

    /**
     * Each call builds a new scanner using `R.layout.layout_null` and its own analyze callback, so
     * replacing `R.id.fl_` with it restarts scanning from scratch.
     */
    private fun getFragment(): CaptureFragment {
        val captureFragment = CaptureFragment()
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_null)
        captureFragment.setAnalyzeCallback(object : CodeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                Log.d(TAG, "onAnalyzeSuccess: " + result)
                // A null or "" result is ignored, as are failed analyses, so only a real decoded
                // string such as "1234" becomes `scan_code` and starts a payment.
                if (!result.isNullOrEmpty()) {
                    scan_code = result
                    orderPay()
                }
            }

            override fun onAnalyzeFailed() {

            }

        })
        return captureFragment
    }

    override fun initListener() {
        // `observeSticky` also delivers a "finish" posted before this observer was registered, and
        // ties the observer to this fragment's lifecycle.
        LiveEventBus.get("finish", String::class.java)
            .observeSticky(this) {
                StyledDialogUtils.getInstance()!!.dismissLoading()
            }
        requireView().findViewById<LinearLayout>(R.id.ll_toqrcode).setOnClickListener {
            listener!!.onFragmentKeyEvent("up")
        }
    }

    fun setListener(listener: FragmentKeyeventListener) {
        this.listener = listener
    }

    interface FragmentKeyeventListener {
        fun onFragmentKeyEvent(type: String)
    }

    private fun orderPay() {
        val map = HashMap<String, Any>()
        map["cash"] = 0
        // Unlike the QR screen, this request uses payment "online" together with the scanned code.
        map["payment"] = "online"
        map["terminal_id"] = "00000001"
        map["scan_code"] = scan_code
        // The loading dialog is dismissed by the "finish" event, or when the payment fails.
        StyledDialogUtils.getInstance()!!.loading(getMActivity()!!, "")
        // `recharge` picks the endpoint: true sends the same map to `balancesPay`, false sends it
        // to `cartPay`.
        BaseRequest.addDisposable(if (recharge) BaseRequest.apiService.balancesPay(orderId, map) else BaseRequest.apiService.cartPay(orderId, map), object :
            BaseObserver<Any>(getMActivity(), false) {
            override fun onSuccess(response: String) {
                Log.d(TAG, "onSuccess: " + response)
                val jsonObject = JSONObject(response).getJSONObject("response")
                // `getBoolean` throws `JSONException` if "is_pay" is absent from the "response"
                // object.
                val isPay = jsonObject.getBoolean("is_pay")
                // `getConnet` runs after every successful reply, whatever "is_pay" says, and the
                // success screen opens only when it is true.
                TimerService().getConnet(getMActivity()!!, orderId, recharge)
                if (isPay) {
                    startActivity(
                        Intent(getMActivity(), PaySuccessActivity::class.java)
                            .putExtra("orderId", orderId)
                    )
                }
            }

            override fun onErrorState(result: JSONObject) {
                StyledDialogUtils.getInstance()!!.dismissLoading()
                // After a rejected payment, the old scanner is replaced so the next decode starts
                // another `orderPay`.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_, getFragment())
                    .commit()
            }

            override fun onFailing(message: String, code: Int) {
                StyledDialogUtils.getInstance()!!.dismissLoading()
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_, getFragment())
                    .commit()
            }

        })

    }

    fun requestPermission() {
        // 申请单个权限
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    Log.d(TAG, "onGranted: " + permissions)
                    for (permission in permissions) {
                        if (permission.equals("android.permission.CAMERA")) {
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // `never` is true when the user has denied the permission permanently. The app
                    // then shows a toast and opens the permission settings for the denied list;
                    // otherwise it only shows a failure toast.
                    if (never) {
                        ToastUtils.showLongToast(getMActivity()!!, "被永久拒绝授权，请手动授予")
                        XXPermissions.startPermissionActivity(getMActivity()!!, permissions)
                    } else {
                        ToastUtils.showLongToast(getMActivity()!!, "获取权限失败")
                    }
                }
            })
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
