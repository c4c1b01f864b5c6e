/*
 * Registration screen for a new account. initView turns the agreement sentence into text with two
 * clickable spans, each opening HelpDetailActivity with its own helpId, and sets the consent
 * checkbox from what isUsable() reports. initListener wires the submit button, which trims every
 * field, stops at the first failed check with a toast, then packs the values into a map for the
 * Regist API call. On success the server's message is shown, and the screen closes a second later
 * through the shared handler.
 */
package com.quarira.jingshangebchd.ui.login

import android.content.Intent
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.HelpDetailActivity
import com.quarira.jingshangebchd.utils.InputCheckUtil
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_regist.*
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.HashMap

class RegistActivity : BaseActivity<ViewDataBinding>() {
    override fun isDataBingEnabled(): Boolean =false
    /**
     * Handler() binds to the looper of the thread that creates it, here the thread building the
     * activity, so the delayed finish below runs there.
     */
    var handler: Handler = Handler()
    override fun setLayoutId(): Int {
        return R.layout.activity_regist
    }

    override fun initView() {
        var ss = SpannableStringBuilder()
        ss.append("我已阅读并同意《用户协议》与《隐私政策》")
        //设置部分文字点击事件
        var clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(mActivity, HelpDetailActivity::class.java).putExtra(
                        "helpId",
                        -2
                    )
                )
            }

            // Draws the link text in the primary color with no underline instead of the default
            // link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(mActivity!!.resources.getColor(R.color.colorPrimary))
                ds.setUnderlineText(false)

            }
        }
        // In this sentence the first 《 sits at index 7, and the six characters from there, the
        // bracket pair plus the four characters inside, become the first link (indices 7 to 12);
        // rewording the sentence means rechecking these offsets.
        var i: Int = ss.indexOf("《")

        ss.setSpan(clickableSpan, i, i + 6, 0)
        var clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(mActivity, HelpDetailActivity::class.java).putExtra(
                        "helpId",
                        -1
                    )
                )
            }

            // Same styling as the first span, so both links look alike.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(mActivity!!.resources.getColor(R.color.colorPrimary))
                ds.setUnderlineText(false)

            }
        }

        // lastIndexOf finds the second 《 at index 14, and 14 + 6 = 20 is exactly the sentence
        // length, so this span ends at the end of the text.
        var j: Int = ss.lastIndexOf("《")

        ss.setSpan(clickableSpan2, j, j + 6, 0)
        // LinkMovementMethod routes touches to the spans; without it the ClickableSpan onClick
        // handlers never fire.
        tv_agree_regist.setMovementMethod(LinkMovementMethod.getInstance())
        tv_agree_regist.setText(ss, TextView.BufferType.SPANNABLE)
        cb_agree_regist.isChecked=isUsable()!!.isAgree()
        // Tapping the agreement text also flips the checkbox, so the sentence acts as the checkbox
        // label.
        tv_agree_regist.setOnClickListener {
            cb_agree_regist.isChecked = !cb_agree_regist.isChecked
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        btn_regist.setOnClickListener {
            var username = et_username_regist.text.toString().trim()
            var psw = et_psw_regist.text.toString().trim()
            var psw_confirm = et_confirm_regist.text.toString().trim()
            var realname = et_realname_regist.text.toString().trim()
            var phone = et_phone_regist.text.toString().trim()
            var shopName = et_shopname_regist.text.toString().trim()
            var address = et_detail_adress_regist.text.toString().trim()

            // Checks run in this order, and the first failure shows its toast and returns, so one
            // tap yields at most one message. The passwords are compared only after both are
            // non-empty, and the phone format goes through InputCheckUtil only after the phone
            // field is non-empty.
            if (username.isEmpty()) {
                ToastUtils.showShortToast(this, "请输入登录账号")
                return@setOnClickListener
            }
            if (psw.isEmpty()) {
                ToastUtils.showShortToast(this, "请输入登录密码")
                return@setOnClickListener
            }
            if (psw_confirm.isEmpty()) {
                ToastUtils.showShortToast(this, "请确认登录密码")
                return@setOnClickListener
            }
            if (!psw.equals(psw_confirm)) {
                ToastUtils.showShortToast(this, "请确认两次密码是否一致")
                return@setOnClickListener
            }
            if (realname.isEmpty()) {
                ToastUtils.showShortToast(this, "请输入真实姓名")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                ToastUtils.showShortToast(this, "请输入手机号")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.showShortToast(this, "请输入正确手机号")
                return@setOnClickListener
            }
            if (!cb_agree_regist.isChecked) {
                ToastUtils.showShortToast(this, "请同意《用户协议》")
                return@setOnClickListener
            }
            // Shop name and address are not checked above and go into the request as typed, empty
            // or not; the password is sent twice, under password and password_confirmation.
            var temp =
                HashMap<String, Any>()
            temp.put("username", username)
            temp.put("password", psw)
            temp.put("password_confirmation", psw_confirm)
            temp.put("phone", phone)
            temp.put("realname", realname)
            temp.put("company_name", shopName)
            temp.put("address", address)
            temp.put("supply", "")
            temp.put("license", "")

            var register: Observable<ResponseBody>? = BaseRequest.getApiService().Regist(temp)
            BaseRequest.addDisposable(register, object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(result: String?) {
                    // The body is parsed as JSON, so a body that is not valid JSON makes this
                    // constructor throw; optString returns an empty string when message is absent.
                    var json = JSONObject(result)
                    var message = json.optString("message")
                    StyledDialogUtils.getInstance()!!.loadingSuccess(this@RegistActivity, message)
                    // The 1000 ms delay keeps the success dialog on screen for about a second
                    // before finish() closes the activity.
                    handler.postDelayed({ finish() }, 1000)
                }

                override fun onFailing(message: String, code: Int) {
                }

                override fun onErrorState(result: JSONObject) {
                }

            });
        }
    }
}
