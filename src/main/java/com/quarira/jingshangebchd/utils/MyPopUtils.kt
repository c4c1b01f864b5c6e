package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.view.TimePickerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutAddCustomerBinding
import com.quarira.jingshangebchd.databinding.LayoutBindPriceBinding
import com.quarira.jingshangebchd.databinding.LayoutCompanyLoginBinding
import com.quarira.jingshangebchd.databinding.LayoutCusSelectBinding
import com.quarira.jingshangebchd.databinding.LayoutKeybordNumBinding
import com.quarira.jingshangebchd.databinding.LayoutPaymentBinding
import com.quarira.jingshangebchd.databinding.LayoutPopRechargeBinding
import com.quarira.jingshangebchd.databinding.LayoutPrintSettingBinding
import com.quarira.jingshangebchd.databinding.LayoutPswChangeBinding
import com.quarira.jingshangebchd.databinding.LayoutRechargeBinding
import com.quarira.jingshangebchd.databinding.LayoutRemarkBinding
import com.quarira.jingshangebchd.databinding.LayoutRetrieveBinding
import com.quarira.jingshangebchd.databinding.LayoutSettingBinding
import com.quarira.jingshangebchd.databinding.LayoutVisionBinding
import com.quarira.jingshangebchd.databinding.LayoutWithdrawBinding
import com.quarira.jingshangebchd.databinding.LayoutZeroSettingBinding
import com.quarira.jingshangebchd.ui.SettingAdapter
import com.quarira.jingshangebchd.ui.SettingBean
import com.quarira.jingshangebchd.ui.bill.CustomerSelectAdapter
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.home.RechargeBean
import com.quarira.jingshangebchd.ui.home.RechargePopAdapter
import com.quarira.jingshangebchd.ui.home.VisionAttrBean
import com.quarira.jingshangebchd.ui.mine.manager.AppSetBean
import com.quarira.jingshangebchd.ui.mine.manager.PaymentAdapter
import com.quarira.jingshangebchd.ui.vision.VisionAdapter
import com.quarira.jingshangebchd.ui.vision.VisionSelectBean
import com.quarira.jingshangebchd.ui.vision.VisionTitleAdapter
import com.quarira.jingshangebchd.ui.vision.VisionTitleBean
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import com.quarira.jingshangebchd.weiget.HookPopupWindow

/**
 * Holds every popup and dialog for one screen; each is shown centred over parentView, so
 * parentView must be attached before any show call.
 */
class MyPopUtils(internal val mActivity: Activity, private val parentView: View) {

    private var alertDialog: AlertDialog? = null
    private var pvTime1: TimePickerView? = null

