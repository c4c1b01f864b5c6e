package com.quarira.jingshangebchd.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quarira.jingshangebchd.databinding.LayoutCusSelectBinding
import com.quarira.jingshangebchd.databinding.LayoutKeybordNumBinding
import com.quarira.jingshangebchd.databinding.LayoutPrintSettingBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.CustomerSelectAdapter
import com.quarira.jingshangebchd.ui.home.CustomerBean
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.home.VisionAttrBean
import com.quarira.jingshangebchd.ui.mine.manager.AppSetBean
import com.quarira.jingshangebchd.ui.mine.manager.PaymentAdapter
import com.quarira.jingshangebchd.ui.mine.manager.StoreSettingBean
import com.quarira.jingshangebchd.ui.vision.VisionSelectBean
import com.quarira.jingshangebchd.ui.vision.VisionTitleAdapter
import com.quarira.jingshangebchd.ui.vision.VisionTitleBean
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import com.uuzuche.lib_zxing.activity.CaptureActivity
import org.json.JSONObject

class MyPopUtils(val mActivity: Activity) {
    private var alertDialog: AlertDialog? = null
    private var cusId = 0
    private var cusSelectAdapter: CustomerSelectAdapter? = null
    private var cusSelectBinding: LayoutCusSelectBinding? = null
    private var gridManager: CenterLayoutManager? = null
    private var keybordBinding: LayoutKeybordNumBinding? = null
    private var keybordListener: onKeybordConfirmListener? = null
    private var manager: CenterLayoutManager? = null
    private var printBinding: LayoutPrintSettingBinding? = null
    private var visionAttrBean: VisionAttrBean? = null
    private var visionTitleAdapter: VisionTitleAdapter? = null
    private var wipe = 0
    private var visionSelectlist = ArrayList<VisionSelectBean>()
    private var visionsList = ArrayList<ArrayList<VisionSelectBean>>()
    private var titleList = ArrayList<VisionTitleBean>()
    private var cusList = ArrayList<DataBean>()
    private var page = 1
    private var filter = ""
    private var receipt = ""
    private var cusPosition = 0
    private var lastPosition = -1
    private var isShow = false
    lateinit var isUsable: IsUsable
    val TAG = "MyPopUtils"

    interface onKeybordConfirmListener {
        fun setString(str: String?)
    }

    interface onRemarkConfirmListener {
        fun setString(str: String?)
    }

    interface onRechargeListener {
        fun setString(isRecharge: Boolean)
    }

    interface onCusConfirmListener {
        fun setCusId(id: Int)
    }
    
    interface onVisionSaveListener {
        fun save()
    }

    // Resets the vision selection state when the dialog is dismissed
    private fun onAlertDialogDismiss(di: DialogInterface) {
        // lastPosition goes back to its initial -1, meaning no title is selected. The cleared
        // lists and null layout managers mean the next dialog rebuilds them.
        isShow = true
        titleList.clear()
        visionSelectlist.clear()
        visionsList.clear()
        manager = null
        gridManager = null
        lastPosition = -1
    }

    private fun onAlertDialogCloseClick(view: View) {
        alertDialog!!.dismiss()
    }

    private fun scrollTo0(position: Int) {
        visionTitleAdapter!!.setClick(position)
        lastPosition = position
    }

