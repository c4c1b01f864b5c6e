package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.util.Log
import android.view.Gravity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.databinding.LayoutVisionBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.home.CustomerAddBean
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import org.json.JSONObject

/**
 * Holds the state of the vision popup. The lateinit mActivity and TAG must be set before
 * saveVision runs.
 */
class MyPopUtils {
    var cusVisionId = 0
    var cusVisionType = 0
    private var isBill = false
    private var leftqiuid = 0
    private var leftzhuid = 0
    private var rightqiuid = 0
    private var rightzhuid = 0
    private var visionBinding: LayoutVisionBinding? = null
    private var visionListener: onVisionSaveListener? = null
    var visionPopup: HookPopupWindow? = null
    lateinit var mActivity: Activity
    var cusstr: String? = null
    private var visionTypes = 0
    var isUsable: IsUsable? = null
    lateinit var TAG: String

    interface onVisionSaveListener {
        fun save()
    }


    fun saveVision() {
        // An id of 0 means no option has been picked, and both eyes must have one before anything
        // is sent.
        if (rightqiuid == 0 || leftqiuid == 0) {
            ToastUtils.showShortToast(mActivity, "请选择球镜")
            return
        }
        if (rightzhuid == 0 || leftzhuid == 0) {
            ToastUtils.showShortToast(mActivity, "请选择柱镜")
            return
        }
        // Only the optometrist and both pupil distances are required. Other text fields may be
        // empty and are sent as empty strings.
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
            override fun onSuccess(t: String) {
                Log.d(TAG, "onSuccess: $t")
                // isBill is cleared first, so a later save does not repeat the billing flow.
                // visionListener and isUsable must be non-null on this path.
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
                        dialog.setOnDialogItemClickListener(BillDialogClickListener(cusID))
                        dialog.showCommonDialog(mActivity, "", "【${resultString!!.username}】" + "还未完成开单，需要为其挂单吗", Gravity.CENTER, true)
                    } else {
                        // Type 1 makes this customer the current one. cusstr must hold
                        // CustomerAddBean JSON, and isClerk must be non-null. Fields that the add
                        // response lacks are filled with "0.0" and 0.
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
                        // The value 4 is posted on the "main" channel across processes.
                        LiveEventBus.get("main").postAcrossProcess(4)
                        visionPopup!!.dismiss2()
                    }
                }
                // This also runs after the billing branch, so with a listener set the popup is
                // dismissed even while the hold dialog is shown.
                if (visionListener != null) {
                    visionPopup!!.dismiss2()
                }
            }

            // Failures leave the popup open and the selected values unchanged.
            override fun onFailing(msg: String, code: Int) {
            }

            override fun onErrorState(res: JSONObject) {
            }
        })
    }
}