    //打印设置pop
    private var printBinding: LayoutPrintSettingBinding? = null
    private var printPop: HookPopupWindow? = null
    //充值pop
    private var rechargeListener: onRechargeListener? = null
    private var isrecharge = false
    private var rechargeBinding: LayoutRechargeBinding? = null
    private var rechargePopup: HookPopupWindow? = null
    //充值确认pop
    private var rechargePayBinding: LayoutPopRechargeBinding? = null
    private var rechargePayPopup: HookPopupWindow? = null
    //提现pop
    private var withdrawBinding: LayoutWithdrawBinding? = null
    private var withdrawListener: onWithdrawListener? = null
    internal var withdrawPop: HookPopupWindow? = null
    //设置界面pop
    private var settingBinding: LayoutSettingBinding? = null
    private var settingPop: PopupWindow? = null
    private var settingList = ArrayList<SettingBean>()
    private var settingAdapter: SettingAdapter? = null
    private var gridManager: CenterLayoutManager? = null
    //客户列表pop
    private var cusSelectBinding: LayoutCusSelectBinding? = null
    private var cusSelectPop: HookPopupWindow? = null
    private var cusSelectAdapter: CustomerSelectAdapter? = null
    private var manager: CenterLayoutManager? = null
    private var cusListener: onCusConfirmListener? = null
    internal var cusstr = ""
    private var page = 1
    private var filter = ""
    private var cusId = 0
    private var isBill = false
    //输入手机号或点击添加客户添加客户
    private var cusaddType = 0
    private var cusaddBinding: LayoutAddCustomerBinding? = null
    private var cusaddPopup: HookPopupWindow? = null
    private var phone_number = ""
    //散货客户列表
    private var cusList = ArrayList<DataBean>()
    //零头设置
    private var zeroBinding: LayoutZeroSettingBinding? = null
    private var zeroPop: HookPopupWindow? = null
    private var wipe = 0
    private var zero = 0
    //修改密码
    private var pswBinding: LayoutPswChangeBinding? = null
    internal var pswPop: HookPopupWindow? = null
    private var mpayment = ""
    //数字键盘
    private var receipt = ""
    private var keybordPop: HookPopupWindow? = null
    private var keybordBinding: LayoutKeybordNumBinding? = null
    private var keybordListener: onKeybordConfirmListener? = null
    //绑定定价规则成功
    private var priceBindBinding: LayoutBindPriceBinding? = null
    private var priceListener: onPriceBindListener? = null
    internal var priceBindPop: HookPopupWindow? = null
    //验配
    internal var cusVisionId = 0
    internal var cusVisionType = 0
    private var visionBinding: LayoutVisionBinding? = null
    internal var visionPopup: HookPopupWindow? = null
    private var visionsAdapter: VisionAdapter? = null
    private var visionSelectlist = ArrayList<VisionSelectBean>()
    private var visionsList = ArrayList<ArrayList<VisionSelectBean>>()
    private var visionType = 1
    private var visionTypes = 1
    private var visionTitleAdapter: VisionTitleAdapter? = null
    private var titleList = ArrayList<VisionTitleBean>()
    private var visionListener: onVisionSaveListener? = null
    private var cusPosition = -1
    //左柱面柱轴2右柱面柱轴
    private var leftzhuid = 0
    private var leftqiuid = 0
    private var rightzhuid = 0
    private var rightqiuid = 0
    //散货客户选择弹出
    private var lastPosition = -1
    private var isShow = true
    //修改或添加备注
    private var remarkBinding: LayoutRemarkBinding? = null
    private var remarkPop: HookPopupWindow? = null
    private var remarkListener: onRemarkConfirmListener? = null
    private var remark = ""
    private var auth = false
    private var isRetrieve = false
    //取回编号
    private var retrieveBinding: LayoutRetrieveBinding? = null
    internal var retrievePop: HookPopupWindow? = null
    internal var retrieveKey = ""
    //充值选择
    private var rechargePopAdapter: RechargePopAdapter? = null
    private var rechargeList = ArrayList<RechargeBean>()
    //价格快照支付方式
    private var paymentlist = ArrayList<AppSetBean.ResponseBean.PaymentBean>()
    private var paymentAdapter: PaymentAdapter? = null
    private var paymentBinding: LayoutPaymentBinding? = null
    internal var paymentPop: HookPopupWindow? = null
    //验配参数
    private var visionAttrBean: VisionAttrBean? = null
    //公司登录
    private var companyBinding: LayoutCompanyLoginBinding? = null
    internal var companyPop: HookPopupWindow? = null

    internal var isUsable: IsUsable = IsUsable(mActivity)
    internal val TAG = "PayUtils"

    /**
     * 数字键盘确认
     */
    interface onKeybordConfirmListener {
        fun setString(str: String)
    }

    /**
     * 备注
     */
    interface onRemarkConfirmListener {
        fun setString(str: String)
    }

    interface onRechargeListener {
        fun setString(isRecharge: Boolean)
    }

    interface onCusConfirmListener {
        fun setCusId(id: Int)
    }

    interface onPriceBindListener {
        fun setbind()
    }

    interface onWithdrawListener {
        fun ondismiss()
    }

    interface onVisionSaveListener {
        fun save()
    }