    private fun getVision() {
        val vision = BaseRequest.getApiService().vision
        BaseRequest.addDisposable(vision, object : BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                // Failures are ignored, so visionAttrBean keeps its previous value, or null.
                visionAttrBean = GsonUtil.GsonToBean(response, VisionAttrBean::class.java)
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }

    private fun scrollTitle(position: Int) {
        var i = 0
        for (titleBean in titleList) {
            // Only the item at position is selected. An out-of-range position such as -1 clears
            // every selection.
            titleBean.isSelect = i == position
            visionTitleAdapter!!.notifyDataSetChanged()
            i++
        }
        Log.d(TAG, "onItemClick: $position")
    }

    internal fun getPrint() {
        // This local wipe shadows the field of the same name; the field is not changed here.
        val wipe = BaseRequest.getApiService().wipe
        BaseRequest.addDisposable(wipe, object : BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                Log.d(TAG, "onSuccess: $response")
                val printer = JSONObject(response).getJSONObject("response").getJSONObject("store").getString("printer")
                if (!printer.isNullOrEmpty()) printBinding!!.tvPrinterBind.text = "已绑定打印机：$printer"
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }

    /**
     * 扫码
     */
    fun requestPermission() {
        XXPermissions.with(mActivity)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    Log.d(TAG, "onGranted: $permissions")
                    for (string in permissions) {
                        // The scanner starts only when CAMERA is among the granted permissions.
                        if (string == Manifest.permission.CAMERA) {
                            var intent = Intent(mActivity, CaptureActivity::class.java)
                            // The scan result comes back to mActivity.onActivityResult under
                            // request code 1025.
                            mActivity.startActivityForResult(intent, 1025)
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // never is true after a permanent denial, when the request can no longer show
                    // a prompt, so the system settings page is opened.
                    if (never) {
                        ToastUtils.showLongToast(mActivity, "被永久拒绝授权，请手动授予")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mActivity, permissions)
                    } else {
                        ToastUtils.showLongToast(mActivity, "获取权限失败")
                    }
                }
            })
    }

