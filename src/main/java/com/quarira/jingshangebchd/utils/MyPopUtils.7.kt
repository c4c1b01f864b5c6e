package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutAddCustomerBinding
import com.quarira.jingshangebchd.databinding.LayoutRechargeBinding
import com.quarira.jingshangebchd.databinding.LayoutSettingBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.HelpDetailActivity
import com.quarira.jingshangebchd.ui.SettingAdapter
import com.quarira.jingshangebchd.ui.SettingBean
import com.quarira.jingshangebchd.ui.bill.ScanPayActivity
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import org.json.JSONObject

class MyPopUtils(val mActivity: Activity) {

    private val parentView: View
    private var isrecharge: Boolean = false
    private var mpayment: String? = ""
    val TAG: String
    private var cusaddPopup: HookPopupWindow? = null
    private var cusaddBinding: LayoutAddCustomerBinding? = null
    private var cusSelectPop: HookPopupWindow? = null
    private var pvTime1: TimePickerView? = null
    var isUsable: IsUsable
    private var auth = false

    private var settingPop: PopupWindow? = null
    private var settingBinding: LayoutSettingBinding? = null
    private var settingAdapter: SettingAdapter? = null
    private var settingList: ArrayList<SettingBean>

    fun showSetting(view: View) {
        // Read on every show, not only when the popup is built. The click listener reads this
        // field, so it always sees the latest value. It defaults to true when nothing is stored.
        auth = mActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("auth", true)
        // The popup, binding and adapter are built once and reused. Later calls only refresh the
        // user info and rows.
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
            settingAdapter!!.setOnItemClickListener(object : SettingAdapter.onItemClickListener {
                override fun onItemClick(position: Int) {
                    // Rows are matched by their label text, so each label here must equal the one
                    // added to settingList below; a label with no branch does nothing when tapped.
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
            // Focusable so the popup takes input, including the edit fields in the add-customer
            // popup, while outside touches are not handled.
            settingPop!!.isFocusable = true
            settingPop!!.isTouchable = true
            // Undoes the dimming from bgAlpha(0.7f), however the popup is closed.
            settingPop!!.setOnDismissListener { bgAlpha(1f) }
        }
        // Requires "user" to hold LoginBean JSON; the `!!` throws if parsing yields null.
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
        // Cleared before refilling so that showing the popup again does not duplicate rows.
        settingList.clear()
        // Users who are not authenticated see a placeholder instead of the store title.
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
        // Shifted 150dp to the left of the anchor, converted to pixels for the device density.
        settingPop!!.showAsDropDown(view, CrossoverTools.dip2px(mActivity, -150f), 0)
        // Reassigned on every show, so the latest handler replaces the previous one.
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

    /*充值页面*/
    private var rechargePopup: HookPopupWindow? = null
    private var rechargePayPopup: HookPopupWindow? = null
    private var rechargeBinding: LayoutRechargeBinding? = null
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
                    // Barcode payment opens ScanPayActivity with the returned QR code. Any other
                    // payment method only refreshes the cached customer balance.
                    if ("barcode" == mpayment) {
                        // The payload is nested twice under "response", e.g.
                        // {"response":{"response":{"recharge":{...},"qrcode":"..."}}}.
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
                        // Set only after a successful response, in both branches.
                        isrecharge = true
                        rechargePopup!!.dismiss2()
                        rechargePayPopup!!.dismiss2()
                    } else {
                        val cusid = isUsable.getIntParam("cusid")
                        val strParam = isUsable.getStrParam("cus")
                        // With no cached customer an empty DataBean is used, so the new balance is
                        // still stored.
                        val DataBean = if (strParam.isNullOrEmpty()) DataBean() else
                            GsonUtil.GsonToBean(strParam, DataBean::class.java)
                        val jsonObject = JSONObject(response)
                        val json = jsonObject.getJSONObject("response")
                        val json1 = json.getJSONObject("response")
                        val json2 = json1.getJSONObject("recharge")
                        val balance = json2.getJSONObject("customer").getString("balance")
                        DataBean!!.setBalance(balance)
                        // Written back as JSON so that later reads of "cus" see the updated
                        // balance.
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
        // Built once, like the settings popup. The time picker is created together with it, so
        // pvTime1 exists before the birth field can be tapped.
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
        // Only type 1 prefills from the cached customer. Other types leave the fields as they were
        // when the popup was last shown.
        if (type == 1) {
            val strParam = isUsable.getStrParam("cus")
            val cus =
                 if (strParam.isNullOrEmpty()) DataBean() else
                    GsonUtil.GsonToBean(strParam, DataBean::class.java)
            cusaddBinding!!.etNameValueCuspop.setText(cus!!.username)
            cusaddBinding!!.etPhoneValueCuspop.setText(cus!!.phone)
            cusaddBinding!!.etBirthValueCuspop.setText(cus!!.createTime)
            // Any gender other than these two values leaves both boxes unchecked.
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
                    // The two boxes are kept mutually exclusive by setting both on each tap.
                    R.id.view_sex_man -> {
                        cusaddBinding!!.cbSexMan.isChecked = true
                        cusaddBinding!!.cbSexWoman.isChecked = false
                    }
                    R.id.view_sex_woman -> {
                        cusaddBinding!!.cbSexMan.isChecked = false
                        cusaddBinding!!.cbSexWoman.isChecked = true
                    }
                    R.id.tv_opto_cuspop -> {
                        saveCustomer(1)
                    }
                    R.id.tv_save_cuspop -> {
                        saveCustomer(2)
                    }
                    // Closing returns to the customer selection popup, so cusSelectPop must
                    // already exist or the `!!` throws.
                    R.id.iv_close_cuspop -> {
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

}
