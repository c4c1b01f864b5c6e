package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutCompanyLoginBinding
import com.quarira.jingshangebchd.databinding.LayoutCusSelectBinding
import com.quarira.jingshangebchd.databinding.LayoutPaymentBinding
import com.quarira.jingshangebchd.databinding.LayoutSettingBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.CustomerSelectAdapter
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.mine.manager.AppSetBean
import com.quarira.jingshangebchd.ui.mine.manager.PaymentAdapter
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Each popup below is built once on first use and then reused. The bindings, adapters and paging
 * state live as long as this instance.
 */
class MyPopUtils private constructor(val mActivity: Activity, private val parentView: View) {

    private lateinit var isUsable: IsUsable
    private var settingPop: PopupWindow? = null
    private var settingBinding: LayoutSettingBinding? = null
    private var cusSelectPop: HookPopupWindow? = null
    private var cusSelectBinding: LayoutCusSelectBinding? = null
    private var cusSelectAdapter: CustomerSelectAdapter? = null
    private var paymentPop: HookPopupWindow? = null
    private var paymentBinding: LayoutPaymentBinding? = null
    private var paymentAdapter: PaymentAdapter? = null
    private var paymentlist = ArrayList<AppSetBean.ResponseBean.PaymentBean>()
    private var companyPop: HookPopupWindow? = null
    private var companyBinding: LayoutCompanyLoginBinding? = null
    private var cusList = ArrayList<DataBean>()
    private var page = 1
    private var filter: String? = null
    private var cusId = 0
    private var cusPosition = 0
    private var cusListener: onCusConfirmListener? = null

    fun setOnCusConfirmListener(cusListener: onCusConfirmListener?) {
        this.cusListener = cusListener
    }

    /**
     * False until the customer popup has been built at least once.
     */
    val isShowCus: Boolean
        get() = cusSelectPop != null && cusSelectPop!!.isShowing

    //会员选择
    fun showCusSelect() {
        // Only the first call builds the window, binding and adapter. Every call after that reuses
        // them, and the listeners set after this block are replaced on each call.
        if (cusSelectPop == null) {
            cusSelectBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_cus_select, null, false
            )
            cusSelectPop =
                HookPopupWindow(cusSelectBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            cusSelectPop!!.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE)
            cusSelectPop!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            cusSelectBinding!!.rvCus.layoutManager =
                LinearLayoutManager(mActivity)
            cusSelectAdapter = CustomerSelectAdapter()
            cusSelectBinding!!.rvCus.adapter = cusSelectAdapter
            val etSearch =
                cusSelectBinding!!.layoutSearch.findViewById<ClearEditTexts>(R.id.et_search)
            // Closing the popup clears paging, the filter and the search text, so the next open
            // starts at page 1 with no filter. It also undoes the 0.7 dimming applied before
            // showing.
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
        // The search runs only on the ENTER key-up, so one key press does not search twice.
        // Returning false lets the field still handle the key itself.
        etSearch.setOnKeyListener { view: View?, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    // A new search always restarts from the first page.
                    page = 1
                    val filterStr = etSearch.text.toString()
                    if (filterStr.isNotEmpty()) {
                        hideKeyboard()
                        filter = etSearch.text.toString()
                        showCusList()
                    } else {
                        // An empty search box clears the filter, so the full list is loaded again.
                        filter = ""
                        showCusList()
                    }
                }
            }
            false
        }

        cusSelectAdapter!!.setOnItemClickListener(object : CustomerSelectAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // Clicking the entry that is already selected does nothing.
                if (position != cusPosition) changeSelect(position, true)
            }

            override fun onCbChange(position: Int, select: Boolean) {
                if (position != cusPosition) changeSelect(position, true)
            }
        })

        showCusList()

        // Dims the screen before showing. Every dismiss path restores alpha 1 through the dismiss
        // listener.
        bgAlpha(0.7f)
        cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)

        // Refresh goes back to page 1. Load more moves forward one page, so page 3 means two
        // earlier pages were loaded.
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
        // Replaced on every call, so its handlers always see the current popup fields.
        cusSelectBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    // The add screen opens only after this popup is dismissed.
                    R.id.iv_cus_add -> {
                        cusSelectPop!!.dismiss2()
                        showCusadd(0)
                    }
                    R.id.iv_cancel -> cusSelectPop!!.dismiss2()
                    R.id.btn_cus_confirm -> {
                        // Expects cusList to hold an entry at cusPosition. The id and the JSON of
                        // that entry are stored before the popup closes, and the listener is told
                        // only after closing.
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
        // The payment list is fetched through initPayment only while it is empty. Once it has been
        // filled, getPayment runs instead.
        if (paymentlist.size == 0) initPayment() else getPayment()
        bgAlpha(0.7f)
        paymentPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Both the cancel and confirm buttons only close the popup. A selection takes effect
        // earlier, through the item click handler.
        paymentBinding!!.dataClick = object :
            DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.iv_cancel -> paymentPop!!.dismiss2()
                    R.id.btn_payment_confirm -> paymentPop!!.dismiss2()
                }
            }
        }
    }

    //公司认证
    fun showCompanyLogin(showSet: Boolean, view: View?) {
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
            // This listener is set only when the popup is first built. The showSet and view of
            // that first call therefore decide every later dismiss. When showSet is true, the
            // setting popup is shown instead of restoring alpha here.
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
                        // The company name and phone are required, and the phone must also pass
                        // the format check. The address and real name may be sent empty.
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
                        // All four fields are sent trimmed.
                        val map = HashMap<String, Any?>()
                        map["company_name"] = companyName
                        map["address"] = companyAddress
                        map["phone"] = companyPhone
                        map["realname"] = realname
                        val userid = isUsable!!.getIntParam("userid")
                        val requestObservable =
                            BaseRequest.getApiService().approveCompany(userid, map)
                        BaseRequest.addDisposable(
                            requestObservable,
                            object : BaseObserver(mActivity) {
                                // The popup stays open unless the request succeeds, so the entered
                                // values are kept for another try.
                                override fun success(response: String?, code: Int, message: String?) {
                                    companyPop!!.dismiss2()
                                }
                            })
                    }
                }
            }
        }
    }

    private fun showdialog(view: View?) {
        val myCustomAlertDialog = MyCustomAlertDialog()
        myCustomAlertDialog.setOnDialogItemClickListener(object :
            MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
                if (clickStr == "sure") {
                    // The setting popup is closed before the company popup opens, so the two are
                    // never shown together.
                    if (settingBinding != null) settingPop!!.dismiss()
                    showCompanyLogin(true, view)
                }
            }
        })
        // The dialog is shown with an empty title.
        myCustomAlertDialog.showCommonDialog(mActivity, "", "尚未认证公司，是否去认证？", Gravity.CENTER, true)
    }

    interface onCusConfirmListener {
        fun setCusId(id: Int)
    }
}