    private fun showCusList() {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["filter"] = filter
        val user = IntArray(0)
        val customerList = BaseRequest.getApiService().getCustomerList(map, user)
        customerList.let {
            BaseRequest.addDisposable(it, object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(response: String?) {
                    // Page 1 replaces the list, as on pull-to-refresh; later pages append to it.
                    if (page == 1) cusList.clear()
                    // The refresh and load-more states are only finished when active, so a first
                    // load without a gesture leaves them untouched.
                    if (cusSelectBinding!!.srlCusSelect.isRefreshing) cusSelectBinding!!.srlCusSelect.finishRefresh()
                    if (cusSelectBinding!!.srlCusSelect.isLoading) cusSelectBinding!!.srlCusSelect.finishLoadMore()
                    Log.d(TAG, "onSuccess: $response")

                    val bean = GsonUtil.GsonToBean(response, CustomerBean::class.java)
                    bean!!.let { customer ->
                        val data = customer.response.list.data
                        cusList.addAll(data)
                        var i = 0
                        val size = cusList.size
                        if (size > 0) {
                            // This scans the whole accumulated list, not just the new page. Every
                            // customer whose id equals the stored "cusid" is flagged, and the last
                            // match sets cusPosition and cusId. isUsable must be assigned before
                            // this response arrives.
                            do {
                                val id = cusList[i].id
                                val idId = isUsable.getIntParam("cusid")
                                if (id != null && id == idId) {
                                    cusList[i].isSelect = true
                                    cusPosition = i
                                    cusId = cusList[i].id
                                }
                            } while (++i < size)
                        }
                        cusSelectAdapter!!.setList(cusList)
                        cusSelectAdapter!!.notifyDataSetChanged()

                        val size1 = customer.response.list.data.size
                        // A short page means the end of the data. With perPage 20 and 13 items
                        // returned, load-more is closed; a full page re-enables it.
                        if (size1 < customer.response.list.perPage) {
                            cusSelectBinding!!.srlCusSelect.finishLoadMoreWithNoMoreData()//完成加载并标记没有更多数据
                        } else {
                            cusSelectBinding!!.srlCusSelect.resetNoMoreData()//重置没有更多数据状态
                        }
                    }
                }

                override fun onErrorState(result: JSONObject) {
                    if (cusSelectBinding!!.srlCusSelect.isRefreshing) cusSelectBinding!!.srlCusSelect.finishRefresh()
                    if (cusSelectBinding!!.srlCusSelect.isLoading) cusSelectBinding!!.srlCusSelect.finishLoadMore()
                }

                override fun onFailing(message: String, code: Int) {}
            })
        }
    }

    fun initAmount(plus: String) {
        plus.let {
            val decimal = receipt.indexOf(".")
            // Once two digits follow the point, further input is ignored. With "12.34" the point
            // is at 2 and 5 - 2 = 3 > 2, so nothing is added; "12.3" gives 2 and still takes one
            // digit.
            if (decimal > -1 && receipt.length - decimal > 2) {
                return
            }
            // A lone "0" is replaced by the next digit, so "0" then "5" gives "5", while "0" then
            // "." keeps "0.".
            if (receipt == "0" && "." != plus && plus.isNotEmpty()) {
                receipt = ""
            }
            // An empty plus appends nothing and only refreshes the display, or shows the
            // placeholder when the amount is empty.
            if (it.isNotEmpty()) {
                // The point index was taken before appending. With one decimal already ("12.3"),
                // "00" adds only one zero to give "12.30". Directly after the point ("12."), 4 - 2
                // = 2 is not over 1, so both zeros go in, giving "12.00". Without a point, "00" is
                // appended whole.
                if ("00" == plus && receipt.length - decimal > 1 && decimal > -1) {
                    receipt += "0"
                } else {
                    receipt += plus
                }
            }
            if (receipt.isNotEmpty()) {
                keybordBinding!!.tvAmount.text = receipt
                if ("." == plus) {
                    return
                }
                val totalReceipt = receipt.toDouble()
            } else {
                keybordBinding!!.tvAmount.text = "输入商品收款金额"
            }
        }
    }

    fun setOnKeybordListener(listener: onKeybordConfirmListener) {
        keybordListener = listener
    }

    private var remarkListener: onRemarkConfirmListener? = null
    fun setOnRemarkListener(listener: onRemarkConfirmListener) {
        remarkListener = listener
    }

    private var rechargeListener: onRechargeListener? = null
    fun setOnRechargeListener(listener: onRechargeListener) {
        this.rechargeListener = listener
    }

    private var cusListener: onCusConfirmListener? = null
    fun setOnCusListener(listener: onCusConfirmListener) {
        cusListener = listener
    }

    interface onPriceBindListener {
        fun setbind()
    }

    private var priceListener: onPriceBindListener? = null
    fun setOnPriceListener(listener: onPriceBindListener) {
        priceListener = listener
    }

    private var withdrawListener: onWithdrawListener? = null
    fun setOnWithdrawListener(listener: onWithdrawListener) {
        withdrawListener = listener
    }

    private var visionListener: onVisionSaveListener?=null
    fun setOnVisionListener(listener: onVisionSaveListener) {
        visionListener = listener
    }

    interface onWithdrawListener {
        fun ondismiss()
    }

    /**
     * 设置背景变暗
     */
    private fun bgAlpha(alpha: Float) {
        val lp = mActivity.window.attributes
        // The alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque).
        lp.alpha = alpha
        mActivity.window.attributes = lp
    }

    // 关闭软键盘
    private fun hideKeyboard() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            mActivity.currentFocus!!.windowToken!!,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private var paymentAdapter: PaymentAdapter? = null
    private var paymentlist: ArrayList<AppSetBean.ResponseBean.PaymentBean> = ArrayList()
    private fun initPayment() {
        val appSet = BaseRequest.getApiService().appSet()
        BaseRequest.addDisposable(appSet, object : BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                paymentlist.clear()
                val bean = GsonUtil.GsonToBean(response, AppSetBean::class.java)
                bean!!.let {
                    val payment = it.response.payment
                    paymentlist.addAll(payment)
                    // storeSet is only requested after paymentlist is filled, because it sets
                    // isOpen on those entries.
                    getPayment()
                }
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }

    private fun getPayment() {
        val storeSet = BaseRequest.getApiService().storeSet()
        BaseRequest.addDisposable(storeSet, object : BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val bean = GsonUtil.GsonToBean(response, StoreSettingBean::class.java)
                val payment = bean!!.response.store.payment
                for (bean1 in paymentlist) {
                    // A method is open only when the store's payment list contains its code;
                    // paymentAdapter must be set before this response.
                    bean1.isOpen = payment.contains(bean1.code)
                }
                paymentAdapter!!.setList(paymentlist)
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }
}
