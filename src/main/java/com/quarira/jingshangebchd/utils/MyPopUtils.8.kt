package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutAddCustomerBinding
import com.quarira.jingshangebchd.databinding.LayoutVisionBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.home.VisionAttrBean
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONObject

// This excerpt of the MyPopUtils class holds the customer-saving flow, the vision
// popup setup and its click handling, and the helpers that reset the form fields.
// Members used here but declared elsewhere in the class:
//   fun saveVision()
//   private fun initAlertDialog()
//   private fun getVision()
//   private fun showCusList()
//   private fun bgAlpha(alpha: Float)
class MyPopUtils {
    private var visionTypes = 0
    private var visionType = 0
    private var isShow: Boolean = false
    lateinit var mActivity: Activity
    lateinit var TAG: String
    lateinit var isUsable: IsUsable
    private lateinit var parentView: View
    private var cusaddBinding: LayoutAddCustomerBinding?=null
    private var visionBinding: LayoutVisionBinding?=null
    private var cusaddPopup: HookPopupWindow? = null
    private var cusSelectPop: HookPopupWindow? = null
    var visionPopup: HookPopupWindow? = null
    private var cusaddType = 0
    var cusstr: String? = null
    private var visionAttrBean: VisionAttrBean?=null
    var cusVisionType = 0
    var cusVisionId = 0
    private var isBill=false

    private fun clearCusaddFields() {
        cusaddBinding!!.etNameValueCuspop.setText("")
        cusaddBinding!!.etPhoneValueCuspop.setText("")
        cusaddBinding!!.etBirthValueCuspop.setText("")
        // The reset state defaults gender to man.
        cusaddBinding!!.cbSexMan.isChecked = true
        cusaddBinding!!.cbSexWoman.isChecked = false
    }

    fun saveCustomer(cusType: Int) {
        val map = HashMap<String, Any>()
        // Checks run in order: name, phone presence, phone format, birthday. The first failure
        // shows a toast and sends no request.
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
        // Gender is sent as 1 only when the man box is checked; the woman box or neither checked
        // sends 0.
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

                override fun onSuccess(response: String?) {
                    cusstr = response!!
                    Log.d(TAG, "onSuccess: $response")
//                    刷新充值记录
                    LiveEventBus.get<Any>("recharge").postAcrossProcess("refresh")
                    // Dismisses the add popup before the next popup is shown, so the two never
                    // overlap.
                    cusaddPopup!!.dismiss2()
                    showCusList()
                    // cusType 2 goes back to the customer selection popup. Any other value opens
                    // the vision popup for the saved customer, with cusVisionType set so that
                    // saving vision returns to the selection popup.
                    if (cusType == 2) {
                        bgAlpha(0.7f)
                        cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                    } else {
                        cusVisionType= 1
                        // Reads the new customer's id from response.customer.id in the reply body.
                        val customerId = JSONObject(response).getJSONObject("response")
                            .getJSONObject("customer").getInt("id")
                        showVision(customerId, response)
                    }
                }

                // No extra handling; only onSuccess dismisses the add popup, so it stays open with
                // the entered data.
                override fun onErrorState(result: JSONObject) {

                }

                override fun onFailing(message: String, code: Int) {

                }

            })
    }

    fun showVision(customerId: Int, cusString: String) {
        // The popup, its binding and its listeners are built on the first show only; later shows
        // reuse them.
        if (visionPopup == null) {
            initVision()
        }
        cusVisionId = customerId
        cusstr = cusString
        bgAlpha(0.7f)
        visionPopup!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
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
            // Fixed 350dp width, with height following the content.
            visionPopup = HookPopupWindow(
                visionBinding!!.root,
                CrossoverTools.dip2px(mActivity, 350f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            visionPopup!!.setBackgroundDrawable(null)
            // Taps outside do not dismiss it. Being focusable lets its fields take input, and the
            // back key closes it.
            visionPopup!!.isOutsideTouchable = false
            visionPopup!!.isFocusable = true
            visionPopup!!.isTouchable = true
        }
        // Vision attributes are fetched only once; after that the cached bean is kept.
        if (visionAttrBean == null) {
            getVision()
        }


        // Restores the dimmed background and blanks the measurement fields, so the next customer
        // opens with an empty form.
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
        }
        val cusJson = isUsable.getStrParam("cus")
        val loginJson = isUsable.getStrParam("user")
        val loginBean = GsonUtil.GsonToBean(loginJson, LoginBean::class.java)
        // Needs a stored "user" login JSON with response.user.username.
        visionBinding!!.tvOptoValue.setText(loginBean!!.response.user.username)
        val dataBean = if (!cusJson.isNullOrEmpty()) GsonUtil.GsonToBean(
            cusJson,
            DataBean::class.java
        ) else null
        // Needs a non-empty "cus" entry; when it is empty, dataBean is null and the !! throws.
        visionBinding!!.tvCusValue.setText(dataBean!!.username)
        visionBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.view_opto_near -> {
                        // Near and far are mutually exclusive: visionTypes 0 is near and 1 is far.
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
                        saveVision()

                        // cusVisionType is 1 only when this popup was opened right after saving a
                        // customer. It is reset to 0 so later saves do not reopen the selection
                        // popup.
                        if (cusVisionType ==1){
                            bgAlpha(0.7f)
                            cusSelectPop!!.showAtLocation(parentView, Gravity.CENTER, 0, 0)
                            cusVisionType = 0
                        }
                    }
                    R.id.tv_bill_vision -> {
                        // isBill is set before saveVision so that save runs in billing mode.
                        isBill = true
                        saveVision()
                    }
                    R.id.tv_qiu_left -> {
                        // Left-eye fields use even codes and right-eye fields odd ones, in pairs:
                        // qiu 2/1, zhu 4/3, zhou 6/5, single 8/7, double 10/9, tong 12/11, add
                        // 14/13.
                        visionType = 2
                        // The dialog opens only while isShow is true. It is cleared before
                        // initAlertDialog so a second tap does nothing until it is set again.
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

}
