package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutBindPriceBinding
import com.quarira.jingshangebchd.databinding.LayoutPrintSettingBinding
import com.quarira.jingshangebchd.databinding.LayoutWithdrawBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.MainActivity
import com.quarira.jingshangebchd.ui.mine.manager.OpenBean
import com.quarira.jingshangebchd.weiget.HookPopupWindow

/**
 * Holds three popups that are each built on first use and then reused. TAG and mActivity must be
 * assigned, and parentView initialized, before any show method runs, or the lateinit access
 * throws.
 */
class MyPopUtils {
    private var settingPop: PopupWindow? = null

    internal lateinit var TAG: String
    private lateinit var parentView: View
    internal lateinit var mActivity: Activity

    private var printPop: HookPopupWindow? = null
    private var printBinding: LayoutPrintSettingBinding? = null
    internal var priceBindPop: HookPopupWindow? = null
    private var priceBindBinding: LayoutBindPriceBinding? = null
    internal var withdrawPop: HookPopupWindow? = null
    private var withdrawBinding: LayoutWithdrawBinding? = null

    private var withdrawListener: onWithdrawListener? = null
    private var priceListener: onPriceBindListener? = null

    interface onWithdrawListener {
        fun ondismiss()
    }

    interface onPriceBindListener {
        fun setbind()
    }

    /**
     * 打印设置弹框
     */
    fun showPrintPop(view: View?) {
        // The dismiss listener below keeps the view passed on the first call. Later calls reuse
        // that view even if they pass another one or null.
        if (printPop == null) {
            val inflater = LayoutInflater.from(mActivity)
            printBinding = DataBindingUtil.inflate(inflater, R.layout.layout_print_setting, null, false)
            val rootView = printBinding!!.root
            printPop = HookPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            printPop!!.animationStyle = R.style.animTranslateTranslate
            printPop!!.setOnDismissListener {
                if (view != null)
                    // With an anchor view, dismissing returns to settingPop, shifted 150dp left,
                    // and the background stays dimmed. settingPop must already exist here. Without
                    // an anchor, the dim is cleared instead.
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
                else
                    bgAlpha(1f)
                // The inputs are cleared on every dismiss, so the next show starts empty whether
                // or not binding succeeded.
                printBinding!!.etPrintKey.setText("")
                printBinding!!.etPrintSn.setText("")
            }
            printPop!!.setBackgroundDrawable(null)
            printPop!!.isOutsideTouchable = true
            printPop!!.isFocusable = true
            printPop!!.isTouchable = true
            (mActivity as MainActivity).setListener(object : MainActivity.ActivityResultListener {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (requestCode == 1025) {
                        if (data == null) {
                            return
                        }
                        val bundle = data.extras
                        if (bundle == null) {
                            return
                        }
                        if (bundle.getInt("result_type") == 1) {
                            val result = bundle.getString("result_string")
                            Log.d(TAG, "onActivityResult: $result")
                            // The scanned text must be "sn:key". For "ABC:123", the number becomes
                            // ABC and the key becomes 123. "A:B:C" or text with no colon leaves
                            // both fields as they were.
                            val split = result!!.split(":")
                            if (split.size == 2) {
                                printBinding!!.etPrintSn.setText(split[0])
                                printBinding!!.etPrintKey.setText(split[1])
                            }
                        } else if (bundle.getInt("result_type") == 2) {
                            Toast.makeText(mActivity, "解析二维码失败", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            })
        }
        getPrint()
        bgAlpha(0.7f)
        printPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // The click handler is replaced on every show, so it always refers to the current popup
        // and binding.
        printBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.iv_scan_print ->
                        //扫码
                        requestPermission()
                    R.id.btn_bind_printer -> {//绑定打印机
                        val printKey = printBinding!!.etPrintKey.text.toString().trim()
                        val printSn = printBinding!!.etPrintSn.text.toString().trim()
                        // The number is checked before the key, so when both are empty the warning
                        // names the number.
                        if (printSn.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入打印机编号", 1000)
                            return
                        }
                        if (printKey.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入打印机密钥", 1000)
                            return
                        }
                        // This is sent in the same "sn:key" form that a scan fills in.
                        val observable = BaseRequest.apiService.setPrint(printSn+":"+printKey)
                        BaseRequest.addDisposable(observable, object : BaseObserver(mActivity) {
                            override fun _onNext(t: String) {
                                StyledDialogUtils.getInstance()!!.loadingSuccess(mActivity, "打印机绑定成功", 1000)
                                // The popup closes only after the server accepts. On error it
                                // stays open with the input kept.
                                printPop!!.dismiss2()
                            }

                            override fun _onError(msg: String) {
                                StyledDialogUtils.getInstance()!!.loadingFailure(mActivity, msg, 1000)
                            }
                        })
                    }
                    R.id.iv_left ->
                        //退出
                        printPop!!.dismiss2()
                }
            }
        }
    }

