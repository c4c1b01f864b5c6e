package com.quarira.jingshangebchd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.databinding.LayoutAddCustomerBinding
import com.quarira.jingshangebchd.databinding.LayoutRechargeBinding
import com.quarira.jingshangebchd.databinding.LayoutZeroSettingBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.bill.CustomerSelectAdapter
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.ui.login.LoginActivity
import com.quarira.jingshangebchd.ui.mine.manager.AppSetBean
import com.quarira.jingshangebchd.ui.mine.manager.PaymentSetBean
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class MyPopUtils {
    private var cusaddBinding: LayoutAddCustomerBinding? = null //添加客户弹窗
    private var rechargeBinding: LayoutRechargeBinding? = null //充值弹窗
    private var settingPop: PopupWindow? = null

    private var zeroBinding: LayoutZeroSettingBinding? = null
    private var zero = 0
    private var wipe = 0

    private var pvTime1: TimePickerView? = null //日期选择弹窗
    private var cusSelectAdapter: CustomerSelectAdapter? = null
    private fun setPayment(position: Int) {
        val map = HashMap<String, Any>()
        map["payment"] = paymentlist[position].code
        // Sends the opposite of the current state, so an open payment is sent 0 and a closed one
        // 1; the tap toggles it.
        map["open"] = if (paymentlist[position].isOpen) 0 else 1
        BaseRequest.addDisposable(BaseRequest.getApiService().setPayment(map), object :
            BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String) {
                val s = GsonUtil.GsonToBean(response, PaymentSetBean::class.java)
                // Only responseCode 1 counts as success and calls getPayment(); any other code
                // shows the server's message in a dialog whose button does nothing.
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

    fun getWipe() {
        BaseRequest.addDisposable(BaseRequest.getApiService().wipe,
            object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(response: String) {
                    Log.d(TAG, "onSuccess: $response")
                    val jsbase = JSONObject(response)
                    val jsres = jsbase.getJSONObject("response")
                    val jsstore = jsres.getJSONObject("store")
                    val wipe_zero = jsstore.getInt("wipe_zero")
                    val is_wipe = jsstore.getInt("is_wipe")
                    // The binding and the zero/wipe fields are both set, because setWipe() later
                    // sends the fields, not the binding.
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
        // Any value above 0 turns a switch on; 0 or a negative value leaves it off.
        zeroBinding!!.switchWipe.isChecked = wipe > 0
        zeroBinding!!.switchZero.isChecked = zero > 0
    }

    private fun setWipe() {
        val map = HashMap<String, Any>()
        // Sends the values held in memory; the binding and switches change only in onSuccess, so
        // on failure the UI keeps its last confirmed state.
        map["wipe_zero"] = zero
        map["is_wipe"] = wipe
        BaseRequest.addDisposable(BaseRequest.getApiService().setWipe(map), object :
            BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String) {
                zeroBinding!!.setZero(zero)
                zeroBinding!!.setWipe(wipe)
                initWipe()
            }

            override fun onFailing(message: String, code: Int) {}
            override fun onErrorState(result: JSONObject) {}
        })
    }

    private fun changeSelect(position: Int, select: Boolean) {
        // With select false no flags change, but both rows are still redrawn and cusPosition still
        // moves to position.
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
        // Redraws the new row and the previous one, then records the new one as previous; the
        // order matters because cusPosition is read before it is overwritten.
        cusSelectAdapter!!.notifyItemChanged(position)
        cusSelectAdapter!!.notifyItemChanged(cusPosition)
        cusPosition = position
    }

    /**
     * 退出登录
     */
    private fun loginOut() {
        val dia = MyCustomAlertDialog()
        dia.setOnDialogItemClickListener(object :
            MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                when (clickStr) {
                    "sure" -> {
                        // Stored values are cleared before LoginActivity starts; NEW_TASK with
                        // CLEAR_TASK removes the existing activities, so Back cannot return to
                        // them.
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

    fun initssb() {
        // The span runs from just after "：" to just before the first "元". For "到账金额：100元" that is
        // [5, 8), so only "100" is coloured.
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
        // A ClickableSpan needs LinkMovementMethod to receive touches; onClick is empty, so a tap
        // has no effect.
        rechargeBinding!!.tvAmountRecharge.movementMethod = LinkMovementMethod.getInstance() //不点击无效果
        rechargeBinding!!.tvAmountRecharge.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    /**
     * 时间选择器
     */
    private fun initTimePicker1() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Sets year 1940, month index 0 (January, months are 0-based), day 1. endDate stays at the
        // current time, so a future date cannot be picked.
        startDate[1940, 0] = 1
        val endDate = Calendar.getInstance()
        // Only year, month and day columns are shown. setDecorView(null) together with
        // isDialog(true) shows the picker in its own Dialog.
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
        // The container is bottom-aligned with no side margins, and the window is full width and
        // bottom-gravity, so the picker fills the bottom edge.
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

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Output is a four-digit year and two-digit month and day joined by hyphens, in the
        // default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Must be assigned before any request or dialog is started, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity //全局变量

    interface onCusConfirmListener {
        // 这里改成自己需要的回调方式
        fun setCusId(id: Int)
    }

    interface onRemarkConfirmListener {
        fun setString(str: String)
    }

    interface onKeybordConfirmListener {
        fun setString(str: String)
    }

    interface onRechargeListener {
        fun setString(isRecharge: Boolean)
    }



    interface onWithdrawListener {
        fun ondismiss()
    }

    interface onPriceBindListener {
        fun setbind()
    }

    interface onVisionSaveListener {
        fun save()
    }

    /**
     * Must be assigned before setPayment or changeSelect runs; positions index into these lists
     * with no bounds check.
     */
    private lateinit var paymentlist: ArrayList<AppSetBean.ResponseBean.PaymentBean>
    private lateinit var cusList: ArrayList<DataBean>
    private var cusPosition = 0//客户位置
    lateinit var isUsable: IsUsable//全局变量
    lateinit var TAG: String//全局变量
}
