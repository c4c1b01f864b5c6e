package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutRetrieveBinding
import com.quarira.jingshangebchd.databinding.LayoutZeroSettingBinding
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class MyPopUtils(val mActivity: Activity, private val parentView: View) {

    internal var retrievePop: HookPopupWindow? = null
    internal var pswPop: HookPopupWindow? = null
    private var zeroPop: HookPopupWindow? = null
    private var settingPop: PopupWindow? = null
    internal var retrieveKey: String = "" // 找回密码 key

    private var isRetrieve: Boolean=false

    private var retrieveBinding: LayoutRetrieveBinding? = null
    private var zeroBinding: LayoutZeroSettingBinding? = null

    private var phone_number: String = ""
    internal lateinit var isUsable: IsUsable


    /**
     * @param type 1 自动获取手机号并不可修改 2 可输入手机号
     */
    fun showRetrievePop(view: View, type: Int) {//忘记密码   找回密码  修改密码
        // The window and binding are built once and reused. Later calls only reset the listeners,
        // the phone field and the click handler.
        if (retrievePop == null) {
            retrieveBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_retrieve, null, false)
            retrievePop = HookPopupWindow(retrieveBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                animationStyle = R.style.animTranslateTranslate
                setBackgroundDrawable(null)
                isOutsideTouchable = true
                isFocusable = true
                isTouchable = true
            }
        }
        // Created fresh on every show, so each dialog session starts unsuccessful. The dismiss
        // listener reads it, and ResetPswObserver receives it.
        val isSuccess = Ref.BooleanRef()
        // Replaced on every show so it captures this call's type and isSuccess. For type 1, pswPop
        // and settingPop must already exist, or the !! throws when the window closes.
        retrievePop!!.setOnDismissListener {
            isRetrieve = false
            // For type 1 the dim stays, because another popup opens at once: pswPop if the reset
            // did not succeed, settingPop if it did.
            if (type == 1) {
                if (!isSuccess.element) {
                    pswPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                } else {
                    // The -150dp x offset shifts settingPop left of the anchor view.
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
                }
            } else {
                bgAlpha(1f)
            }
        }
        if (type == 1) {
            // The stored "user" JSON must parse, or the !! throws. The phone is taken from it, and
            // the field is locked so it cannot change.
            val userbean = GsonUtil.GsonToBean(isUsable.getStrParam("user"), LoginBean::class.java)!!.response.user
            phone_number = userbean.phone
            retrieveBinding!!.etPhone.run {
                setText(StringUtils.setPhoneFormat(userbean.phone))
                isFocusable = false
                isEnabled = false
            }
        } else {
            retrieveBinding!!.etPhone.run {
                isFocusable = true
                isEnabled = true
            }
        }
        bgAlpha(0.7f)
        retrievePop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Reassigned on every show so the handlers see the current type and isSuccess.
        retrieveBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.tv_verify -> { //获取验证码
                        if (type == 2) {
                            // For type 2 the phone is read from the field at click time. For type
                            // 1 it keeps the value stored at show time.
                            phone_number = retrieveBinding!!.etPhone.text.toString().trim()
                        }
                        if (!InputCheckUtil.checkPhoneNum(phone_number)) {
                            ToastUtils.showShortToast(mActivity, "请输入正确手机号")
                            return
                        }
                        val call = BaseRequest.getApiService().getVerify(phone_number, "forget")
                        BaseRequest.addDisposable(call, VerifyObserver(this@MyPopUtils, mActivity))
                    }

                    R.id.btn_confirm_password -> {//确认修改密码
                        val map = HashMap<String, Any>()
                        val verify = retrieveBinding!!.etVerify.text.toString().trim()
                        val psw1 = retrieveBinding!!.etPswNew.text.toString().trim()
                        val psw2 = retrieveBinding!!.etPswConfirm.text.toString().trim()
                        // Checks run in field order and stop at the first failure, so only one
                        // toast appears.
                        if (verify.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入验证码")
                            return
                        }
                        if (psw1.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入新密码")
                            return
                        }
                        if (!InputCheckUtil.passwordVerify(psw1)) {
                            ToastUtils.showShortToast(mActivity, "新密码格式错误")
                            return
                        }
                        if (psw2.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入确认密码")
                            return
                        }
                        if (psw2 != psw1) {
                            ToastUtils.showShortToast(mActivity, "请确认两次输入密码是否一致")
                            return
                        }
                        map.clear()
                        map["phone_number"] = phone_number
                        map["verify"] = verify
                        // retrieveKey is sent as it stands when confirm is pressed.
                        map["key"] = retrieveKey
                        map["password"] = psw1
                        val call: Observable<ResponseBody> = BaseRequest.getApiService().resetPsw(map)
                        BaseRequest.addDisposable(call, ResetPswObserver(this@MyPopUtils, isSuccess, mActivity))
                    }
                    R.id.btn_cancle_password -> {//取消按钮
                        retrievePop!!.dismiss2()
                    }
                    R.id.iv_close -> {//关闭按钮
                        retrievePop!!.dismiss2()
                    }
                }
            }
        }
    }

    /**
     * wipe is toggled between 0 and 1. zero is 0 when off, 1 for the left-bottom point, 2 for four
     * corners and 3 for the ring.
     */
    private var wipe = 0
    private var zero = 0
    fun showZero(view: View) {
        if (zeroPop == null) {
            zeroBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_zero_setting, null, false)
            zeroPop = HookPopupWindow(zeroBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                animationStyle = R.style.animTranslateTranslate
                // Set only when the window is first built. It therefore anchors settingPop to the
                // view passed on that first call, even if later calls pass another view.
                setOnDismissListener {
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
                    LiveEventBus.get("wipe").post("s")
                }
                setBackgroundDrawable(null)
                isOutsideTouchable = true
                isFocusable = true
                isTouchable = true
            }
        }
        getWipe()
        bgAlpha(0.7f)
        zeroPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        zeroBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.view_corner -> { //四角剪切
                        zero = 2
                        setWipe()
                    }
                    R.id.view_point -> {//左下角定点
                        zero = 1
                        setWipe()
                    }
                    R.id.view_round -> {//环形剪切 四个角
                        zero = 3
                        setWipe()
                    }
                    R.id.view_wipe -> {//自动抹零
                        // Flips 0 to 1 and 1 to 0.
                        wipe = 1 - wipe
                        setWipe()
                    }
                    R.id.view_zero -> {//自动定零
                        // Any active mode (1 to 3) turns off. Turning it on again always selects
                        // 1, the point mode.
                        if (zero > 0)
                            zero = 0
                        else
                            zero = 1
                        setWipe()
                    }
                    R.id.iv_close -> {//零位设置关闭事件
                        zeroPop!!.dismiss2()
                    }
                }
            }
        }
    }

}
