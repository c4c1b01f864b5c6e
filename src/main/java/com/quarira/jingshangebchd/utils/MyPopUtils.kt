/*
 * Builds, shows and wires a family of popup windows and dialogs over one activity: a numeric
 * keypad, a remark editor, printer binding, account binding, withdrawal, password change and
 * reset, member recharge with a payment sheet, rounding settings, member selection and creation,
 * vision records, payment-method switches, company verification and a settings menu. Each popup is
 * inflated through data binding on its first show, kept in a field and reused, while each later
 * show refreshes its content and rebinds its click handler. Showing a popup dims the activity
 * window through bgAlpha, and dismiss listeners either restore full alpha or reopen the popup the
 * user came from, usually the settings dropdown. Server calls go through BaseRequest.addDisposable
 * with BaseObserver callbacks, and results flow back through the listener interfaces, the IsUsable
 * store keys "user", "cus" and "cusid", and LiveEventBus posts.
 */
package com.quarira.jingshangebchd.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.HelpDetailActivity
import com.quarira.jingshangebchd.ui.MainActivity
import com.quarira.jingshangebchd.ui.SettingAdapter
import com.quarira.jingshangebchd.ui.SettingBean
import com.quarira.jingshangebchd.ui.bill.CustomerSelectAdapter
import com.quarira.jingshangebchd.ui.bill.ScanPayActivity
import com.quarira.jingshangebchd.ui.home.CustomerAddBean
import com.quarira.jingshangebchd.ui.home.CustomerBean
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.home.RechargeBean
import com.quarira.jingshangebchd.ui.home.RechargePopAdapter
import com.quarira.jingshangebchd.ui.home.VisionAttrBean
import com.quarira.jingshangebchd.ui.login.LoginActivity
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.ui.mine.manager.AppSetBean
import com.quarira.jingshangebchd.ui.mine.manager.OpenBean
import com.quarira.jingshangebchd.ui.mine.manager.PaymentAdapter
import com.quarira.jingshangebchd.ui.mine.manager.PaymentSetBean
import com.quarira.jingshangebchd.ui.mine.manager.StoreSettingBean
import com.quarira.jingshangebchd.ui.vision.VisionAdapter
import com.quarira.jingshangebchd.ui.vision.VisionSelectBean
import com.quarira.jingshangebchd.ui.vision.VisionTitleAdapter
import com.quarira.jingshangebchd.ui.vision.VisionTitleBean
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.uuzuche.lib_zxing.activity.CaptureActivity
import io.reactivex.Observable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlin.math.min
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * mActivity hosts every popup and supplies the window whose alpha bgAlpha changes; showPrintPop
 * casts it to MainActivity, so that popup needs a MainActivity host. parentView is the anchor
 * passed to every showAtLocation call, so it must be attached to a window before any popup is
 * shown.
 */
class MyPopUtils(internal val mActivity: Activity, private val parentView: View) {

    /**
     * Replaced by a newly built dialog on each initAlertDialog call, so it always refers to the
     * most recent value-selection dialog.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Date picker for the birthday field, built once by initTimePicker1 when the add-customer
     * popup is first created; the birthday click handler dereferences it, so it must exist before
     * that field is clicked.
     */
    private var pvTime1: TimePickerView? = null

    //打印设置pop
    private var printBinding: LayoutPrintSettingBinding? = null
    private var printPop: HookPopupWindow? = null
    //充值pop
    private var rechargeListener: onRechargeListener? = null
    /**
     * Set to true only after a recharge request succeeds; onRechargePopDismiss passes it to
     * rechargeListener and then resets it to false, so each recharge popup session reports on its
     * own.
     */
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
    /**
     * Unlike the other popups this is a plain PopupWindow. The print, password, reset and rounding
     * popups reopen it from their dismiss listeners, so showSetting must have run before any of
     * those listeners fires, or the !! on it throws.
     */
    private var settingPop: PopupWindow? = null
    /**
     * Rebuilt from scratch on every showSetting call; the item click handler maps a clicked
     * position back to its key through this list, so its order must match what the adapter shows.
     */
    private var settingList = ArrayList<SettingBean>()
    private var settingAdapter: SettingAdapter? = null
    /**
     * Layout manager for the value pages in the selection dialog; initAlertDialog replaces it on
     * every call, and the scroll listener asks it for the last visible page.
     */
    private var gridManager: CenterLayoutManager? = null
    //客户列表pop
    private var cusSelectBinding: LayoutCusSelectBinding? = null
    private var cusSelectPop: HookPopupWindow? = null
    private var cusSelectAdapter: CustomerSelectAdapter? = null
    /**
     * Layout manager for the horizontal row of page titles in the selection dialog; replaced on
     * every initAlertDialog call and set to horizontal orientation there.
     */
    private var manager: CenterLayoutManager? = null
    private var cusListener: onCusConfirmListener? = null
    /**
     * Raw JSON of the last add or edit customer response, or the string handed to showVision;
     * visionCusName and saveVision parse it as a CustomerAddBean.
     */
    internal var cusstr = ""
    /**
     * One-based page number for showCusList. It is reset to 1 on refresh, on a search and on
     * dismiss, incremented on load-more, and decremented again when a load-more request fails so
     * the retry asks for the same page.
     */
    private var page = 1
    /**
     * Search text sent as "filter" with each customer list request; an empty string requests the
     * unfiltered list.
     */
    private var filter = ""
    private var cusId = 0
    /**
     * Tells the saveVision success callback which button started the save: true for the billing
     * button, false for the plain save button.
     */
    private var isBill = false
    //输入手机号或点击添加客户添加客户
    private var cusaddType = 0
    private var cusaddBinding: LayoutAddCustomerBinding? = null
    private var cusaddPopup: HookPopupWindow? = null
    /**
     * Phone number the verification code and password reset are sent for; type 1 of
     * showRetrievePop fills it from the stored user, type 2 reads it from the field when the code
     * is requested.
     */
    private var phone_number = ""
    //散货客户列表
    private var cusList = ArrayList<DataBean>()
    //零头设置
    private var zeroBinding: LayoutZeroSettingBinding? = null
    private var zeroPop: HookPopupWindow? = null
    /**
     * Auto-rounding flag sent as "is_wipe"; the rounding popup flips it between 0 and 1.
     */
    private var wipe = 0
    /**
     * Mode sent as "wipe_zero"; 0 means off and the rounding popup's click handlers set it to 1, 2
     * or 3.
     */
    private var zero = 0
    //修改密码
    private var pswBinding: LayoutPswChangeBinding? = null
    internal var pswPop: HookPopupWindow? = null
    /**
     * Code of the payment method picked in the recharge payment sheet; an empty string means
     * nothing is picked, and the sheet's dismiss listener clears it.
     */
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
    /**
     * Set to 1 when the vision popup is opened from the new-customer flow; after a plain save it
     * makes saveVision reopen the customer list and set it back to 0.
     */
    internal var cusVisionType = 0
    private var visionBinding: LayoutVisionBinding? = null
    internal var visionPopup: HookPopupWindow? = null
    private var visionsAdapter: VisionAdapter? = null
    private var visionSelectlist = ArrayList<VisionSelectBean>()
    /**
     * The values of visionSelectlist cut into pages of 20; each page is one item of the value
     * adapter and each title in titleList labels the page at the same index.
     */
    private var visionsList = ArrayList<ArrayList<VisionSelectBean>>()
    /**
     * Which field the selection dialog fills: odd codes 1 to 13 are the right-eye fields and even
     * codes 2 to 14 the left-eye fields, paired per attribute (1 and 2 sphere, 3 and 4 cylinder,
     * up to 13 and 14 addition).
     */
    private var visionType = 1
    /**
     * Sent as "type" with the vision record; the near option sets it to 0 and the far option to 1.
     */
    private var visionTypes = 1
    private var visionTitleAdapter: VisionTitleAdapter? = null
    private var titleList = ArrayList<VisionTitleBean>()
    private var visionListener: onVisionSaveListener? = null
    /**
     * Index in cusList of the selected customer, or -1 when none is selected; it is reset to -1
     * whenever page 1 is reloaded.
     */
    private var cusPosition = -1
    //左柱面柱轴2右柱面柱轴
    private var leftzhuid = 0
    private var leftqiuid = 0
    private var rightzhuid = 0
    private var rightqiuid = 0
    //散货客户选择弹出
    private var lastPosition = -1
    /**
     * Lets only one value-selection dialog open at a time: a field click clears it before opening,
     * and the dialog's dismiss listener, or a missing attribute list, sets it back to true.
     */
    private var isShow = true
    //修改或添加备注
    private var remarkBinding: LayoutRemarkBinding? = null
    private var remarkPop: HookPopupWindow? = null
    private var remarkListener: onRemarkConfirmListener? = null
    private var remark = ""
    /**
     * Read again from the "login" shared preferences on every showSetting call, defaulting to
     * true; when false, the password, rounding and printer items open the company verification
     * prompt instead.
     */
    private var auth = false
    /**
     * Set while the user moves from the password popup to the reset popup, so the password popup's
     * dismiss listener does not reopen settings in between; the reset popup's dismiss listener
     * clears it.
     */
    private var isRetrieve = false
    //取回编号
    private var retrieveBinding: LayoutRetrieveBinding? = null
    internal var retrievePop: HookPopupWindow? = null
    /**
     * Sent as "key" together with the verification code in the password reset request.
     */
    internal var retrieveKey = ""
    //充值选择
    private var rechargePopAdapter: RechargePopAdapter? = null
    /**
     * Payment methods offered in the recharge sheet, filled once by getSet; each entry's select
     * flag drives the row highlight.
     */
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

    /**
     * Key-value store the popups read and write: "user" holds the login JSON, "cus" the current
     * customer JSON, "cusid" its id, and "cartnum" and "userid" are read as integers.
     */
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

    /**
     * Receives whether a recharge succeeded during the session of the recharge popup that just
     * closed.
     */
    interface onRechargeListener {
        fun setString(isRecharge: Boolean)
    }

    /**
     * Called after the confirm button has stored the chosen customer and closed the selection
     * popup, with that customer's id.
     */
    interface onCusConfirmListener {
        fun setCusId(id: Int)
    }

    /**
     * Called from the binding popup's dismiss listener, so it fires on every close, whether or not
     * the binding succeeded.
     */
    interface onPriceBindListener {
        fun setbind()
    }

    /**
     * Called from the withdrawal popup's dismiss listener on every close, before its fields are
     * cleared.
     */
    interface onWithdrawListener {
        fun ondismiss()
    }

    /**
     * Called after a vision record is saved: from the billing path, and from a plain save only
     * when a listener is set.
     */
    interface onVisionSaveListener {
        fun save()
    }

