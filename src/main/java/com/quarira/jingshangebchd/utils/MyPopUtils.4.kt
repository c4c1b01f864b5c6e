package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutPopRechargeBinding
import com.quarira.jingshangebchd.databinding.LayoutRechargeBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.home.RechargeBean
import com.quarira.jingshangebchd.ui.home.RechargePopAdapter
import com.quarira.jingshangebchd.ui.mine.manager.OpenBean
import com.quarira.jingshangebchd.ui.mine.manager.SettingBean
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import org.json.JSONObject

class MyPopUtils(private val mActivity: Activity) {

    //充值弹窗
    interface onRechargeListener {
        fun setString(isRecharge: Boolean)
    }
    //充值界面
    private var rechargePayPopup: HookPopupWindow? = null
    private var rechargePayBinding: LayoutPopRechargeBinding? = null
    private var rechargePopAdapter: RechargePopAdapter? = null
    private var rechargeBinding: LayoutRechargeBinding? = null
    private var rechargeList = ArrayList<RechargeBean>()
    private var manager: CenterLayoutManager? = null

    private var mpayment: String? = ""
    private var rechargeListener: onRechargeListener? = null

    private var isrecharge = false
    private var remark: String? = ""

    // Restores the recharge popup's default state when it is dismissed
    private fun onRechargePopDismiss() {
        bgAlpha(1.0f)
        // Dismissing returns the selection to the first preset and restores the custom entry's
        // label.
        rechargeBinding!!.selectId = 0
        rechargeBinding!!.tvAmount6.text = "自定义"
        if (rechargeListener != null) {
            // The listener gets isrecharge before it is reset below, so it reports what happened
            // while this popup was open.
            rechargeListener!!.setString(isrecharge)
        }
        isrecharge = false
        remark = ""
    }

    // Selects the custom amount entry once it gains focus
    private fun onAmountFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            rechargeBinding!!.selectId = 5
            rechargeBinding!!.edit = "0.00"
            // Choosing the custom entry zeroes both the input text and the amount before initssb
            // runs.
            rechargePayBinding!!.money = "0.00".toDouble()
            initssb()
        }
    }

    /*****************************************充值界面*****************************************/
    private fun initRechargePay(customerId: Int) {
        // The popup, binding and adapter are built once and then reused. Only the dismiss listener
        // and click handler below are set again on every call, so they always use the latest
        // customerId.
        if (rechargePayPopup == null) {
            rechargePayBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity), R.layout.layout_pop_recharge, null, false
            )
            rechargePayPopup = HookPopupWindow(
                    rechargePayBinding!!.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The amount starts at 10.0 until the user picks or types another.
            rechargePayBinding!!.money = 10.0
            val money = StringUtils.setPriceFormat(rechargePayBinding!!.money!!)
            // Only the first character of the formatted price (range 0 to 1) is drawn at 23sp; the
            // rest keeps the view's own size.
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
            rechargePopAdapter!!.setOnItemClickListener(object : RechargePopAdapter.onItemClickListener {
                override fun onItemClick(position: Int) {
                    var i = 0
                    // Single choice: only the tapped position stays selected and every other entry
                    // is cleared.
                    for (bean in rechargeList) {
                        bean.isSelect = i++ == position
                    }
                    mpayment = rechargeList[position].string
                    rechargePopAdapter!!.setList(rechargeList)
                }
            })
            // Payment methods are fetched only when the popup is first built, so rechargeList is
            // filled once per MyPopUtils instance.
            getSet()
        }
        // Clearing the choice on dismiss means the next opening needs a fresh payment selection
        // before the finish button goes on.
        rechargePayPopup!!.setOnDismissListener {
            mpayment = ""
            for (bean in rechargeList) {
                bean.isSelect = false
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
                        // The barcode method first checks the open status; recharge runs only if
                        // that request reports "succeeded".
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
                    dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                        override fun onOKClick() {
                        }

                        override fun onNoClick() {
                        }
                    })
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
        val observable = BaseRequest.getApiService().storeSet()
        BaseRequest.addDisposable(observable, object : BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val settingBean = GsonUtil.GsonToBean(response, SettingBean::class.java)
                val strings = settingBean!!.response.store.payment
                // Store payment keys are added in a fixed order: barcode, cash, pos, manual. The
                // "online" key becomes the "barcode" entry, which the finish button routes through
                // getStatus.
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
}