    /**
     * 数字键盘弹出
     */
    fun showKeybordPop(str: String) {
        // The window and binding are built once and reused, so the setup below runs only on the
        // first call and later calls only refresh content.
        if (keybordPop == null) {
            keybordBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.layout_keybord_num, null, false
            )
            keybordPop = HookPopupWindow(keybordBinding!!.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            keybordPop!!.setAnimationStyle(R.style.animTranslateTranslate)
            // Pairs with bgAlpha(0.7f) before each show, so the dimmed background is restored
            // whenever this window is dismissed.
            keybordPop!!.setOnDismissListener { bgAlpha(1f) }
            keybordPop!!.setBackgroundDrawable(null)
            keybordPop!!.setOutsideTouchable(true)
            // A focusable window takes key input and lets the back key dismiss it.
            keybordPop!!.setFocusable(true)
            keybordPop!!.setTouchable(true)
        }
        // Each show starts from the passed value, so backspace edits that value rather than a
        // blank entry.
        keybordBinding!!.tvAmount.text = str
        receipt = str
        initAmount("")
        bgAlpha(0.7f)
        keybordPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Rebound on every show so the handler sees this call's state; only the latest handler is
        // active.
        keybordBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_sure -> {
                        // The limit is strict: "10000" passes, "10000.5" is refused and the popup
                        // stays open. A trailing point such as "12." still parses as 12.0.
                        if (receipt.isNotEmpty() && receipt.toDouble() > 10000.0) {
                            ToastUtils.showShortToast(mActivity, "优惠金额不能超过10000元")
                            return
                        }
                        // An empty entry is passed on as an empty string. With no listener set,
                        // the value is dropped but the popup still closes.
                        keybordListener?.setString(if (receipt.isEmpty()) "" else receipt)
                        keybordPop!!.dismiss2()
                    }
                    R.id.btn_x -> {
                        // Backspace on an empty entry does nothing, which keeps the substring
                        // below in range.
                        if (receipt.isEmpty()) {
                            return
                        }
                        // Drops the last character only, e.g. "12.5" becomes "12." and the point
                        // stays.
                        receipt = receipt.substring(0, receipt.length - 1)
                        initAmount("")
                    }
                    R.id.tv_cancel -> {
                        keybordPop!!.dismiss2()
                    }
                    R.id.btn_0 -> {
                        // Only an entry that is exactly "0" refuses another zero, so "10" can
                        // still take a zero.
                        if (receipt == "0") {
                            return
                        }
                        initAmount("0")
                    }
                    R.id.btn_00 -> {
                        // "00" is refused as the first key and after a lone "0", so it never
                        // starts the entry with a run of zeros.
                        if (receipt.isEmpty() || receipt == "0") {
                            return
                        }
                        initAmount("00")
                    }
                    R.id.btn_1 -> initAmount("1")
                    R.id.btn_2 -> initAmount("2")
                    R.id.btn_3 -> initAmount("3")
                    R.id.btn_4 -> initAmount("4")
                    R.id.btn_5 -> initAmount("5")
                    R.id.btn_6 -> initAmount("6")
                    R.id.btn_7 -> initAmount("7")
                    R.id.btn_8 -> initAmount("8")
                    R.id.btn_9 -> initAmount("9")
                    R.id.btn_point -> {
                        // A result of -1 means the entry has no decimal point yet.
                        val index = receipt.indexOf(".")
                        Log.d(TAG, "initListener: $index")
                        // 只允许在已有数字且没有小数点时添加小数点
                        if (receipt.isNotEmpty() && index <= -1) {
                            initAmount(".")
                        }
                    }
                }
            }
        })
    }

    /**
     * 备注弹出
     */
    fun showRemarkPop(str: String){
        // Built once and reused like the keyboard popup; only the text, counter and handler are
        // refreshed per call.
        if (remarkPop == null) {
            remarkBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.layout_remark, null, false
            )
            remarkPop = HookPopupWindow(remarkBinding!!.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            remarkPop!!.setAnimationStyle(R.style.animTranslateTranslate)
            remarkPop!!.setOnDismissListener { bgAlpha(1f) }
            remarkPop!!.setBackgroundDrawable(null)
            remarkPop!!.setOutsideTouchable(true)
            remarkPop!!.setFocusable(true)
            remarkPop!!.setTouchable(true)
        }
        // The counter is set directly here because the watcher is only attached on the next lines.
        remarkBinding!!.etRemark.setText(str)
        // The first count uses the untrimmed length, while the watcher counts trimmed text. For "
        // ab " this shows 4/200 at first and 2/200 after any edit.
        remarkBinding!!.tvNumRemark.text = str.length.toString().plus("/200")
        // This runs on every show, so the same EditText gains another watcher each time the popup
        // opens.
        remarkBinding!!.etRemark.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val address = s.toString().trim()
                // Whitespace-only text counts as empty and shows 0/200.
                if (address.isEmpty()){
                    remarkBinding!!.tvNumRemark.text = "0/200"
                }else{
                    remarkBinding!!.tvNumRemark.text = address.length.toString().plus("/200")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        bgAlpha(0.7f)
        remarkPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Rebound on every show so confirm reads the current binding and listener.
        remarkBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_confirm_remark ->{
                        // Surrounding spaces are trimmed before the text reaches the listener, so
                        // whitespace-only input is sent as an empty string.
                        val remark = remarkBinding!!.etRemark.text.toString().trim()
                        remarkListener?.setString(if (remark.isEmpty())"" else remark)
                        remarkPop!!.dismiss2()
                    }
                    R.id.tv_cancel ->{
                        remarkPop!!.dismiss2()
                    }
                }
            }
        })
    }

}