    /**
     * 数字键盘弹出
     */
    fun showKeybordPop(str: String) {
        // The popup and its binding are built once and reused; later calls only reset the amount,
        // show the popup and rebind the click handler.
        if (keybordPop == null) {
            keybordBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.layout_keybord_num, null, false
            )
            keybordPop = HookPopupWindow(keybordBinding!!.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            keybordPop!!.setAnimationStyle(R.style.animTranslateTranslate)
            keybordPop!!.setOnDismissListener { bgAlpha(1f) }
            keybordPop!!.setBackgroundDrawable(null)
            keybordPop!!.setOutsideTouchable(true)
            keybordPop!!.setFocusable(true)
            keybordPop!!.setTouchable(true)
        }
        // The passed text becomes both the shown amount and the starting receipt, so further keys
        // extend the existing amount instead of starting empty.
        keybordBinding!!.tvAmount.text = str
        receipt = str
        // Appending an empty string only re-renders: an empty receipt shows the placeholder
        // prompt, anything else shows the receipt as it is.
        initAmount("")
        bgAlpha(0.7f)
        keybordPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        keybordBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_sure -> {
                        // Amounts above 10000 are refused with a toast and the popup stays open;
                        // for example "10000" passes and "10000.5" is rejected. An empty receipt
                        // skips the check.
                        if (receipt.isNotEmpty() && receipt.toDouble() > 10000.0) {
                            ToastUtils.showShortToast(mActivity, "优惠金额不能超过10000元")
                            return
                        }
                        // An empty receipt is passed on as an empty string, so the listener can
                        // tell that no amount was entered.
                        keybordListener?.setString(if (receipt.isEmpty()) "" else receipt)
                        keybordPop!!.dismiss2()
                    }
                    R.id.btn_x -> {
                        if (receipt.isEmpty()) {
                            return
                        }
                        // Backspace drops the last character and then re-renders, which also
                        // brings back the placeholder when the last digit is removed.
                        receipt = receipt.substring(0, receipt.length - 1)
                        initAmount("")
                    }
                    R.id.tv_cancel -> {
                        keybordPop!!.dismiss2()
                    }
                    R.id.btn_0 -> {
                        // A receipt of exactly "0" ignores another zero, so no run of leading
                        // zeros can build up.
                        if (receipt == "0") {
                            return
                        }
                        initAmount("0")
                    }
                    R.id.btn_00 -> {
                        // "00" is ignored when nothing or only "0" has been typed, so it cannot
                        // create leading zeros; elsewhere initAmount decides whether one or two
                        // zeros are appended.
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
                        // The point is added only when the receipt is not empty and has no point
                        // yet, so at most one point can ever appear and never first.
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
        // Built once and reused; each later call resets the text, the counter and the click
        // handler before showing.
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
        // The starting counter uses the untrimmed length of str, while the watcher below counts
        // the trimmed text; for example, " ab " starts at 4/200 and shows 2/200 after the first
        // edit.
        remarkBinding!!.etRemark.setText(str)
        remarkBinding!!.tvNumRemark.text = str.length.toString().plus("/200")
        // The counter tracks the trimmed text, so leading and trailing spaces do not count toward
        // the 200 shown.
        remarkBinding!!.etRemark.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val address = s.toString().trim()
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
        remarkBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_confirm_remark ->{
                        // The remark is trimmed before it is passed on, so a remark of only spaces
                        // reaches the listener as an empty string.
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



    /**
     * 打印设置弹框
     */
    fun showPrintPop(view: View?) {
        // Built once; the dismiss listener is set only here, so it keeps the view passed on the
        // first call for every later show.
        if (printPop == null) {
            val inflater = LayoutInflater.from(mActivity)
            printBinding = DataBindingUtil.inflate(inflater, R.layout.layout_print_setting, null, false)
            val rootView = printBinding!!.root
            printPop = HookPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            printPop!!.animationStyle = R.style.animTranslateTranslate
            // On close, the popup returns to the settings dropdown when it was opened from
            // settings, or restores full window alpha otherwise; both input fields are cleared
            // either way.
            printPop!!.setOnDismissListener {
                if (view != null)
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
                else
                    bgAlpha(1f)
                printBinding!!.etPrintKey.setText("")
                printBinding!!.etPrintSn.setText("")
            }
            printPop!!.setBackgroundDrawable(null)
            printPop!!.isOutsideTouchable = true
            printPop!!.isFocusable = true
            printPop!!.isTouchable = true
        }
        // Registered on every show: the bill and stock-check scans set their own listener in between.
        (mActivity as MainActivity).setListener(object : MainActivity.ActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                // 1025 is the request code requestPermission uses when it starts the scan screen,
                // so only that scan's results are handled here.
                if (requestCode == 1025) {
                    if (data == null) {
                        return
                    }
                    val bundle = data.extras
                    if (bundle == null) {
                        return
                    }
                    // result_type 1 carries the decoded text and 2 reports a failed decode; other
                    // values are ignored.
                    if (bundle.getInt("result_type") == 1) {
                        val result = bundle.getString("result_string")
                        Log.d(TAG, "onActivityResult: $result")
                        // The scanned text must hold exactly one colon: "SN01:K99" fills the
                        // number with "SN01" and the key with "K99", while text with no colon or
                        // with more than one leaves both fields unchanged.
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
        // Refreshes the bound-printer label from the server each time the popup opens.
        getPrint()
        bgAlpha(0.7f)
        printPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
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
                        if (printSn.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入打印机编号", 1000)
                            return
                        }
                        if (printKey.isEmpty()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "请输入打印机密钥", 1000)
                            return
                        }
                        // Number and key are sent joined with a colon, the same layout the scan
                        // result is split on above.
                        val observable = BaseRequest.apiService.setPrint(printSn+":"+printKey)
                        BaseRequest.addDisposable(observable, ShowPrintObserver(this@MyPopUtils, mActivity))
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
        // Built once; its dismiss listener restores alpha, notifies priceListener and clears both
        // fields on every close.
        if (priceBindPop == null) {
            val inflater = LayoutInflater.from(mActivity)
            priceBindBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bind_price, null, false)
            val rootView = priceBindBinding!!.root
            priceBindPop = HookPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            priceBindPop!!.animationStyle = R.style.animTranslateTranslate
            priceBindPop!!.setOnDismissListener {
                bgAlpha(1f)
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
                        // On success the popup is dismissed, which through its dismiss listener
                        // notifies priceListener and empties the fields; on an error the popup
                        // stays open.
                        BaseRequest.addDisposable(observable, object : BaseObserver<Any>(mActivity, true) {
                            override fun onSuccess(response: String?) {
                                StyledDialogUtils.getInstance()!!.loadingSuccess(mActivity, "绑定成功", 1000)
                                priceBindPop!!.dismiss2()
                            }

                            override fun onErrorState(result: JSONObject) {}

                            override fun onFailing(message: String, code: Int) {}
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
        // Built once; the dismiss listener calls withdrawListener and empties the amount and
        // remark fields on every close.
        if (withdrawPop == null) {
            val inflater = LayoutInflater.from(mActivity)
            withdrawBinding = DataBindingUtil.inflate(inflater, R.layout.layout_withdraw, null, false)
            val rootView = withdrawBinding!!.root
            withdrawPop = HookPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            withdrawPop!!.animationStyle = R.style.animTranslateTranslate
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

        // str must be OpenBean JSON; it is parsed on every call and its settled balance, bank name
        // and account number fill the labels.
        val openBean = GsonUtil.GsonToBean(str, OpenBean::class.java)
        val response = openBean!!.response
        withdrawBinding!!.tvBalanceValue.text = "￥" + response.suningAmount.settledAmount
        withdrawBinding!!.tvBankValue.text = response.suning.bankName
        withdrawBinding!!.tvCardnumValue.text = response.suning.bankAcctNo
        // Amount input is restricted by CashierInputFilter, replacing any filters the field had
        // before.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = CashierInputFilter()
        withdrawBinding!!.etAmountValue.filters = filters
        bgAlpha(0.7f)
        withdrawPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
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
                        // The amount is compared as a double with the settled balance parsed on
                        // this show; for example, 120.5 against a balance of 100 shows the
                        // insufficient-balance warning and sends nothing.
                        if (amount.toDouble() > openBean!!.response.suningAmount.settledAmount.toDouble()) {
                            StyledDialogUtils.getInstance()!!.loadingWarning(mActivity, "余额不足", 1000)
                            return
                        }
                        val remark = withdrawBinding!!.etRemarkValue.text.toString().trim()
                        val data = HashMap<String, Any>()
                        data["amount"] = amount
                        data["postscript"] = remark
                        val observable = BaseRequest.apiService.withdraw(data)
                        BaseRequest.addDisposable(observable, ShowWithdrawObserver(this@MyPopUtils, mActivity))
                    }
                }
            }
        }
    }



    fun showPswPop(view: View) {
        // Built once; the dismiss listener keeps the view from the first call and reopens the
        // settings dropdown with it unless isRetrieve is set.
        if (pswPop == null) {
            pswBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.layout_psw_change, null, false)
            pswPop = HookPopupWindow(pswBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT)
            pswPop!!.animationStyle = R.style.animTranslateTranslate
            pswPop!!.setOnDismissListener {
                if (!isRetrieve)
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
            }
            pswPop!!.setBackgroundDrawable(null)
            pswPop!!.isOutsideTouchable = true
            pswPop!!.isFocusable = true
            pswPop!!.isTouchable = true
        }
        bgAlpha(0.7f)
        pswPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        pswBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    // isRetrieve is set before dismissing so this close does not reopen settings;
                    // type 1 opens the reset popup with the logged-in user's phone filled in and
                    // locked.
                    R.id.tv_froget -> {
                        isRetrieve = true
                        pswPop!!.dismiss2()
                        showRetrievePop(view, 1)
                    }
                    R.id.btn_cancle_password -> pswPop!!.dismiss2()
                    R.id.btn_confirm_password -> {
                        val psw_old = pswBinding!!.etPswOld.text.toString().trim()
                        val psw_new = pswBinding!!.etPswNew.text.toString().trim()
                        val psw_confirm = pswBinding!!.etPswConfirm.text.toString().trim()
                        // Checks run in order and stop at the first failure: old password present
                        // and well formed, new password present and well formed, confirmation
                        // present and equal to the new password.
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
                        BaseRequest.addDisposable(BaseRequest.getApiService().upPassword(psw_old,
                                psw_new, psw_confirm), ShowPswObserver(this@MyPopUtils, mActivity))
                    }
                    R.id.iv_close -> pswPop!!.dismiss2()
                }
            }
        }
    }


    /**
     * 充值金额弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showRechargePop(balance: Double, customerId: Int) {
        // On first creation the entry field defaults to "10.00" with the first preset selected,
        // and the summary line is built for that amount.
        if (rechargePopup == null) {

            rechargeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.layout_recharge, null, false)
            rechargePopup = HookPopupWindow(rechargeBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT)
            rechargeBinding!!.edit = "10.00"
            initssb()
            rechargePopup!!.setOnDismissListener { onRechargePopDismiss() }
            rechargePopup!!.setBackgroundDrawable(null)
            // Touches outside do not close this popup, so it closes only through the close button
            // or after a successful recharge.
            rechargePopup!!.isOutsideTouchable = false
            rechargePopup!!.isFocusable = true
            rechargePopup!!.isTouchable = true
        }
        // Creates the payment sheet on first use and, on every show, rebinds its dismiss and click
        // handlers so they use this call's customerId.
        initRechargePay(customerId)
        rechargeBinding!!.tvBalanceRecharge.setText("余额：" + balance + " 元")
        val ssb: SpannableStringBuilder
        val mSpanAll = "余额：" + balance + "元"
        ssb = SpannableStringBuilder()
        ssb.append(mSpanAll)

        // The span covers only the number between the colon and the unit: for "余额：12.5元" the colon
        // is at 2 and the unit at 7, so characters 3 to 6 ("12.5") take the primary colour.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mActivity.resources.getColor(R.color.colorPrimary)//设置文字颜色
                ds.isUnderlineText = false//不显示下划线
            }

            override fun onClick(widget: View) {

            }

        }, mSpanAll.indexOf("：") + 1, mSpanAll.indexOf("元"), 0)
        rechargeBinding!!.tvBalanceRecharge.movementMethod = LinkMovementMethod.getInstance()
        rechargeBinding!!.tvBalanceRecharge.setText(ssb, TextView.BufferType.SPANNABLE)
        bgAlpha(0.7f)
        rechargePopup!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Each preset sets the selection index 0 to 4, the entry text and the sheet amount
        // together, then rebuilds the summary line; the custom field is index 5.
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

                        // The sheet opens only for an amount above zero; the amount is formatted
                        // and its first character enlarged to 23sp before the sheet slides up from
                        // the bottom.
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
                    R.id.iv_close -> rechargePopup!!.dismiss2()
                }
            }
        }
        // Focusing the custom entry switches the selection to index 5 and zeroes the amount until
        // digits are typed.
        rechargeBinding!!.tvAmount6.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onAmountFocusChange(v, hasFocus)
        }
        // The watcher keeps edit and the sheet amount in step with the custom field: an empty
        // field shows "0.00" at a smaller size, index 0 forces back to 10.00, and index 5 formats
        // the input, for example "12.3" becomes "12.30" and 12.3.
        rechargeBinding!!.tvAmount6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val tvStr = s.toString()//得到字符串
                if (tvStr.isEmpty()) {//输入的字符串为空

                    rechargeBinding!!.tvAmount6.textSize = 12f
                    rechargeBinding!!.edit = "0.00"
                    return
                } else {
                    rechargeBinding!!.tvAmount6.textSize = 14f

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


    // Restores the recharge popup's default state when it is dismissed
    private fun onRechargePopDismiss() {
        // Dismiss handler for the recharge popup: restores alpha, puts back the default selection
        // and the custom placeholder, reports the recharge result, then clears it.
        bgAlpha(1.0f)
        // The index is reset to 0 before the placeholder is written, so the watcher that runs on
        // setText takes the index 0 branch and restores 10.00 instead of parsing the placeholder
        // as a number.
        rechargeBinding!!.selectId = 0
        rechargeBinding!!.tvAmount6.setText("自定义")
        if (rechargeListener != null) {
            rechargeListener!!.setString(isrecharge)
        }
        isrecharge = false
        remark = ""
    }


    // Selects the custom amount entry once it gains focus
    private fun onAmountFocusChange(view: View?, hasFocus: Boolean) {
        // Only gaining focus changes state; losing focus keeps whatever the custom field holds.
        if (hasFocus) {
            rechargeBinding!!.selectId = 5
            rechargeBinding!!.edit = "0.00"
            rechargePayBinding!!.money = "0.00".toDouble()
            initssb()
        }
    }


    /*****************************************充值界面*****************************************/
    private fun initRechargePay(customerId: Int) {
        // Built once, with a default amount of 10.0 matching the recharge popup's "10.00", a
        // single-choice list of payment methods and one getSet call to fill it.
        if (rechargePayPopup == null) {
            rechargePayBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity), R.layout.layout_pop_recharge, null, false
            )
            rechargePayPopup = HookPopupWindow(
                    rechargePayBinding!!.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            rechargePayBinding!!.money = 10.0
            val money = StringUtils.setPriceFormat(rechargePayBinding!!.money!!)
            rechargePayBinding!!.tvMoneyPay.text =
                    TextTool.setSizeSpanSpToPx(money, 0, 1, CrossoverTools.sp2px(mActivity, 23f))
            rechargePayPopup!!.setBackgroundDrawable(null)
            rechargePayPopup!!.isOutsideTouchable = true
            rechargePayPopup!!.isFocusable = true
            rechargePayPopup!!.isTouchable = true
            rechargePayBinding!!.selectId = 0
            rechargePayBinding!!.rvPayment.layoutManager = LinearLayoutManager(mActivity)
            rechargePopAdapter = RechargePopAdapter()
            rechargePayBinding!!.rvPayment.adapter = rechargePopAdapter
            // A row click selects only that row, stores its code in mpayment and redraws the list.
            rechargePopAdapter!!.setOnItemClickListener(object : RechargePopAdapter.onItemClickListener {
                override fun onItemClick(position: Int) {
                    var i = 0
                    for (bean in rechargeList) {
                        bean.select = i++ == position
                    }
                    mpayment = rechargeList[position].string
                    rechargePopAdapter!!.setList(rechargeList)
                }
            })
            getSet()
        }
        // Set on every call; closing the sheet clears the chosen method and all row highlights, so
        // the next opening starts with nothing picked.
        rechargePayPopup!!.setOnDismissListener {
            mpayment = ""
            for (bean in rechargeList) {
                bean.select = false
            }
            rechargePopAdapter!!.setList(rechargeList)
        }
        rechargePayBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                when (view!!.id) {
                    R.id.iv_close_pay -> rechargePayPopup!!.dismiss2()
                    R.id.btn_finish_pay -> {
                        if (mpayment.isNullOrEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请选择支付方式")
                            return
                        }
                        // The "barcode" method first checks the account status in getStatus; any
                        // other method goes straight to recharge.
                        if (mpayment == "barcode") {
                            getStatus(type = 0, customerId)
                        } else {
                            recharge(customerId)
                        }
                    }
                }
            }
        }
    }


    /**
     * Asks the server for the account status and recharges only when the status field reads
     * "succeeded"; otherwise a dialog asks the user to contact the store manager. The type
     * argument is not read.
     */
    private fun getStatus(type: Int, customerId: Int) {
        val observable = BaseRequest.getApiService().searchOpen()
        BaseRequest.addDisposable(observable, object : BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                val openBean = GsonUtil.GsonToBean(response, OpenBean::class.java)
                if ("succeeded" == openBean!!.response.suning.status) {
                    mpayment = "barcode"
                    recharge(customerId)
                } else {
                    val dialog = MyCustomAlertDialog()
                    dialog.setOnDialogItemClickListener(GetStatusClickListener())
                    dialog.showCommonDialog(mActivity, "", "请联系店长开通存管后使用", Gravity.CENTER, true)
                }
            }

            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }
        })
    }


    //获取店铺
    private fun getSet() {
        // Builds the recharge method list from the store's payment settings; "online" is offered
        // as "barcode", and the fixed order is barcode, cash, pos, manual. It appends, so calling
        // it again would duplicate rows, and it runs only from initRechargePay's creation block.
        val observable = BaseRequest.getApiService().storeSet()
        BaseRequest.addDisposable(observable, object : BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val settingBean = GsonUtil.GsonToBean(response, com.quarira.jingshangebchd.ui.mine.manager.SettingBean::class.java)
                val strings = settingBean!!.response.store.payment
                if (strings.contains("online")) {
                    rechargeList.add(RechargeBean("barcode", false))
                }
                if (strings.contains("cash")) {
                    rechargeList.add(RechargeBean("cash", false))
                }
                if (strings.contains("pos")) {
                    rechargeList.add(RechargeBean("pos", false))
                }
                if (strings.contains("manual")) {
                    rechargeList.add(RechargeBean("manual", false))
                }
                rechargePopAdapter!!.setList(rechargeList)
            }

            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }
        })
    }



    /**
     * @param type 1 自动获取手机号并不可修改 2 可输入手机号
     */
    fun showRetrievePop(view: View, type: Int) {//忘记密码   找回密码  修改密码
        // Only the popup itself is created once; the dismiss and click handlers are set on every
        // call so they see this call's view, type and isSuccess.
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
        // listener reads it, and ShowRetrieveResetObserver receives it.
        val isSuccess = Ref.BooleanRef()
        // Closing clears isRetrieve. For type 1, a failed reset goes back to the password popup
        // and a successful one back to settings; type 2 just restores alpha.
        retrievePop!!.setOnDismissListener {
            isRetrieve = false
            if (type == 1) {
                if (!isSuccess.element) {
                    pswPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                } else {
                    settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
                }
            } else {
                bgAlpha(1f)
            }
        }
        if (type == 1) {
            // Type 1 takes the phone from the stored login JSON and locks the field, so the stored
            // "user" entry must be present or the !! throws.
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
        retrieveBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.tv_verify -> { //获取验证码
                        if (type == 2) {
                            // For type 2 the typed phone is read only when a code is requested,
                            // and that value is also sent with the reset below.
                            phone_number = retrieveBinding!!.etPhone.text.toString().trim()
                        }
                        if (!InputCheckUtil.checkPhoneNum(phone_number)) {
                            ToastUtils.showShortToast(mActivity, "请输入正确手机号")
                            return
                        }
                        // The code is requested with the purpose "forget"; ShowRetrieveObserver
                        // handles the reply.
                        val call = BaseRequest.getApiService().getVerify(phone_number, "forget")
                        BaseRequest.addDisposable(call, ShowRetrieveObserver(this@MyPopUtils, mActivity))
                    }

                    R.id.btn_confirm_password -> {//确认修改密码
                        val map = HashMap<String, Any>()
                        val verify = retrieveBinding!!.etVerify.text.toString().trim()
                        val psw1 = retrieveBinding!!.etPswNew.text.toString().trim()
                        val psw2 = retrieveBinding!!.etPswConfirm.text.toString().trim()
                        // Checks run in order and stop at the first failure: code, new password
                        // present and well formed, confirmation present and equal.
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
                        map["key"] = retrieveKey
                        map["password"] = psw1
                        val call: Observable<ResponseBody> = BaseRequest.getApiService().resetPsw(map)
                        BaseRequest.addDisposable(call, ShowRetrieveResetObserver(this@MyPopUtils, isSuccess, mActivity))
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
     * Rounding settings popup, built once; its dismiss listener keeps the first view, reopens
     * settings and posts on the "wipe" channel so other screens can reload.
     */
    fun showZero(view: View) {
        if (zeroPop == null) {
            zeroBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_zero_setting, null, false)
            zeroPop = HookPopupWindow(zeroBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                animationStyle = R.style.animTranslateTranslate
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
        // The popup opens with the last known state and the server values arrive asynchronously,
        // after which getWipe updates the switches.
        getWipe()
        bgAlpha(0.7f)
        zeroPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        zeroBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    // The three mode areas set zero to 2, 1 and 3; each click saves both values to
                    // the server at once through setWipe.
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
                        // Flips between 0 and 1, assuming wipe is only ever 0 or 1 as the server
                        // sends it.
                        wipe = 1 - wipe
                        setWipe()
                    }
                    R.id.view_zero -> {//自动定零
                        // The zero switch turns any mode off, and turning it on picks mode 1.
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


    /**
     * Sets the same field as setOnCusListener; either can be used.
     */
    fun setOnCusConfirmListener(cusListener: onCusConfirmListener?) {
        this.cusListener = cusListener
    }


    /**
     * True only while the customer selection popup exists and is on screen.
     */
    val isShowCus: Boolean
        get() = cusSelectPop != null && cusSelectPop!!.isShowing


    //会员选择
    fun showCusSelect() {
        // Built once; the dismiss listener resets paging, the filter and the search text, so the
        // next show starts from page 1 unfiltered.
        if (cusSelectPop == null) {
            cusSelectBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_cus_select, null, false
            )
            cusSelectPop =
                HookPopupWindow(cusSelectBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            cusSelectPop!!.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE)
            // The soft keyboard neither pans nor resizes the window while the search field is
            // focused.
            cusSelectPop!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            cusSelectBinding!!.rvCus.layoutManager =
                LinearLayoutManager(mActivity)
            cusSelectAdapter = CustomerSelectAdapter()
            cusSelectBinding!!.rvCus.adapter = cusSelectAdapter
            val etSearch =
                cusSelectBinding!!.layoutSearch.findViewById<ClearEditTexts>(R.id.et_search)
            cusSelectPop!!.setOnDismissListener {
                page = 1
                filter = ""
                etSearch.setText("")
                bgAlpha(1f)
            }
            cusSelectPop!!.setBackgroundDrawable(null)
            cusSelectPop!!.isOutsideTouchable = false
            cusSelectPop!!.isFocusable = true
            cusSelectPop!!.isTouchable = true
        }
        val etSearch =
            cusSelectBinding!!.layoutSearch.findViewById<ClearEditTexts>(R.id.et_search)
        etSearch.hint = "请输入会员名称/手机号"
        // Search runs on the Enter key's up event only, so one press triggers one load; returning
        // false lets the key event continue to the field.
        etSearch.setOnKeyListener { view: View?, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    page = 1
                    val filterStr = etSearch.text.toString()
                    // A non-empty search hides the keyboard and filters by the typed text; an
                    // empty one clears the filter. Both restart at page 1.
                    if (filterStr.isNotEmpty()) {
                        hideKeyboard()
                        filter = etSearch.text.toString()
                        showCusList()
                    } else {
                        filter = ""
                        showCusList()
                    }
                }
            }
            false
        }

        // Tapping the row that is already selected does nothing; otherwise the selection moves to
        // the tapped row.
        cusSelectAdapter!!.setOnItemClickListener(object : CustomerSelectAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                if (position != cusPosition) changeSelect(position, true)
            }

            override fun onCbChange(position: Int, select: Boolean) {
                if (position != cusPosition) changeSelect(position, true)
            }
        })

        // Loads the current page, which is 1 after a dismiss because the dismiss listener resets
        // it.
        showCusList()

        bgAlpha(0.7f)
        cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)

        // Pull to refresh reloads page 1; load-more asks for the next page and showCusList's error
        // path steps the page back on failure.
        cusSelectBinding!!.srlCusSelect.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                showCusList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                showCusList()
            }
        })
        cusSelectBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    // The selection popup is closed first, then the add form opens in its empty
                    // mode (type 0).
                    R.id.iv_cus_add -> {
                        cusSelectPop!!.dismiss2()
                        showCusadd(0)
                    }
                    R.id.iv_cancel -> cusSelectPop!!.dismiss2()
                    R.id.btn_cus_confirm -> {
                        // Does nothing until a row of cusList is selected. The id and the JSON of
                        // that entry are stored before the popup closes, and the listener is told
                        // only after closing.
                        if (cusPosition !in cusList.indices) return
                        cusId = cusList[cusPosition].id
                        isUsable!!.putParam("cusid", cusId)
                        isUsable!!.putParam("cus", Gson().toJson(cusList[cusPosition]))
                        cusSelectPop!!.dismiss2()
                        cusListener!!.setCusId(cusId)
                    }
                }
            }
        }
    }


    //付款方式选择
    fun showPayment() {
        // Built once together with its list and row listener; a row click toggles that method on
        // the server straight away.
        if (paymentPop == null) {
            paymentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_payment, null, false
            )
            paymentPop =
                HookPopupWindow(paymentBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            paymentPop!!.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE)
            paymentPop!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            paymentBinding!!.rvPayment.layoutManager =
                LinearLayoutManager(mActivity)
            paymentAdapter = PaymentAdapter()
            paymentBinding!!.rvPayment.adapter = paymentAdapter
            paymentPop!!.setBackgroundDrawable(null)
            paymentPop!!.isOutsideTouchable = false
            paymentPop!!.isFocusable = true
            paymentPop!!.isTouchable = true
            paymentAdapter!!.setOnItemClickListener(object : PaymentAdapter.onItemClickListener {
                override fun onItemClick(position: Int) {
                    setPayment(position)
                }
            })

            paymentPop!!.setOnDismissListener { bgAlpha(1f) }
        }
        // The first show loads the full method list and then its open flags; later shows refresh
        // only the open flags.
        if (paymentlist.size == 0) initPayment() else getPayment()
        bgAlpha(0.7f)
        paymentPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        paymentBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.iv_cancel -> paymentPop!!.dismiss2()
                    // Confirm only closes, since each toggle has already been saved on click.
                    R.id.btn_payment_confirm -> paymentPop!!.dismiss2()
                }
            }
        }
    }


    //公司认证
    fun showCompanyLogin(showSet: Boolean, view: View?) {
        // Built once; the dismiss listener keeps showSet and view from the first call and either
        // reopens settings or restores alpha.
        if (companyPop == null) {
            companyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    mActivity
                ), R.layout.layout_company_login, null, false
            )
            companyPop =
                HookPopupWindow(companyBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            companyPop!!.setBackgroundDrawable(null)
            companyPop!!.isOutsideTouchable = false
            companyPop!!.isFocusable = true
            companyPop!!.isTouchable = true
            companyPop!!.setOnDismissListener {
                if (showSet) showSetting(view!!) else bgAlpha(
                    1f
                )
            }
        }
        bgAlpha(0.7f)
        companyPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        companyBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.iv_cancel -> companyPop!!.dismiss2()
                    R.id.btn_company_apply -> {
                        val companyName =
                            companyBinding!!.etCompanyName.text.toString().trim()
                        val companyAddress =
                            companyBinding!!.etCompanyAddress.text.toString().trim()
                        val companyPhone =
                            companyBinding!!.etCompanyPhone.text.toString().trim()
                        val realname =
                            companyBinding!!.etCompanyRealname.text.toString().trim()
                        // Company name and a well-formed phone are required; address and real name
                        // may be empty and are sent as they are.
                        if (companyName.isEmpty()) {
                            ToastUtils.showToastCenter(
                                mActivity,
                                "请输入公司名称"
                            )
                            return
                        }
                        if (companyPhone.isEmpty()) {
                            ToastUtils.showToastCenter(
                                mActivity,
                                "请输入手机号"
                            )
                            return
                        }
                        if (!InputCheckUtil.checkPhoneNum(companyPhone)) {
                            ToastUtils.showToastCenter(
                                mActivity,
                                "请输入正确手机号"
                            )
                            return
                        }
                        val map = HashMap<String, Any>()
                        map["company_name"] = companyName
                        map["address"] = companyAddress
                        map["phone"] = companyPhone
                        map["realname"] = realname
                        // The request is addressed to the user id stored under "userid";
                        // ShowCompanyLoginObserver handles the reply.
                        val userid = isUsable!!.getIntParam("userid")
                        val requestObservable =
                            BaseRequest.getApiService().approveCompany(userid, map)
                        BaseRequest.addDisposable(
                            requestObservable,
                            ShowCompanyLoginObserver(this@MyPopUtils, mActivity))
                    }
                }
            }
        }
    }


    /**
     * Confirmation dialog shown when the account has no verified company; on "sure" it closes
     * settings, if built, and opens company verification with showSet true so that closing it
     * returns to settings.
     */
    private fun showdialog(view: View?) {
        val myCustomAlertDialog = MyCustomAlertDialog()
        myCustomAlertDialog.setOnDialogItemClickListener(object :
            MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
                if (clickStr == "sure") {
                    if (settingBinding != null) settingPop!!.dismiss()
                    showCompanyLogin(true, view)
                }
            }
        })
        myCustomAlertDialog.showCommonDialog(mActivity, "", "尚未认证公司，是否去认证？", Gravity.CENTER, true)
    }


    fun showSetting(view: View) {
        // A missing "auth" key counts as verified, since the default is true.
        auth = mActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("auth", true)
        if (settingPop == null) {
            settingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_setting, null,
                false
            )
            settingPop = PopupWindow(
                settingBinding!!.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            settingBinding!!.rvSetting.layoutManager = LinearLayoutManager(mActivity)
            settingAdapter = SettingAdapter()
            settingBinding!!.rvSetting.adapter = settingAdapter
            // Items are matched by their display key; the password, rounding and printer entries
            // need auth, and the policy and agreement entries open HelpDetailActivity with
            // distinct helpId values.
            settingAdapter!!.setOnItemClickListener(object : SettingAdapter.onItemClickListener {
                override fun onItemClick(position: Int) {
                    val key = settingList[position].key
                    Log.d(TAG, "onItemClick: $key")
                    when (key) {
                        "修改密码" -> {
                            if (!auth) {
                                showdialog(view)
                            } else {
                                settingPop!!.dismiss()
                                showPswPop(view)
                            }
                        }
                        "抹零设置" -> {
                            if (!auth) {
                                showdialog(view)
                            } else {
                                settingPop!!.dismiss()
                                showZero(view)
                            }
                        }
                        "打印机设置" -> {
                            if (!auth) {
                                showdialog(view)
                            } else {
                                settingPop!!.dismiss()
                                showPrintPop(view)
                            }
                        }
                        "隐私政策" -> mActivity.startActivity(
                            Intent(
                                mActivity,
                                HelpDetailActivity::class.java
                            ).putExtra("helpId", -1)
                        )
                        "用户协议" -> mActivity.startActivity(
                            Intent(
                                mActivity,
                                HelpDetailActivity::class.java
                            ).putExtra("helpId", -2)
                        )
                        "版本信息" -> {
                        }
                    }
                }
            })
            settingPop!!.setBackgroundDrawable(null)
            settingPop!!.isOutsideTouchable = false
            settingPop!!.isFocusable = true
            settingPop!!.isTouchable = true
            settingPop!!.setOnDismissListener { bgAlpha(1f) }
        }
        // Needs the stored "user" JSON; without it the !! throws before the popup opens.
        val loginBean =
            GsonUtil.GsonToBean(isUsable.getStrParam("user"), LoginBean::class.java)!!
        val user = loginBean.response.user
        GlideUtils.LoadCircleImage(
            mActivity,
            user.portraitUrl,
            settingBinding!!.ivAvater,
            1,
            R.color.colorBorder
        )
        settingBinding!!.tvUsername.text = user.username
        settingBinding!!.tvPhone.text =
            StringUtils.setPhoneFormat(user.phone)
        settingList.clear()
        // The store title is shown only when verified; the list is rebuilt on each call so it
        // reflects the current auth and user.
        settingList.add(SettingBean("所属门店", if (auth) user.store.title else "未认证"))
        settingList.add(SettingBean("修改密码", ""))
        settingList.add(SettingBean("抹零设置", ""))
        settingList.add(SettingBean("打印机设置", ""))
        settingList.add(SettingBean("用户协议", ""))
        settingList.add(SettingBean("隐私政策", ""))
        settingList.add(
            SettingBean(
                "版本信息",
                "v" + mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionName
            )
        )
        settingAdapter!!.setList(settingList)
        bgAlpha(0.7f)
        // The -150dp horizontal offset matches the one the other popups use when they reopen this
        // dropdown.
        settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
        settingBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_login_out -> loginOut()
                }
            }
        }
    }

    /**
     * Sends the current entry text as the amount (for example "30.00") and the chosen method, with
     * a fixed terminal_id and an empty scan_code.
     */
    private fun recharge(customerId: Int) {
        val param = JSONObject()
        param.put("amount", rechargeBinding!!.edit)
        param.put("payment", mpayment)
        param.put("terminal_id", "00000001")
        param.put("scan_code", "")
        BaseRequest.addDisposable(BaseRequest.getApiService()
            .recharge(
                customerId,
                GsonUtil.jsonToBody(param.toString())
            ),
            object : BaseObserver<Any?>(mActivity, true) {
                override fun onSuccess(response: String?) {
                    Log.d(TAG, "onSuccess: $response")
                    // For "barcode" the reply must hold response.response.recharge.id and
                    // response.response.qrcode; ScanPayActivity is started with them and the
                    // amount, and both popups close.
                    if ("barcode" == mpayment) {
                        val jsonObject = JSONObject(response)
                        val json = jsonObject.getJSONObject("response")
                        val json1 = json.getJSONObject("response")
                        val rechargeId = json1.getJSONObject("recharge").getInt("id")
                        val qrcode = json1.getString("qrcode")
                        mActivity.startActivity(
                            Intent(mActivity, ScanPayActivity::class.java)
                                .putExtra("recharge", true)
                                .putExtra("amount", rechargeBinding!!.edit.toString().toDouble())
                                .putExtra("orderId", rechargeId)
                                .putExtra("qrcode", qrcode)
                        )
                        // isrecharge is set before the popups close, so the recharge popup's
                        // dismiss listener reports success.
                        isrecharge = true
                        rechargePopup!!.dismiss2()
                        rechargePayPopup!!.dismiss2()
                    } else {
                        // For other methods the stored "cus" entry gets the new balance from
                        // response.response.recharge.customer.balance and is written back; with no
                        // stored customer an empty DataBean carries it.
                        val strParam = isUsable.getStrParam("cus")
                        val DataBean = if (strParam.isNullOrEmpty()) DataBean() else
                            GsonUtil.GsonToBean(strParam, DataBean::class.java)
                        val jsonObject = JSONObject(response)
                        val json = jsonObject.getJSONObject("response")
                        val json1 = json.getJSONObject("response")
                        val json2 = json1.getJSONObject("recharge")
                        val balance = json2.getJSONObject("customer").getString("balance")
                        DataBean!!.setBalance(balance)
                        isUsable.putParam("cus", Gson().toJson(DataBean))
                        isrecharge = true

                        rechargePopup!!.dismiss2()
                        rechargePayPopup!!.dismiss2()
                    }
                }

                override fun onErrorState(result: JSONObject) {

                }

                override fun onFailing(message: String, code: Int) {
                }
            })


    }


    private fun showCusadd(type: Int) {
        // Built once together with the birthday picker; closing it only restores alpha.
        if (cusaddPopup == null) {
            cusaddBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_add_customer, null, false
            )
            cusaddPopup = HookPopupWindow(
                cusaddBinding!!.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            initTimePicker1()
            cusaddPopup!!.setOnDismissListener {
                bgAlpha(1f)
            }
            cusaddPopup!!.setBackgroundDrawable(null)
            cusaddPopup!!.isOutsideTouchable = false
            cusaddPopup!!.isFocusable = true
            cusaddPopup!!.isTouchable = true
        }
        // Type 1 fills the form from the stored "cus" entry, mapping gender "男" and "女" to the two
        // boxes and anything else to neither; type 0 leaves the fields as they are.
        if (type == 1) {
            val strParam = isUsable.getStrParam("cus")
            val cus =
                 if (strParam.isNullOrEmpty()) DataBean() else
                    GsonUtil.GsonToBean(strParam, DataBean::class.java)
            cusaddBinding!!.etNameValueCuspop.setText(cus!!.username)
            cusaddBinding!!.etPhoneValueCuspop.setText(cus!!.phone)
            cusaddBinding!!.etBirthValueCuspop.setText(cus!!.createTime)
            if (cus.gender == "男") {
                cusaddBinding!!.cbSexMan.isChecked = true
                cusaddBinding!!.cbSexWoman.isChecked = false
            } else if (cus.gender == "女") {
                cusaddBinding!!.cbSexMan.isChecked = false
                cusaddBinding!!.cbSexWoman.isChecked = true
            } else {
                cusaddBinding!!.cbSexMan.isChecked = false
                cusaddBinding!!.cbSexWoman.isChecked = false
            }
        }
        bgAlpha(0.7f)
        cusaddPopup!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        cusaddBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.view_sex_man -> {
                        cusaddBinding!!.cbSexMan.isChecked = true
                        cusaddBinding!!.cbSexWoman.isChecked = false
                    }
                    R.id.view_sex_woman -> {
                        cusaddBinding!!.cbSexMan.isChecked = false
                        cusaddBinding!!.cbSexWoman.isChecked = true
                    }
                    // The optometry button saves with type 1, which leads on to the vision popup;
                    // the save button uses type 2, which returns to the customer list.
                    R.id.tv_opto_cuspop -> {
                        saveCustomer(1)
                    }
                    R.id.tv_save_cuspop -> {
                        saveCustomer(2)
                    }
                    R.id.iv_close -> {
                        // Closing the form without saving brings the customer selection popup
                        // back; the form's dismiss listener has restored full alpha by then.
                        cusaddPopup!!.dismiss2()
                        cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                    }
                    R.id.et_birth_value_cuspop -> {
                        pvTime1!!.show()
                    }
                }
            }
        }
    }


    /**
     * Empties all three fields and checks the male box, the same state the form's gender toggle
     * starts from.
     */
    private fun clearCusaddFields() {
        cusaddBinding!!.etNameValueCuspop.setText("")
        cusaddBinding!!.etPhoneValueCuspop.setText("")
        cusaddBinding!!.etBirthValueCuspop.setText("")
        cusaddBinding!!.cbSexMan.isChecked = true
        cusaddBinding!!.cbSexWoman.isChecked = false
    }


    /**
     * Validates name, phone format and birthday in that order, stopping at the first failure;
     * gender is sent as 1 when the male box is checked and 0 otherwise.
     */
    fun saveCustomer(cusType: Int) {
        val map = HashMap<String, Any>()
        val trim = cusaddBinding!!.etNameValueCuspop.text.toString().trim()
        if (trim.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入名字")
            return
        }
        val phone = cusaddBinding!!.etPhoneValueCuspop.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入手机号")
            return
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.showShortToast(mActivity, "请输入正确手机号")
            return
        }
        val birthday = cusaddBinding!!.etBirthValueCuspop.text.toString().trim()
        if (birthday.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请选择生日")
            return
        }
        map["username"] = trim
        map["phone"] = phone
        map["birthday"] = birthday
        map["gender"] = if (cusaddBinding!!.cbSexMan.isChecked) 1 else 0
        val observable: Observable<ResponseBody>
        // 添加用户
