package com.quarira.jingshangebchd.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutPopRechargeBinding
import com.quarira.jingshangebchd.databinding.LayoutPswChangeBinding
import com.quarira.jingshangebchd.databinding.LayoutRechargeBinding
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import java.text.DecimalFormat

class MyPopUtils(mActivity: Activity, parentView: View) {

    val mActivity: Activity = mActivity
    private val parentView: View = parentView
    //密码弹窗
    var pswPop: HookPopupWindow? = null
    private var pswBinding: LayoutPswChangeBinding? = null
    //充值弹窗
    private var rechargePopup: HookPopupWindow? = null
    private var rechargeBinding: LayoutRechargeBinding? = null


    fun showPswPop(view: View) {
        if (pswPop == null) {
            pswBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.layout_psw_change, null, false)
            pswPop = HookPopupWindow(pswBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT)
            pswPop!!.animationStyle = R.style.animTranslateTranslate
            pswPop!!.setOnDismissListener {
                // The dismiss listener is created only once, so it keeps the anchor view from the
                // first call. It reopens settingPop 150dp to the left of that view unless the
                // dismissal came from the forgot-password path.
                if (!isRetrieve)
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
            }
            pswPop!!.setBackgroundDrawable(null)
            pswPop!!.isOutsideTouchable = true
            pswPop!!.isFocusable = true
            pswPop!!.isTouchable = true
        }
        // The background is dimmed before each show.
        bgAlpha(0.7f)
        pswPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // The click handler is replaced on every show, so it always works on the current binding
        // and popup.
        pswBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.tv_froget -> {
                        // Set this before dismiss2() so the dismiss listener sees it and does not
                        // reopen the settings popup over the retrieve popup.
                        isRetrieve = true
                        pswPop!!.dismiss2()
                        showRetrievePop(v, 1)
                    }
                    R.id.btn_cancle_password -> pswPop!!.dismiss2()
                    R.id.btn_confirm_password -> {
                        val psw_old = pswBinding!!.etPswOld.text.toString().trim()
                        val psw_new = pswBinding!!.etPswNew.text.toString().trim()
                        val psw_confirm = pswBinding!!.etPswConfirm.text.toString().trim()
                        // The checks run in order and stop at the first failure, so only one toast
                        // shows per tap.
                        if (psw_old.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入原密码")
                            return
                        } else if (!InputCheckUtil.passwordVerify(psw_old)) {
                            ToastUtils.showShortToast(mActivity, "请输入正确密码")
                            return
                        } else if (psw_new.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入新密码")
                            return
                        } else if (!InputCheckUtil.passwordVerify(psw_new)) {
                            ToastUtils.showShortToast(mActivity, "新密码格式错误")
                            return
                        } else if (psw_confirm.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入确认密码")
                            return
                        } else if (psw_confirm != psw_new) {
                            ToastUtils.showShortToast(mActivity, "请确认两次输入密码是否一致")
                            return
                        }
                        // The request is sent only after every check passes. The observer gets
                        // this instance so it can act on the popups when the result arrives.
                        BaseRequest.addDisposable(BaseRequest.getApiService().upPassword(psw_old,
                                psw_new, psw_confirm), PasswordUpdateObserver(this@MyPopUtils, mActivity))
                    }
                    2131231379 -> pswPop!!.dismiss2()
                }
            }
        }
    }

    /**
     * 充值金额弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showRechargePop(balance: Double, customerId: Int) {
        // The popup and its binding are built once and reused. Amount, balance and pay setup are
        // refreshed on each call below.
        if (rechargePopup == null) {

            rechargeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.layout_recharge, null, false)
            rechargePopup = HookPopupWindow(rechargeBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT)
            // This default matches the first preset, tv_amount1 with selectId 0.
            rechargeBinding!!.edit = "10.00"
            initssb()
            rechargePopup!!.setOnDismissListener { showRechargePopDismiss(this) }
            rechargePopup!!.setBackgroundDrawable(null)
            // Unlike the password popup, a touch outside does not close this one.
            rechargePopup!!.isOutsideTouchable = false
            rechargePopup!!.isFocusable = true
            rechargePopup!!.isTouchable = true
        }
        initRechargePay(customerId)
        rechargeBinding!!.tvBalanceRecharge.setText("余额：" + balance + " 元")
        val ssb: SpannableStringBuilder
        val mSpanAll = "余额：" + balance + "元"
        ssb = SpannableStringBuilder()
        ssb.append(mSpanAll)

        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mActivity.resources.getColor(R.color.colorPrimary)//设置文字颜色
                ds.isUnderlineText = false//不显示下划线
            }

            override fun onClick(widget: View) {

            }

        }, mSpanAll.indexOf("：") + 1, mSpanAll.indexOf("元"), 0)
        // A ClickableSpan draws its style and gets clicks only with LinkMovementMethod. onClick is
        // empty, so the span only recolours the text and removes the underline.
        rechargeBinding!!.tvBalanceRecharge.movementMethod = LinkMovementMethod.getInstance()
        rechargeBinding!!.tvBalanceRecharge.setText(ssb, TextView.BufferType.SPANNABLE)
        bgAlpha(0.7f)
        rechargePopup!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        rechargeBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                when (v!!.id) {
                    R.id.tv_amount1 -> {
                        rechargeBinding!!.selectId = 0
                        rechargeBinding!!.edit = "10.00"
                        rechargePayBinding!!.money = 10.00
                        initssb()
                    }
                    R.id.tv_amount2 -> {
                        rechargeBinding!!.selectId = 1
                        rechargeBinding!!.edit = "30.00"
                        rechargePayBinding!!.money = 30.00
                        initssb()
                    }
                    R.id.tv_amount3 -> {
                        rechargeBinding!!.selectId = 2
                        rechargeBinding!!.edit = "50.00"
                        rechargePayBinding!!.money = 50.00
                        initssb()
                    }
                    R.id.tv_amount4 -> {
                        rechargeBinding!!.selectId = 3
                        rechargeBinding!!.edit = "100.00"
                        rechargePayBinding!!.money = 100.00
                        initssb()
                    }
                    R.id.tv_amount5 -> {
                        rechargeBinding!!.selectId = 4
                        rechargeBinding!!.edit = "200.00"
                        rechargePayBinding!!.money = 200.00
                        initssb()
                    }
                    R.id.btn_confirm_recharge -> {

                        // The pay popup opens only for a positive amount. money must already be
                        // set, because the !! throws on null.
                        if (rechargePayBinding!!.money!! > 0) {
                            rechargePayBinding!!.tvMoneyPay.text =
                                    TextTool.setSizeSpanSpToPx(StringUtils.setPriceFormat(rechargePayBinding!!.money!!),
                                            0, 1,
                                            CrossoverTools.sp2px(mActivity, 23f))
                            bgAlpha(0.7f)
                            rechargePayPopup!!.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
                        } else {
                            ToastUtils.showShortToast(mActivity, "请输入金额")
                        }
                    }
                    2131231379 -> rechargePopup!!.dismiss2()
                }
            }
        }
        rechargeBinding!!.tvAmount6.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            showRechargePopFocus(this, v, hasFocus)
        }
        rechargeBinding!!.tvAmount6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val tvStr = s.toString()//得到字符串
                // Empty input shows "0.00" in a smaller font but leaves rechargePayBinding.money
                // at its previous value.
                if (tvStr.isEmpty()) {//输入的字符串为空

                    rechargeBinding!!.tvAmount6.textSize = 12f
                    rechargeBinding!!.edit = "0.00"
                    return
                } else {
                    rechargeBinding!!.tvAmount6.textSize = 14f

                    // When the preset with selectId 0 is selected, typing resets the amount to
                    // 10.00. With selectId 5 the typed text becomes the amount, so "12.5" gives
                    // edit "12.50" and money 12.5. Other ids leave the amount unchanged.
                    when (rechargeBinding!!.selectId) {
                        0 -> {
                            rechargeBinding!!.edit = "10.00"
                            rechargePayBinding!!.money = 10.00
                            initssb()
                        }
                        5 -> {
                            rechargeBinding!!.edit = DecimalFormat("0.00").format(s.toString().toDouble())!!
                            rechargePayBinding!!.money = DecimalFormat("0.00").format(s.toString().toDouble())!!.toDouble()
                            initssb()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Read by the password popup's dismiss listener to decide whether the settings popup comes
     * back.
     */
    private var isRetrieve: Boolean = false
    private var settingPop: PopupWindow? = null
    //支付弹窗
    private var rechargePayPopup: HookPopupWindow? = null
    private var rechargePayBinding: LayoutPopRechargeBinding? = null
}
