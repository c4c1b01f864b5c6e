/*
 * Either forwards a stored session straight to MainActivity or builds the sign-in form. The form
 * has an agreement line with two tappable help links, a remembered agree checkbox, and register,
 * forgot-password and login actions. login() posts the trimmed account and password. On success it
 * stores the raw answer and the fields taken from it, then sets the login flag and leaves through
 * toMain(), which finishes this activity. A failed or unparsable answer stores nothing and keeps
 * the form open.
 */
package com.quarira.jingshangebchd.ui.login

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.HelpDetailActivity
import com.quarira.jingshangebchd.ui.MainActivity
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyPopUtils
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONObject

/**
 * The first screen: signs in with account and password and keeps the session, then opens
 * MainActivity. With a session already kept it opens MainActivity at once.
 */
class LoginActivity : BaseActivity<ViewDataBinding>() {
    override fun isDataBingEnabled(): Boolean = false

    override fun setLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        val usable = isUsable()
        // Skips the form only when all three hold: the login flag is set, a stored user answer
        // exists and a token exists. A flag without a token shows the form again.
        if (usable.isLogin && usable.getStrParam("user").isNotEmpty() && usable.token.isNotEmpty()) {
            toMain()
            // Returning here skips the span and checkbox setup, because this activity is already
            // finishing.
            return
        }
        val ss = SpannableStringBuilder("我已阅读并同意《用户协议》与《隐私政策》")
        // indexOf finds the first 《, and 6 chars cover 《用户协议》 exactly (《 plus four characters plus
        // 》). That link opens help page -2.
        ss.setSpan(helpLink(-2), ss.indexOf("《"), ss.indexOf("《") + 6, 0)
        // lastIndexOf picks the second bracket, so the 6 chars cover 《隐私政策》, which opens help page
        // -1. Changing the wording changes these lengths.
        ss.setSpan(helpLink(-1), ss.lastIndexOf("《"), ss.lastIndexOf("《") + 6, 0)
        // Without LinkMovementMethod, taps on a ClickableSpan never reach onClick.
        tv_agree_login.movementMethod = LinkMovementMethod.getInstance()
        tv_agree_login.setText(ss, TextView.BufferType.SPANNABLE)
        // Restores the last saved agree state. The change listener below saves every later toggle.
        cb_agree_login.isChecked = usable.isAgree
    }

    private fun helpLink(helpId: Int) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(Intent(mActivity, HelpDetailActivity::class.java).putExtra("helpId", helpId))
        }

        // Colors the link text with colorPrimary and removes the default underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(mActivity, R.color.colorPrimary)
            ds.isUnderlineText = false
        }
    }

    override fun initData() {}

    override fun initListener() {
        cb_agree_login.setOnCheckedChangeListener { _, checked -> isUsable().setAgree(checked) }
        tv_regist_login.setOnClickListener { startActivity(Intent(this, RegistActivity::class.java)) }
        tv_forget_login.setOnClickListener { MyPopUtils(this, ll_login).showRetrievePop(it, 2) }
        btn_login.setOnClickListener { login() }
    }

    private fun login() {
        val username = et_username_login.text.toString().trim()
        val password = et_psw_login.text.toString().trim()
        BaseRequest.addDisposable(BaseRequest.getApiService().Login(username, password), object : BaseObserver<Any>(this, true) {
            override fun onSuccess(response: String?) {
                // If parsing gives null, nothing is stored and no navigation happens.
                val bean = GsonUtil.GsonToBean(response, LoginsBean::class.java) ?: return
                val user = bean.response.user
                // A missing authInPos counts as true, so the store id is then saved too.
                val auth = user.authInPos ?: true
                isUsable().apply {
                    // The same raw answer is kept under both "userinfo" and "user". The check in
                    // initView reads "user".
                    putParam("userinfo", response)
                    putParam("user", response)
                    putParam("token", bean.response.token)
                    putParam("username", user.username)
                    putParam("userid", user.id)
                    putParam("avatar", user.portraitUrl ?: "")
                    // A missing isadmin is saved as 0.
                    putParam("isadmin", user.isadmin ?: 0)
                    putParam("auth", auth)
                    // storeId is written only when auth is true, and no storeId is written here
                    // otherwise.
                    if (auth) putParam("storeId", user.store.id)
                    // The flag is set after token and user, so the next start finds all three
                    // values that initView checks.
                    setLogin(true)
                }
                toMain()
            }

            // Both failure handlers are empty, so this screen adds no reaction of its own to a
            // failed sign-in.
            override fun onErrorState(result: JSONObject) {}

            override fun onFailing(message: String, code: Int) {}
        })
    }

    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen, so Back from MainActivity does not come back to it.
        finish()
    }
}