//        cusaddType ---> 0添加   1编辑
        observable = if (cusaddType == 1) {
            BaseRequest.getApiService().editCustomer(map)
        } else {
            BaseRequest.getApiService().addCustomer(map)
        }
        BaseRequest.addDisposable(
            observable,
            object : BaseObserver<Any>(mActivity, true) {

                // On success the response is kept in cusstr, a "refresh" is posted on the
                // "recharge" channel, the form closes and the customer list reloads at the current
                // page.
                override fun onSuccess(response: String?) {
                    cusstr = response!!
                    Log.d(TAG, "onSuccess: $response")
//                    刷新充值记录
                    LiveEventBus.get<Any>("recharge").postAcrossProcess("refresh")
                    cusaddPopup!!.dismiss2()
                    showCusList()
                    // Type 2 returns to the customer list; type 1 reads response.customer.id from
                    // the reply and opens the vision popup for that new customer, marking the flow
                    // with cusVisionType 1.
                    if (cusType == 2) {
                        bgAlpha(0.7f)
                        cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                    } else {
                        cusVisionType= 1
                        val customerId = JSONObject(response).getJSONObject("response")
                            .getJSONObject("customer").getInt("id")
                        showVision(customerId, response)
                    }
                }

                override fun onErrorState(result: JSONObject) {

                }

                override fun onFailing(message: String, code: Int) {

                }

            })
    }


    /**
     * Sets up the vision popup once, then stores the customer id and JSON, fills the optometrist
     * from the stored user and the customer name, and shows it.
     */
    fun showVision(customerId: Int, cusString: String) {
        if (visionPopup == null) {
            initVision()
        }
        cusVisionId = customerId
        cusstr = cusString
        visionBinding!!.tvOptoValue.setText(GsonUtil.GsonToBean(isUsable.getStrParam("user"), LoginBean::class.java)!!.response.user.username)
        visionBinding!!.tvCusValue.setText(visionCusName())
        bgAlpha(0.7f)
        visionPopup!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
    }

    /**
     * Prefers the customer in cusstr; otherwise falls back to the stored "cus" entry; returns an
     * empty string when neither yields a name.
     */
    private fun visionCusName(): String {
        if (cusstr.isNotEmpty()) {
            val addBean = GsonUtil.GsonToBean(cusstr, CustomerAddBean::class.java)
            return addBean?.response?.customer?.username ?: ""
        }
        val cusJson = isUsable.getStrParam("cus")
        if (cusJson.isNullOrEmpty()) return ""
        return GsonUtil.GsonToBean(cusJson, DataBean::class.java)?.username ?: ""
    }

