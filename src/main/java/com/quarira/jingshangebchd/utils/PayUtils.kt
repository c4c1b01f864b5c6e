/*
 * Shows a centered payment-method popup for an order, fills its grid from the store's enabled
 * payment methods, and sends the chosen method to the cart-pay endpoint. showPop and showHookPop
 * each inflate a fresh layout and adapter, then getSet fills the shared list that item clicks
 * index into. Choosing cash swaps to a keypad popup where initAmount builds the typed amount in
 * receipt, and confirming stores cash and calls orderPay. orderPay reads is_pay and
 * surplus_amount: a paid order opens the success screen, and a partly paid one reopens showHookPop
 * with the remaining amount.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutCashPayBinding
import com.quarira.jingshangebchd.databinding.LayoutPaysBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity
import com.quarira.jingshangebchd.ui.bill.ScanPayActivity
import com.quarira.jingshangebchd.ui.mine.manager.OpenBean
import com.quarira.jingshangebchd.ui.mine.manager.SettingBean
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import java.text.DecimalFormat
import org.json.JSONObject

class PayUtils(val mActivity: Activity, private val parentView: View) {
    /**
     * Popup from showPop; orderPay and getStatus close it only while it is still showing.
     */
    var popupWindow: HookPopupWindow? = null
    /**
     * Popup from showHookPop, which orderPay also uses to ask for the rest of a partly paid order.
     */
    var popupWindows: HookPopupWindow? = null
    /**
     * Cash keypad popup; it stays assigned after its first use, so orderPay can dismiss it
     * whatever method was chosen.
     */
    var cashPops: HookPopupWindow? = null
    private var popPayBinding: LayoutPaysBinding? = null
    private var cashPayBinding: LayoutCashPayBinding? = null
    /**
     * Set through setOnCusListener and told the order id when the showHookPop popup is dismissed.
     */
    private var disListener: onPopDismissListener? = null
    private var adapter: PayPopAdapter? = null
    /**
     * Keypad input kept as text so a trailing point and typed zeros survive; an empty string means
     * nothing has been entered yet.
     */
    var receipt = ""
    /**
     * Value sent as "cash" by orderPay; set on keypad confirm and reset to 0.0 only after a
     * successful pay response.
     */
    var cash: Double = 0.0
    /**
     * Amount due on the keypad, used by initAmount to work out change or the remaining amount.
     */
    var money: Double = 0.0
    private var cashPop: PopupWindow? = null
    /**
     * Enabled payment keys in display order; item clicks read list[pos], so this must hold the
     * same entries as the adapter.
     */
    private val list: ArrayList<String> = ArrayList()
    /**
     * Payment value sent by orderPay; the "pos" choice is sent as "manual".
     */
    var mpayment = ""
    val TAG = "PayUtils"

    /**
     * Fetches the store settings and rebuilds list in the fixed order online, cash, balance, pos,
     * manual, whatever order the server uses; for example ["cash","online","other"] becomes
     * ["online","cash"]. Unknown keys are dropped, and on error or failure nothing changes, so the
     * new adapter stays empty.
     */
    private fun getSet() {
        BaseRequest.addDisposable(
                BaseRequest.getApiService().storeSet(),
                object : BaseObserver<Any>(mActivity, true) {
                    override fun onSuccess(response: String?) {
                        val settingBean = GsonUtil.GsonToBean(response, SettingBean::class.java)!!
                        val payment: List<String> = settingBean.response.store.payment
                        // Cleared first so that each popup opened later does not add duplicate
                        // entries.
                        list.clear()
                        if (payment.contains("online")) {
                            list.add("online")
                        }
                        if (payment.contains("cash")) {
                            list.add("cash")
                        }
                        if (payment.contains("balance")) {
                            list.add("balance")
                        }
                        if (payment.contains("pos")) {
                            list.add("pos")
                        }
                        if (payment.contains("manual")) {
                            list.add("manual")
                        }
                        // Uses whichever adapter is current when the response arrives, which is
                        // why callers create it before calling this.
                        adapter!!.setList(list)
                    }

                    override fun onErrorState(result: JSONObject) {
                    }

                    override fun onFailing(message: String, code: Int) {}
                })
    }

    /**
     * Opens the method popup for an order. The balance value is only passed on to showHookCash.
     */
    fun showPop(balance: Double, amount: Double, isBill: Boolean, orderId: Int) {
        // Each call inflates a new binding and replaces popPayBinding; getStatus later reads the
        // amount from whichever binding is current.
        popPayBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_pays, null, false)
        val view = popPayBinding!!.root
        //宽高自定义
        popupWindow = HookPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //绑定数据  绑定点击事件
        popPayBinding!!.money = amount
        popupWindow!!.animationStyle = R.style.animTranslateTranslate
        popupWindow!!.setOnDismissListener { bgAlpha(1f) }
        popupWindow!!.setBackgroundDrawable(null) //设置背景
        // Together with isFocusable, this lets a tap outside the popup close it, and the dismiss
        // listener then restores the window alpha.
        popupWindow!!.isOutsideTouchable = true //设置点击弹框以外的区域事件 消失事件
        popupWindow!!.isFocusable = true
        popupWindow!!.isTouchable = true

        // Three-column grid with 15dp spacing between the method buttons.
        popPayBinding!!.rvPayment.layoutManager = GridLayoutManager(mActivity, 3)
        popPayBinding!!.rvPayment.addItemDecoration(GridSpacingItemDecoration(3, CrossoverTools.dip2px(mActivity, 15f), false))
        adapter = PayPopAdapter()
        popPayBinding!!.rvPayment.adapter = adapter
        adapter!!.setOnItemClickListener(object : PayPopAdapter.onItemClickListener {
            override fun onItemClick(pos: Int) {
                // pos indexes the list that getSet filled, so clicks depend on that list matching
                // the rows shown.
                when (list[pos]) {
                    "online" -> getStatus(orderId)
                    "manual", "pos" -> {
                        mpayment = "manual"
                        orderPay(orderId, isBill)
                    }
                    "cash" -> {
                        // Closes this popup before the cash keypad opens, so only one popup is on
                        // screen.
                        popupWindow!!.dismiss2()
                        showHookCash(balance, amount, isBill, orderId)
                    }
                    "balance" -> {
                        mpayment = "balance"
                        orderPay(orderId, isBill)
                    }
                }
            }
        })
        // Called after the adapter is assigned, because its response handler uses adapter with a
        // non-null assertion.
        getSet()
        // Dims the activity to 0.7 while the popup is up; the dismiss listener sets it back to 1.
        bgAlpha(0.7f)
        popupWindow!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // The close button only closes the popup; this variant has no confirmation step.
        popPayBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.cl_close -> popupWindow!!.dismiss2()
                }
            }
        }
    }

    /**
     * Same flow as showPop, but it is stored in popupWindows and uses 10dp grid spacing. Its
     * dismissal reports the order id to disListener, and when isBill is true its close button asks
     * for confirmation. orderPay calls this with the surplus amount after a partial payment.
     */
    fun showHookPop(balance: Double, amount: Double, isBill: Boolean, orderId: Int) {
        popPayBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_pays, null, false)
        val view = popPayBinding!!.root
        //宽高自定义
        popupWindows = HookPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //绑定数据  绑定点击事件
        popPayBinding!!.money = amount
        popupWindows!!.animationStyle = R.style.animTranslateTranslate
        // Runs on every dismissal of this popup, so the listener also gets the order id after a
        // method is chosen, not only when the popup is closed.
        popupWindows!!.setOnDismissListener {
            bgAlpha(1f)
            disListener?.setCusId(orderId)
        }
        popupWindows!!.setBackgroundDrawable(null) //设置背景
        popupWindows!!.isOutsideTouchable = true //设置点击弹框以外的区域事件 消失事件
        popupWindows!!.isFocusable = true
        popupWindows!!.isTouchable = true

        popPayBinding!!.rvPayment.layoutManager = GridLayoutManager(mActivity, 3)
        popPayBinding!!.rvPayment.addItemDecoration(GridSpacingItemDecoration(3, CrossoverTools.dip2px(mActivity, 10f), false))
        adapter = PayPopAdapter()
        popPayBinding!!.rvPayment.adapter = adapter
        adapter!!.setOnItemClickListener(object : PayPopAdapter.onItemClickListener {
            override fun onItemClick(pos: Int) {
                when (list[pos]) {
                    "online" -> {
                        getStatus(orderId)
                    }
                    "manual" -> {
                        mpayment = "manual"
                        orderPay(orderId, isBill)
                    }
                    "pos" -> {
                        mpayment = "manual"
                        orderPay(orderId, isBill)
                    }
                    "cash" -> {
                        popupWindows!!.dismiss2()
                        showHookCash(balance, amount, isBill, orderId)
                    }
                    "balance" -> {
                        mpayment = "balance"
                        orderPay(orderId, isBill)
                    }
                }
            }
        })
        getSet()
        bgAlpha(0.7f)
        popupWindows!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        popPayBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.cl_close -> {
                        // In bill mode the user confirms before leaving; the "sure" choice keeps
                        // paying, and any other choice gives up.
                        if (isBill) {
                            val dialog = MyCustomAlertDialog()
                            dialog.setSureStr("继续付款", "#4c8d89")
                            dialog.setCancelStr("放弃", "#666666")
                            dialog.setOnDialogItemClickListener { clickStr: String, _: String, _: String ->
                                if (clickStr != "sure") {
                                    // The activity result code 20 is set before the popup closes.
                                    mActivity.setResult(20)
                                    popupWindows!!.dismiss2()
                                }
                            }
                            dialog.showCommonDialog(mActivity, "", "是否放弃本次付款", Gravity.CENTER, true)
                        } else {
                            popupWindows!!.dismiss2()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the cash keypad for the given amount. Digit keys go through initAmount, and confirm
     * sends the received amount, capped at the amount due, through orderPay with payment "cash".
     */
    fun showHookCash(balance: Double, amount: Double, isBill: Boolean, orderId: Int) {
        cashPayBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_cash_pay, null, false)
        val view = cashPayBinding!!.root
        //宽高自定义
        cashPops = HookPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Must be set before initAmount runs, because initAmount compares the input against it.
        money = amount
        //绑定数据  绑定点击事件
        cashPayBinding!!.btnAmount.text = StringUtils.setPriceFormat(money)
        cashPayBinding!!.tvAmount.text = StringUtils.setPriceFormat(money)
        // Each cash keypad starts empty, even after an earlier cash part of the same payment.
        receipt = ""
        // With receipt empty, this only resets the received, change and remainder fields to zero.
        initAmount("")
        cashPops!!.animationStyle = R.style.animTranslateTranslate

        cashPops!!.setOnDismissListener {

            bgAlpha(1f)
        }
        cashPops!!.setBackgroundDrawable(null) //设置背景
        cashPops!!.isOutsideTouchable = true //设置点击弹框以外的区域事件 消失事件
        cashPops!!.isFocusable = true
        cashPops!!.isTouchable = true

        bgAlpha(0.7f)

        cashPops!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        cashPayBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)

                when (v!!.id) {
                    // Deletes the last character and refreshes the display; for example "12.5"
                    // becomes "12.".
                    R.id.btn_x -> {
                        if (receipt.isEmpty()) return
                        receipt = receipt.substring(0, receipt.length - 1)
                        initAmount("")
                    }
                    // Replaces the input with the full amount at two decimals; for example 35.5
                    // becomes "35.50".
                    R.id.btn_amount -> {
                        receipt = ""
                        val s = DecimalFormat("0.00").format(amount)
                        initAmount(s)
                    }
                    R.id.cl_ensure -> {
                        if (receipt.isEmpty()) {
                            ToastUtils.showShortToast(mActivity, "金额不能为0")
                            return
                        }
                        // Drops a trailing point before parsing, so "12." is read as 12.
                        val s = if (receipt.endsWith(".")){
                            receipt.substring(0,receipt.length-1)
                        }else{
                            receipt
                        }
                        val c = s.toDouble()
                        // Input such as "0" or "0.00" parses to 0.0 and gets the same toast as
                        // empty input.
                        if (receipt.isNotEmpty() && c != 0.0) {
                            // If 100 is received for 35.50 due, cash is 35.50; if 20 is received,
                            // cash is 20 and the server reports the rest as surplus.
                            if (c < money) cash = c else cash = money //收到的钱判断大小
                            mpayment = "cash"
                            orderPay(orderId, isBill)
                        } else {
                            ToastUtils.showShortToast(mActivity, "金额不能为0")
                        }
                    }
                    // Same confirmation as in showHookPop, but giving up here only closes the
                    // keypad and sets no activity result.
                    R.id.cl_close -> {
                        if (isBill) {
                            val dialog = MyCustomAlertDialog()
                            dialog.setSureStr("继续付款", "#4c8d89")
                            dialog.setCancelStr("放弃", "#666666")
                            dialog.setOnDialogItemClickListener { clickStr: String, _: String, _: String ->
                                if (clickStr != "sure") {
                                    cashPops!!.dismiss2()
                                }
                            }
                            dialog.showCommonDialog(mActivity, "", "是否放弃本次付款", Gravity.CENTER, true)
                        } else {
                            cashPops!!.dismiss2()
                        }
                    }
                    R.id.tv_1 -> initAmount("1")
                    R.id.tv_2 -> initAmount("2")
                    R.id.tv_3 -> initAmount("3")
                    R.id.tv_4 -> initAmount("4")
                    R.id.tv_5 -> initAmount("5")
                    R.id.tv_6 -> initAmount("6")
                    R.id.tv_7 -> initAmount("7")
                    R.id.tv_8 -> initAmount("8")
                    R.id.tv_9 -> initAmount("9")
                    R.id.tv_0 -> {
                        // Stops a second leading zero when the input is already "0".
                        if (receipt == "0") return
                        initAmount("0")
                    }
                    R.id.tv_00 -> {
                        // "00" is ignored on empty input, so an amount cannot start with it.
                        if (receipt.isEmpty()) return
                        initAmount("00")
                    }
                    // A point is added only once, and only after at least one digit.
                    R.id.tv_2_point -> {
                        val i = receipt.indexOf(".")
                        Log.d(TAG, "initListener: $i")
                        if (receipt.isNotEmpty() && i <= -1) {
                            initAmount(".")
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the chosen payment for the order using the shared cash and mpayment values, then
     * routes on the response.
     */
    fun orderPay(orderId: Int, isBill: Boolean) {
        val map: HashMap<String, Any> = HashMap()
        map["cash"] = cash
        map["payment"] = mpayment
        map["terminal_id"] = "00000001"
        map["scan_code"] = ""
        BaseRequest.addDisposable(BaseRequest.getApiService().cartPay(orderId, map),
                object : BaseObserver<Any>(mActivity, true) {
                    override fun onSuccess(response: String?) {
                        // Reset so that a later non-cash payment on this instance sends 0.0.
                        cash = 0.0
                        Log.d(TAG, "onSuccess: $response")

                        // Closes whichever method popup is still open before the next step.
                        if (popupWindow != null && popupWindow!!.isShowing)
                            popupWindow!!.dismiss2()
                        if (popupWindows != null && popupWindows!!.isShowing)
                            popupWindows!!.dismiss2()
                        val jsonObject = JSONObject(response)
                        val isPay = jsonObject.getJSONObject("response").getBoolean("is_pay")
                        // Both fields are read before is_pay is checked, so org.json throws if the
                        // nested response.response.order or surplus_amount is missing, even for a
                        // paid order.
                        val surplusAmount = jsonObject.getJSONObject("response").getJSONObject("response").getJSONObject("order").getDouble("surplus_amount")
                        if (isPay) {
                            if (cashPops != null)
                                cashPops!!.dismiss2()
                            // Opens the success screen with request code 12.
                            mActivity.startActivityForResult(Intent(mActivity, PaySuccessActivity::class.java)
                                    .putExtra("orderId", orderId), 12)
                        } else {
                            // the cash popup only exists if cash payment was used
                            cashPops?.dismiss2()
                            // Reopens the method popup for the remaining amount, with balance 0.0.
                            showHookPop(0.0, surplusAmount, isBill, orderId)
                        }
                    }

                    override fun onErrorState(result: JSONObject) {
                    }

                    override fun onFailing(message: String, code: Int) {
                    }
                }
        )
    }


    /**
     * Appends plus to receipt within the input limits, then redraws the received amount and either
     * the change or the remaining amount. With money 35.5, input "20" shows a remainder of 15.50
     * and change 0, and input "40" shows change 4.50.
     */
    fun initAmount(plus: String) {
        val i = receipt.indexOf(".")
        // at most two decimal places
        if (i >-1 && receipt.length - i > 2) return
        val isZero = receipt == "0"
        // A digit typed after a lone "0" replaces it, so "0" then "5" gives "5", while "0" then
        // "." gives "0.".
        if (isZero && plus != "." && plus.isNotEmpty()) receipt = ""
        if (plus.isNotEmpty()){
            // After one decimal digit, "00" adds only one zero, so "12.3" becomes "12.30"; after a
            // bare point, both zeros are added, so "12." becomes "12.00".
            if ("00" == plus && receipt.length - i >1 && i > -1) {
                receipt += "0"
            }else {
                receipt += plus
            }
        }
        if (receipt.isNotEmpty()) {
            cashPayBinding!!.tvReceipt.text = if (receipt.isEmpty()) StringUtils.setPriceFormat(0.0) else "￥$receipt"
            // When a point is typed, the change and remainder fields keep their previous values.
            if (plus == ".") return
            val parseDouble = receipt.toDouble()
            // Input at or above the amount due hides the remainder note and shows the change.
            if (parseDouble >= money) {
                cashPayBinding!!.tvSpread.visibility = View.INVISIBLE
                cashPayBinding!!.tvChange.text = StringUtils.setPriceFormat(parseDouble - money)
            } else {
                cashPayBinding!!.tvSpread.visibility = View.VISIBLE
                cashPayBinding!!.tvSpread.text = "剩余金额" + StringUtils.setPriceFormat(money - parseDouble) + "可使用其他方式完成订单"
                cashPayBinding!!.tvChange.text = StringUtils.setPriceFormat(0.0)
            }
        } else {
            // Empty input resets the received, change and remainder fields.
            cashPayBinding!!.tvSpread.visibility = View.INVISIBLE
            cashPayBinding?.tvReceipt!!.text = StringUtils.setPriceFormat(0.0)
            cashPayBinding?.tvChange!!.text = StringUtils.setPriceFormat(0.0)
        }
    }

    /**
     * Checks the store's open status before scan payment. On "succeeded" it opens ScanPayActivity
     * with the amount from the current binding and closes the method popups; otherwise it shows a
     * notice dialog.
     */
    private fun getStatus(orderId: Int) {
        BaseRequest.addDisposable(BaseRequest.getApiService().searchOpen(), object : BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                val openBean = GsonUtil.GsonToBean(response, OpenBean::class.java)!!
                if ("succeeded" == openBean.response.suning.status) {
                    mActivity.startActivity(Intent(mActivity, ScanPayActivity::class.java)
                            .putExtra("amount", popPayBinding!!.money)
                            .putExtra("orderId", orderId))
                    //                        启动扫码支付
                    popupWindows?.dismiss2()
                    if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss2()
                } else { //自定义提示框
                    // Only the "sure" choice closes the method popups; other choices leave them
                    // open.
                    val dialog = MyCustomAlertDialog()
                    dialog.setOnDialogItemClickListener { clickStr: String, _: String, _: String ->
                        if (clickStr == "sure") {
                            if (popupWindow != null && popupWindow!!.isShowing)
                                popupWindow!!.dismiss2()
                            if (popupWindows != null && popupWindows!!.isShowing)
                                popupWindows!!.dismiss2()
                        }
                    }
                    dialog.showCommonDialog(mActivity, "", "请联系店长开通存管后使用", Gravity.CENTER, true)
                }
            }

            override fun onErrorState(result: JSONObject) {
            }

            override fun onFailing(message: String, code: Int) {}
        })
    }


    /**
     * Registers the callback used by the showHookPop dismiss listener; a later call replaces the
     * earlier one.
     */
    fun setOnCusListener(listener: onPopDismissListener) {
        disListener = listener
    }

    /**
     * Receives the order id when the showHookPop popup is dismissed.
     */
    interface onPopDismissListener {
        fun setCusId(id: Int)
    }

    /**
     * Sets the activity window's alpha; 0.7 dims it behind a popup and 1 restores it.
     */
    private fun bgAlpha(alps: Float) {
        val window = mActivity.window
        val lp = window.attributes
        lp.alpha = alps
        // The changed attributes are assigned back to the window so that the new alpha is applied.
        mActivity.window.attributes = lp
    }


}