    /**
     * 绑定第三方账号弹框
     */
    fun showPriceBindPop() {
        if (priceBindPop == null) {
            val inflater = LayoutInflater.from(mActivity)
            priceBindBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bind_price, null, false)
            val rootView = priceBindBinding!!.root
            priceBindPop = HookPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            priceBindPop!!.animationStyle = R.style.animTranslateTranslate
            priceBindPop!!.setOnDismissListener {
                bgAlpha(1f)
                // Runs on every dismiss, including a close without binding. It is not limited to a
                // successful bind.
                priceListener?.setbind()
                priceBindBinding!!.etPsw.setText("")
                priceBindBinding!!.etUsername.setText("")
            }
            priceBindPop!!.setBackgroundDrawable(null)
            priceBindPop!!.isOutsideTouchable = true
            priceBindPop!!.isFocusable = true
            priceBindPop!!.isTouchable = true
        }
        bgAlpha(0.7f)
        priceBindPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        priceBindBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.btn_confirm_password -> {//绑定
                        val username = priceBindBinding!!.etUsername.text.toString().trim()
                        val password = priceBindBinding!!.etPsw.text.toString().trim()
                        if (username.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入账号名", 1000)
                            return
                        }
                        if (password.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入密码", 1000)
                            return
                        }
                        val data = HashMap<String, Any>()
                        data["third_account_name"] = username
                        data["password"] = password
                        val observable = BaseRequest.apiService.bindPrice(data)
                        BaseRequest.addDisposable(observable, object : BaseObserver(mActivity) {
                            override fun _onNext(t: String) {
                                StyledDialogUtils.getInstance()!!.loadingSuccess(mActivity, "绑定成功", 1000)
                                priceBindPop!!.dismiss2()
                            }

                            override fun _onError(msg: String) {
                                StyledDialogUtils.getInstance()!!.loadingFailure(mActivity, msg, 1000)
                            }
                        })
                    }
                    R.id.iv_left ->
                        //退出
                        priceBindPop!!.dismiss2()
                }
            }
        }
    }

    /**
     * 显示提现弹框
     */
    fun showWithdrawPop(str: String) {
        if (withdrawPop == null) {
            val inflater = LayoutInflater.from(mActivity)
            withdrawBinding = DataBindingUtil.inflate(inflater, R.layout.layout_withdraw, null, false)
            val rootView = withdrawBinding!!.root
            withdrawPop = HookPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            withdrawPop!!.animationStyle = R.style.animTranslateTranslate
            // This listener does not reset the background alpha. It only notifies withdrawListener
            // and clears the inputs.
            withdrawPop!!.setOnDismissListener {
                withdrawListener?.ondismiss()
                withdrawBinding!!.etAmountValue.setText("")
                withdrawBinding!!.etRemarkValue.setText("")
            }
            withdrawPop!!.setBackgroundDrawable(null)
            withdrawPop!!.isOutsideTouchable = true
            withdrawPop!!.isFocusable = true
            withdrawPop!!.isTouchable = true
        }

        // The JSON is parsed again on every call, so the balance and bank details always come from
        // this call's str.
        val openBean = GsonUtil.GsonToBean(str, OpenBean::class.java)
        val response = openBean!!.response
        withdrawBinding!!.tvBalanceValue.text = "￥" + response.suningAmount.settledAmount
        withdrawBinding!!.tvBankValue.text = response.suning.bankName
        withdrawBinding!!.tvCardnumValue.text = response.suning.bankAcctNo
        // Assigning the array replaces any filters already set on the field. It does not add to
        // them.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = CashierInputFilter()
        withdrawBinding!!.etAmountValue.filters = filters
        bgAlpha(0.7f)
        withdrawPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Rebuilt on every call so that the balance check uses this call's openBean.
        withdrawBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.iv_left ->
                        //退出
                        withdrawPop!!.dismiss2()
                    R.id.btn_withdraws -> {//提现
                        val amount = withdrawBinding!!.etAmountValue.text.toString().trim()
                        if (amount.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入提现金额", 1000)
                            return
                        }
                        // Compared as doubles, so an amount equal to the balance passes. With a
                        // balance of "100.00", "100" is allowed and "100.01" is refused. The
                        // amount is still sent as the trimmed text.
                        if (amount.toDouble() > openBean!!.response.suningAmount.settledAmount.toDouble()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "余额不足", 1000)
                            return
                        }
                        val remark = withdrawBinding!!.etRemarkValue.text.toString().trim()
                        val data = HashMap<String, Any>()
                        data["amount"] = amount
                        // The remark may be empty. It is sent as an empty string.
                        data["postscript"] = remark
                        val observable = BaseRequest.apiService.withdraw(data)
                        BaseRequest.addDisposable(observable, object : BaseObserver(mActivity) {
                            override fun _onNext(t: String) {
                                StyledDialogUtils.getInstance()!!.loadingSuccess(mActivity, "提现成功", 1000)
                                withdrawPop!!.dismiss2()
                            }

                            override fun _onError(msg: String) {
                                StyledDialogUtils.getInstance()!!.loadingFailure(mActivity, msg, 1000)
                            }
                        })
                    }
                }
            }
        }
    }
}