// 初始化详情视力
    private fun initVision() {
        if (visionPopup == null) {
            visionBinding =
                DataBindingUtil.inflate<LayoutVisionBinding>(
                    LayoutInflater.from(mActivity),
                    R.layout.layout_vision,
                    null,
                    false
                )
            // Fixed width of 350dp, height wrapping its content.
            visionPopup = HookPopupWindow(
                visionBinding!!.root,
                CrossoverTools.dip2px(mActivity, 350f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            visionPopup!!.setBackgroundDrawable(null)
            visionPopup!!.isOutsideTouchable = false
            visionPopup!!.isFocusable = true
            visionPopup!!.isTouchable = true
        }
        // Vision attributes are fetched while missing; after that the cached bean is kept.
        if (visionAttrBean == null) {
            getVision()
        }


        // Closing empties every vision field and zeroes the four ids, so the next record starts
        // blank and saveVision's checks apply again.
        visionPopup!!.setOnDismissListener {
            bgAlpha(1f)
            visionBinding!!.tvOptoValue.setText("")
            visionBinding!!.tvAdviceRight.setText("")
            visionBinding!!.tvQiuLeft.setText("")
            visionBinding!!.tvQiuRight.setText("")
            visionBinding!!.tvZhuLeft.setText("")
            visionBinding!!.tvZhuRight.setText("")
            visionBinding!!.tvZhouLeft.setText("")
            visionBinding!!.tvZhouRight.setText("")
            visionBinding!!.tvSingleLeft.setText("")
            visionBinding!!.tvSingleRight.setText("")
            visionBinding!!.tvDoubleLeft.setText("")
            visionBinding!!.tvDoubleRight.setText("")
            visionBinding!!.tvTongLeft.setText("")
            visionBinding!!.tvTongRight.setText("")
            visionBinding!!.tvAddLeft.setText("")
            visionBinding!!.tvAddRight.setText("")
            leftqiuid = 0
            leftzhuid = 0
            rightqiuid = 0
            rightzhuid = 0
        }
        val cusJson = isUsable.getStrParam("cus")
        val loginJson = isUsable.getStrParam("user")
        val loginBean = GsonUtil.GsonToBean(loginJson, LoginBean::class.java)
        // These values are overwritten by showVision right after this method returns on the first
        // open.
        visionBinding!!.tvOptoValue.setText(loginBean!!.response.user.username)
        val dataBean = if (!cusJson.isNullOrEmpty()) GsonUtil.GsonToBean(
            cusJson,
            DataBean::class.java
        ) else null
        // When the "cus" entry is empty, dataBean is null and the name stays blank.
        visionBinding!!.tvCusValue.setText(dataBean?.username)
        visionBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    // Near and far are mutually exclusive checkboxes; visionTypes follows the last
                    // one clicked and starts as far (1).
                    R.id.view_opto_near -> {
                        visionBinding!!.cbOptoFar.isChecked = false
                        visionBinding!!.cbOptoNear.isChecked = true
                        visionTypes = 0
                    }
                    R.id.view_opto_far -> {
                        visionBinding!!.cbOptoFar.isChecked = true
                        visionBinding!!.cbOptoNear.isChecked = false
                        visionTypes = 1
                    }
//                    清除数据
                    R.id.tv_cancel_vision -> {
                        visionPopup!!.dismiss2()
                    }
//                    保存数据
                    R.id.tv_save_vision -> {
                        // Both buttons share saveVision; isBill tells its success callback whether
                        // to continue into billing.
                        isBill = false
                        saveVision()
                    }
                    R.id.tv_bill_vision -> {
                        isBill = true
                        saveVision()
                    }
                    // Every value field sets its visionType code and opens the selection dialog
                    // only when no dialog is already open.
                    R.id.tv_qiu_left -> {
                        visionType = 2
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_zhu_left -> {
                        visionType = 4
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_zhou_left -> {
                        visionType = 6
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_single_left -> {
                        visionType = 8
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_double_left -> {
                        visionType = 10
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_tong_left -> {
                        visionType = 12
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_add_left -> {
                        visionType = 14
                        if (isShow) {
                            isShow = false

                            initAlertDialog()

                        }
                    }
                    R.id.tv_qiu_right -> {
                        visionType = 1
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_zhu_right -> {
                        visionType = 3
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_zhou_right -> {
                        visionType = 5
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_single_right -> {
                        visionType = 7
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_double_right -> {
                        visionType = 9
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_tong_right -> {
                        visionType = 11
                        if (isShow) {
                            isShow = false
                            initAlertDialog()

                        }
                    }
                    R.id.tv_add_right -> {
                        visionType = 13
                        if (isShow) {
                            isShow = false

                            initAlertDialog()

                        }
                    }

                }
            }

        }
    }



    /**
     * Requires sphere and cylinder chosen for both eyes, an optometrist name and both pupil
     * distances; the remaining fields may be empty and are sent as trimmed text.
     */
    fun saveVision() {
        if (rightqiuid == 0 || leftqiuid == 0) {
            ToastUtils.showShortToast(mActivity, "请选择球镜")
            return
        }
        if (rightzhuid == 0 || leftzhuid == 0) {
            ToastUtils.showShortToast(mActivity, "请选择柱镜")
            return
        }
        if (visionBinding!!.tvOptoValue.text.toString().isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入验光师")
            return
        }
        if (visionBinding!!.tvTongRight.text.toString().isEmpty() || visionBinding!!.tvTongLeft.text.toString().isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入瞳距")
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("customer_id", cusVisionId)
        jsonObject.put("type", visionTypes)
        jsonObject.put("optometrist", visionBinding!!.tvOptoValue.text.toString().trim())//验光师
        jsonObject.put("advise", visionBinding!!.tvAdviceRight.text.toString().trim())//建议

        jsonObject.put("right_s_correct", visionBinding!!.tvDoubleRight.text.toString().trim())//右眼双光
        jsonObject.put("left_s_correct", visionBinding!!.tvDoubleLeft.text.toString().trim())//左眼双光
        jsonObject.put("right_qiu", rightqiuid)//右眼球镜
        jsonObject.put("left_qiu", leftqiuid)//左眼球镜
        jsonObject.put("right_zhu", rightzhuid)//右眼柱镜
        jsonObject.put("left_zhu", leftzhuid)//左眼柱镜
        jsonObject.put("right_zhou", visionBinding!!.tvZhouRight.text.toString().trim())//右眼轴
        jsonObject.put("left_zhou", visionBinding!!.tvZhouLeft.text.toString().trim())//左眼轴
        jsonObject.put("right_d_correct", visionBinding!!.tvSingleRight.text.toString().trim())//右眼单光
        jsonObject.put("left_d_correct", visionBinding!!.tvSingleLeft.text.toString().trim())//左眼单光
        jsonObject.put("right_tong", visionBinding!!.tvTongRight.text.toString().trim())//右眼瞳距
        jsonObject.put("left_tong", visionBinding!!.tvTongLeft.text.toString().trim())//左眼瞳距
        jsonObject.put("right_add", visionBinding!!.tvAddRight.text.toString().trim())//右眼add
        jsonObject.put("left_add", visionBinding!!.tvAddLeft.text.toString().trim())//左眼add

        val body = GsonUtil.jsonToBody(jsonObject.toString())
        val service = BaseRequest.getApiService()
        val observable = service.addVision(body)
        BaseRequest.addDisposable(observable, object :
            BaseObserver<Any?>(mActivity, true) {
            override fun onSuccess(t: String?) {
                Log.d(TAG, "onSuccess: $t")
                // The billing flag is copied before it is cleared, so the checks after the billing
                // branch still know which button started the save.
                val billSave = isBill
                if (isBill) {
                    isBill = false
                    visionListener!!.save()
                    val cusID = isUsable!!.getIntParam("cusid")
                    val cartnum = isUsable!!.getIntParam("cartnum")
                    val cusStr = isUsable!!.getStrParam("cus")
                    var resultString: DataBean? = null
                    if (!cusStr.isNullOrEmpty()) {
                        resultString = GsonUtil.GsonToBean(cusStr, DataBean::class.java)
                    }
                    // Another customer still has items in the cart: ask whether to put that order on hold
                    if (cartnum > 0 && cusID != cusVisionId) {
                        val dialog = MyCustomAlertDialog()
                        dialog.setOnDialogItemClickListener(SaveVisionClickListener(this@MyPopUtils, cusID))
                        dialog.showCommonDialog(mActivity, "", "【${resultString!!.username}】" + "还未完成开单，需要为其挂单吗", Gravity.CENTER, true)
                    } else {
                        // For a customer created in this flow, the stored "cus" entry is rebuilt
                        // from cusstr with a "0.0" balance and "cusid" is set to the new id before
                        // the main screen is notified.
                        if (cusVisionType == 1) {
                            isUsable!!.putParam("cusid", cusVisionId)
                            val addBean = GsonUtil.GsonToBean(cusstr, CustomerAddBean::class.java) as CustomerAddBean
                            val customerBean = addBean.response.customer
                            resultString = DataBean(
                                customerBean.id,
                                customerBean.username,
                                customerBean.realname,
                                customerBean.phone,
                                "0.0",
                                0,
                                customerBean.createTime,
                                customerBean.gender,
                                0,
                                0,
                                customerBean.avatarUrl,
                                customerBean.isClerk!!
                            )
                            isUsable!!.putParam("cus", Gson().toJson(resultString))
                        }
                        // Posts 4 on the "main" channel across processes and closes the vision
                        // popup.
                        LiveEventBus.get("main").postAcrossProcess(4)
                        visionPopup!!.dismiss2()
                    }
                }
                // This also runs after the billing branch, so with a listener set the popup is
                // dismissed even while the hold dialog is shown; a plain save tells the listener.
                if (visionListener != null) {
                    if (!billSave) visionListener!!.save()
                    visionPopup!!.dismiss2()
                }
                // A plain save in the new-customer flow returns to the customer list and ends that
                // flow.
                if (!billSave && cusVisionType == 1) {
                    bgAlpha(0.7f)
                    cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                    cusVisionType = 0
                }
            }

            override fun onFailing(msg: String, code: Int) {
            }

            override fun onErrorState(res: JSONObject) {
            }
        })
    }


    /**
     * Builds a new dialog on every call. visionType and visionBinding must be set first, because
     * each is dereferenced with !!. Without visionAttrBean the fetch is started again instead.
     */
    private fun initAlertDialog() {
        if (visionAttrBean == null) {
            isShow = true
            getVision()
            return
        }
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_vision_selece, null)
        // Dropping the previous dialog and recreating both layout managers gives every opening a
        // new dialog and new layout state.
        this.alertDialog = null
        this.gridManager = CenterLayoutManager(mActivity)
        this.manager = CenterLayoutManager(mActivity)
        this.alertDialog = AlertDialog.Builder(mActivity!!).create()
        this.alertDialog!!.setView(view)
        // Clearing the three lists on dismiss matters because the code below only appends; without
        // it the next opening would show old values twice.
        this.alertDialog!!.setOnDismissListener { dialogInterface: DialogInterface? ->
            isShow = true
            visionSelectlist.clear()
            visionsList.clear()
            titleList.clear()
        }

        val attributes: WindowManager.LayoutParams = this.alertDialog!!.window!!.attributes
        attributes.gravity = Gravity.CENTER_VERTICAL
        // -2 is WRAP_CONTENT, so the dialog window wraps its content in both directions.
        attributes.width = -2
        attributes.height = -2
        this.alertDialog!!.window!!.attributes = attributes
        this.alertDialog!!.window!!.decorView.setBackgroundColor(0)
        this.alertDialog!!.window!!.decorView.setPadding(15, 0, 15, 0)

        val titleView: TextView = view.findViewById(R.id.tv_title_select) as TextView
        Log.d(TAG, "initAlertDialog: ---------" + 0)
        // Each pair of codes picks one attribute list. Sphere and cylinder keep the server id of
        // every value; the other lists use the value's index as its id. index / 20 is the page
        // number, so index 45 lands on page 2.
        when (visionType) {
            1, 2 -> {
                titleView.text = "选择球镜"

                for ((index, aBallBean) in visionAttrBean!!.response.response.aBall.withIndex()){
                    visionSelectlist.add(VisionSelectBean(aBallBean.id,aBallBean.value,false,index / 20))
                }
            }
            3, 4 -> {
                titleView.text = "选择柱镜"

                for ((index, aBallBean) in visionAttrBean!!.response.response.aColumn.withIndex()){
                    visionSelectlist.add(VisionSelectBean(aBallBean.id,aBallBean.value,false,index / 20))
                }
            }
            5, 6 -> {
                titleView.text = "选择轴位"
                for ((index, s) in visionAttrBean!!.response.response.axial.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }

            }
            7, 8 -> {
                titleView.text = "选择单眼矫正视力"
                for ((index, s) in visionAttrBean!!.response.response.dCorrect.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
            9, 10 -> {
                titleView.text = "选择双眼矫正视力"

                for ((index, s) in visionAttrBean!!.response.response.sCorrect.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
            11, 12 -> {
                titleView.text = "选择瞳距"

                for ((index, s) in visionAttrBean!!.response.response.distance.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
            13, 14 -> {
                titleView.text = "选择下加光"
                for ((index, s) in visionAttrBean!!.response.response.add.withIndex()){
                    visionSelectlist.add(VisionSelectBean(index,s,false,index / 20))
                }
            }
        }
        var currentValue = 0
        var value = 0
        Log.d(TAG, "initAlertDialog: ++++++++++++++" + 0)
        // Split the values into pages of 20; remember the page that runs from >= 0 down to <= 0
        for (index in visionSelectlist.indices.step(20)){
            val subList = visionSelectlist.subList(index,min(index+20,visionSelectlist.size))
            visionsList.add(ArrayList(subList))
            // A page is marked as the starting page when its first value is at least 0 and its
            // last at most 0, that is a descending page crossing zero, such as "+0.75" to "-4.00";
            // if several pages match, the last one wins.
            if( visionSelectlist[index].value.toDouble()>=0.0 && visionSelectlist[min(index+19,visionSelectlist.size-1)].value.toDouble()<=0.0 ){
                value = currentValue
            }
            currentValue++
            titleList.add(VisionTitleBean(visionSelectlist[index].value + "至" + visionSelectlist[min(index+19,visionSelectlist.size-1)].value,false))
        }

        // The first title is highlighted by default; scrollTo0 below then moves the mark to the
        // page found above.
        titleList[0].select = true

        visionsAdapter = VisionAdapter()
        visionTitleAdapter = VisionTitleAdapter()

        Log.d(TAG, "initAlertDialog: =========="+value)

        view!!.runCatching {
            view.findViewById<ImageView>(R.id.iv_close_vision).setOnClickListener { view: View? ->
                alertDialog!!.dismiss()
            }

            view.findViewById<RecyclerView>(R.id.rv_select_vision).layoutManager = gridManager
            view.findViewById<RecyclerView>(R.id.rv_select_vision).adapter = visionsAdapter
            view.findViewById<RecyclerView>(R.id.rv_select_vision).isNestedScrollingEnabled = false
            manager!!.orientation=RecyclerView.HORIZONTAL
            view.findViewById<RecyclerView>(R.id.rv_title_rv).layoutManager = manager
            view.findViewById<RecyclerView>(R.id.rv_title_rv).adapter = visionTitleAdapter
            visionTitleAdapter!!.setList(titleList)
            visionsAdapter!!.setList(visionsList)
            visionTitleAdapter!!.setOnItemClickListener(object :
                VisionTitleAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {

                    // Moving right scrolls through the layout manager and moving left through the
                    // list itself; either way the value list shows the clicked page.
                    if (lastPosition < position) {
                        view.findViewById<RecyclerView>(R.id.rv_select_vision).layoutManager!!
                            .smoothScrollToPosition(
                                view.findViewById<RecyclerView>(R.id.rv_select_vision),
                                RecyclerView.State(), position
                            )
                    } else {
                        view.findViewById<RecyclerView>(R.id.rv_select_vision)
                            .smoothScrollToPosition(position)
                    }
                    Log.d(TAG, "onItemClick: +$position")
                    lastPosition = position
                }

            })
            // Marks the starting page in the title row and records it as lastPosition.
            scrollTo0(value)

             view.findViewById<RecyclerView>(R.id.rv_select_vision).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // When scrolling changes state, the last visible value page drives the title
                    // row: it scrolls there and is highlighted, clamped to the last title index.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val findLastVisibleItemPosition =
                            gridManager!!.findLastVisibleItemPosition()
                        Log.d(
                            TAG,
                            "onScrollStateChanged: +$findLastVisibleItemPosition"
                        )
                        manager!!.smoothScrollToPosition(view.findViewById(R.id.rv_title_rv),
                            RecyclerView.State(), findLastVisibleItemPosition)
                        scrollTitle(min(findLastVisibleItemPosition,titleList.size-1))
                        Log.d(
                            TAG,
                            "onScrollStateChanged: $newState---$findLastVisibleItemPosition"
                        )
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                    }
                })
        }

        // A picked value is written into the field chosen by visionType; for sphere and cylinder
        // its server id is kept too for saveVision, and every pick closes the dialog.
        visionsAdapter!!.setOnItemClickListener(object : VisionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, position2: Int) {
                when (visionType) {
                    1 -> {
                        visionBinding!!.tvQiuRight.text = visionsList[position][position2].value
                        rightqiuid=visionsList[position][position2].id
                    }
                    2 -> {
                        visionBinding!!.tvQiuLeft.text = visionsList[position][position2].value
                        leftqiuid=visionsList[position][position2].id
                    }
                    3 -> {

                        visionBinding!!.tvZhuRight.text = visionsList[position][position2].value
                        rightzhuid=visionsList[position][position2].id
                    }
                    4 -> {

                        visionBinding!!.tvZhuLeft.text = visionsList[position][position2].value
                        leftzhuid=visionsList[position][position2].id
                    }
                    5 -> {
                        visionBinding!!.tvZhouRight.text = visionsList[position][position2].value
                    }
                    6 -> {
                        visionBinding!!.tvZhouLeft.text = visionsList[position][position2].value
                    }
                    7 -> {
                        visionBinding!!.tvSingleRight.text = visionsList[position][position2].value
                    }
                    8 -> {
                        visionBinding!!.tvSingleLeft.text = visionsList[position][position2].value
                    }
                    9 -> {
                        visionBinding!!.tvDoubleRight.text = visionsList[position][position2].value
                    }
                    10 -> {
                        visionBinding!!.tvDoubleLeft.text = visionsList[position][position2].value
                    }
                    11 -> {
                        visionBinding!!.tvTongRight.text = visionsList[position][position2].value
                    }
                    12 -> {
                        visionBinding!!.tvTongLeft.text = visionsList[position][position2].value
                    }
                    13 -> {
                        visionBinding!!.tvAddRight.text = visionsList[position][position2].value
                    }
                    14 -> {
                        visionBinding!!.tvAddLeft.text = visionsList[position][position2].value
                    }
                }

                alertDialog!!.dismiss()

            }

        })
        alertDialog!!.show()
    }


    // Resets the vision selection state when the dialog is dismissed
    private fun onAlertDialogDismiss(di: DialogInterface) {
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


    /**
     * Marks the given title page through the adapter and records it, so the next title click
     * compares against it.
     */
    private fun scrollTo0(position: Int) {
        visionTitleAdapter!!.setClick(position)
        lastPosition = position
    }


    /**
     * On success the attribute lists are cached; on failure the field stays null and the next
     * field click fetches again.
     */
    private fun getVision() {
        val vision = BaseRequest.getApiService().getVision()
        BaseRequest.addDisposable(vision, object : BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                visionAttrBean = GsonUtil.GsonToBean(response, VisionAttrBean::class.java)
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }


    /**
     * Marks only the title at position as selected and redraws the title list.
     */
    private fun scrollTitle(position: Int) {
        var i = 0
        for (titleBean in titleList) {
            titleBean.isSelect = i == position
            visionTitleAdapter!!.notifyDataSetChanged()
            i++
        }
        Log.d(TAG, "onItemClick: $position")
    }


    /**
     * Reads response.store.printer from the store settings reply and shows it only when not empty,
     * so with no printer bound the label stays as it was.
     */
    internal fun getPrint() {
        val wipe = BaseRequest.getApiService().getWipe()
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
        // Starts the scan screen with request code 1025 once the camera permission is granted;
        // permanent denial opens the app's permission settings, any other denial only shows a
        // toast.
        XXPermissions.with(mActivity)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    Log.d(TAG, "onGranted: $permissions")
                    for (string in permissions) {
                        if (string == Manifest.permission.CAMERA) {
                            var intent = Intent(mActivity, CaptureActivity::class.java)
                            mActivity.startActivityForResult(intent, 1025)
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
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


    /**
     * Requests the current page with the current filter; the empty IntArray is passed as the
     * second argument of getCustomerList.
     */
    private fun showCusList() {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["filter"] = filter
        val user = IntArray(0)
        val customerList = BaseRequest.getApiService().getCustomerList(map, user)
        customerList.let {
            BaseRequest.addDisposable(it, object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(response: String?) {
                    // A page 1 reply replaces the list and clears the selection; later pages
                    // append to it.
                    if (page == 1) {
                        cusList.clear()
                        cusPosition = -1
                    }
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
                            // Marks the row whose id matches the stored "cusid", so the current
                            // customer appears selected and cusPosition points at it.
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
                        // A page shorter than perPage ends paging; for example 7 rows with a
                        // perPage of 20 disables load-more, and a full page turns it back on.
                        if (size1 < customer.response.list.perPage) {
                            cusSelectBinding!!.srlCusSelect.finishLoadMoreWithNoMoreData()//完成加载并标记没有更多数据
                        } else {
                            cusSelectBinding!!.srlCusSelect.resetNoMoreData()//重置没有更多数据状态
                        }
                    }
                }

                // On failure the indicators stop, and a failed load-more steps page back so the
                // next attempt asks for the same page.
                override fun onErrorState(result: JSONObject) {
                    if (cusSelectBinding!!.srlCusSelect.isRefreshing) cusSelectBinding!!.srlCusSelect.finishRefresh()
                    if (cusSelectBinding!!.srlCusSelect.isLoading) {
                        cusSelectBinding!!.srlCusSelect.finishLoadMore()
                        page--
                    }
                }

                override fun onFailing(message: String, code: Int) {
                    onErrorState(JSONObject())
                }
            })
        }
    }


    /**
     * Appends plus to receipt under the keypad rules and shows the result; an empty plus only
     * re-renders. At most two decimal places are kept: with "12.34" the point is at 2 and 5 - 2 >
     * 2, so nothing more is added.
     */
    fun initAmount(plus: String) {
        plus.let {
            val decimal = receipt.indexOf(".")
            if (decimal > -1 && receipt.length - decimal > 2) {
                return
            }
            // A lone "0" is replaced by the next digit, so "0" then "5" gives "5", while "0" then
            // "." gives "0.".
            if (receipt == "0" && "." != plus && plus.isNotEmpty()) {
                receipt = ""
            }
            if (it.isNotEmpty()) {
                // With one decimal digit "00" adds a single zero ("12.3" becomes "12.30"); right
                // after the point it adds both ("12." becomes "12.00").
                if ("00" == plus && receipt.length - decimal > 1 && decimal > -1) {
                    receipt += "0"
                } else {
                    receipt += plus
                }
            }
            if (receipt.isNotEmpty()) {
                keybordBinding!!.tvAmount.text = receipt
                // After a point the text is shown as it is, without converting it to a number.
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

    fun setOnRemarkListener(listener: onRemarkConfirmListener) {
        remarkListener = listener
    }

    fun setOnRechargeListener(listener: onRechargeListener) {
        this.rechargeListener = listener
    }

    fun setOnCusListener(listener: onCusConfirmListener) {
        cusListener = listener
    }

    fun setOnPriceListener(listener: onPriceBindListener) {
        priceListener = listener
    }

    fun setOnWithdrawListener(listener: onWithdrawListener) {
        withdrawListener = listener
    }

    fun setOnVisionListener(listener: onVisionSaveListener) {
        visionListener = listener
    }


    /**
     * 设置背景变暗
     */
    private fun bgAlpha(alpha: Float) {
        // Changes the alpha of the whole activity window: 0.7 while a popup is open, 1 to restore
        // it.
        val lp = mActivity.window.attributes
        lp.alpha = alpha
        mActivity.window.attributes = lp
    }


    // 关闭软键盘
    private fun hideKeyboard() {
        // Hides the keyboard for the currently focused view; with no focused view the token is
        // null.
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            mActivity.currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Replaces paymentlist with the methods from the app settings and then loads which of them the
     * store has switched on.
     */
    private fun initPayment() {
        val appSet = BaseRequest.getApiService().appSet()
        BaseRequest.addDisposable(appSet, object : BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                paymentlist.clear()
                val bean = GsonUtil.GsonToBean(response, AppSetBean::class.java)
                bean!!.let {
                    val payment = it.response.payment
                    paymentlist.addAll(payment)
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
                    // A method counts as open when the store's payment list contains its code.
                    bean1.isOpen = payment.contains(bean1.code)
                }
                paymentAdapter!!.setList(paymentlist)
            }

            override fun onErrorState(result: JSONObject) {}
            override fun onFailing(message: String, code: Int) {}
        })
    }

    private fun setPayment(position: Int) {
        val map = HashMap<String, Any>()
        map["payment"] = paymentlist[position].code
        // Asks for the opposite of the current state: an open method is sent 0 and a closed one 1.
        map["open"] = if (paymentlist[position].isOpen) 0 else 1
        BaseRequest.addDisposable(BaseRequest.getApiService().setPayment(map), object :
            BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val s = GsonUtil.GsonToBean(response, PaymentSetBean::class.java)
                // A responseCode of 1 reloads the open flags so the list reflects the change; any
                // other code shows the server message in a dialog.
                when (s!!.responseCode) {
                    1 -> {
                        getPayment()
                    }
                    else -> {
                        val build = MyCustomAlertDialog()
                        build.setOnDialogItemClickListener(object :
                            MyCustomAlertDialog.OnDialogItemClickListener {
                            override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                            }
                        })
                        build.showCommonDialog(mActivity, "", s.message, Gravity.CENTER, true)
                    }
                }
            }

            override fun onFailing(message: String, code: Int) {
            }

            override fun onErrorState(result: JSONObject) {
            }
        })
    }


    /**
     * Loads wipe_zero and is_wipe from response.store into both the binding and the fields, then
     * sets the switches from them.
     */
    fun getWipe() {
        BaseRequest.addDisposable(BaseRequest.getApiService().getWipe(),
            object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(response: String?) {
                    Log.d(TAG, "onSuccess: $response")
                    val jsbase = JSONObject(response)
                    val jsres = jsbase.getJSONObject("response")
                    val jsstore = jsres.getJSONObject("store")
                    val wipe_zero = jsstore.getInt("wipe_zero")
                    val is_wipe = jsstore.getInt("is_wipe")
                    zeroBinding!!.setZero(wipe_zero)
                    zero = wipe_zero
                    zeroBinding!!.setWipe(is_wipe)
                    wipe = is_wipe
                    initWipe()
                }

                override fun onFailing(message: String, code: Int) {}
                override fun onErrorState(result: JSONObject) {}
            })
    }


    /**
     * 归零与抹零开关初始化
     */
    private fun initWipe() {
        // Each switch is on for any value above 0, so every rounding mode 1 to 3 shows as on.
        zeroBinding!!.switchWipe.isChecked = wipe > 0
        zeroBinding!!.switchZero.isChecked = zero > 0
    }


    /**
     * Sends the current zero and wipe; on success the binding and switches are set from those same
     * fields.
     */
    private fun setWipe() {
        val map = HashMap<String, Any>()
        map["wipe_zero"] = zero
        map["is_wipe"] = wipe
        BaseRequest.addDisposable(BaseRequest.getApiService().setWipe(map), object :
            BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                zeroBinding!!.setZero(zero)
                zeroBinding!!.setWipe(wipe)
                initWipe()
            }

            override fun onFailing(message: String, code: Int) {}
            override fun onErrorState(result: JSONObject) {}
        })
    }


    /**
     * Selects only the given row, then redraws the new row and the one selected before, and
     * records the new position.
     */
    private fun changeSelect(position: Int, select: Boolean) {
        if (select) {
            val size = cusList.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (i == position) {
                        cusList[position].select = true
                    } else {
                        cusList[i].select = false
                    }
                }
            }
        }
        cusSelectAdapter!!.notifyItemChanged(position)
        cusSelectAdapter!!.notifyItemChanged(cusPosition)
        cusPosition = position
    }


    /**
     * 退出登录
     */
    private fun loginOut() {
        // On "sure" the stored data is cleared and the login screen starts in a new, cleared task,
        // then the settings popup closes.
        val dia = MyCustomAlertDialog()
        dia.setOnDialogItemClickListener(object :
            MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                when (clickStr) {
                    "sure" -> {
                        isUsable.clearSp()
                        val intent = Intent().apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK //清空任务栈
                            setClass(mActivity, LoginActivity::class.java)
                        }
                        mActivity.startActivity(intent)
                        settingPop!!.dismiss()
                    }
                }
            }
        })
        dia.showCommonDialog(mActivity, "", "确定退出登录？", Gravity.CENTER, true)
    }


    /**
     * Builds the credited-amount line from the entry text: in "到账金额：30.00元" the colon is at 4 and
     * the unit at 10, so "30.00" at 5 to 9 takes the primary colour.
     */
    fun initssb() {
        val str: String = "到账金额：" + rechargeBinding!!.edit + "元"
        val ssb = SpannableStringBuilder()
        ssb.append(str)
        ssb.setSpan(object : ClickableSpan() { //此方法可设置部分文本颜色和大小
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mActivity.resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, str.indexOf("：", 0) + 1, str.indexOf("元", 0), 0)
        rechargeBinding!!.tvAmountRecharge.movementMethod = LinkMovementMethod.getInstance() //不点击无效果
        rechargeBinding!!.tvAmountRecharge.setText(ssb, TextView.BufferType.SPANNABLE)
    }


    /**
     * 时间选择器
     */
    private fun initTimePicker1() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Sets 1 January 1940 as the earliest date; the range ends at the current date.
        startDate[1940, 0] = 1
        val endDate = Calendar.getInstance()
        // A picked date fills the birthday field in yyyy-MM-dd form; only year, month and day
        // columns are shown.
        pvTime1 = TimePickerBuilder(
            mActivity,
            OnTimeSelectListener { date, v ->
                cusaddBinding!!.etBirthValueCuspop.setText(
                    getTime(
                        date
                    )
                )
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.GRAY)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setDate(selectedDate)
            .isDialog(true)
            .setRangDate(startDate, endDate)
            .setDecorView(null)
            .build()
        // The picker is shown as a dialog pinned to the bottom of the screen at full width.
        val mDialogWindow: Dialog = pvTime1!!.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime1!!.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialogWindow.window!!
        dialogWindow.setGravity(Gravity.BOTTOM) //修改位置
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * Formats a date as yyyy-MM-dd, for example 12 July 1985 gives "1985-07-12".
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
