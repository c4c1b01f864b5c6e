/*
 * Shows one escrow account's state, bank and account number. initView picks the title from titles
 * by the int extra "type", and the subclasses replace only that array or the layout. initData
 * requests searchOpen, parses the reply into OpenBean and writes three text views. Failures and
 * error states do nothing, so the views keep their layout text.
 */
package com.quarira.jingshangebchd.ui.cashier

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.mine.manager.OpenBean
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

/**
 * The escrow account of extra "type" (0 company, 1 person): its state, bank and account number as
 * suning/searchopen reports them. AccountActivity and CheckBindActivity show the same under their
 * own titles.
 */
open class AccountInfoActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Indexed by the type extra: 0 picks the first title and 1 the second, while any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    open val titles = arrayOf("企业账户", "个人账户")

    override fun isDataBingEnabled() = false

    override fun setLayoutId() = R.layout.activity_account_info

    override fun initView() {
        // A missing extra falls back to 0, the first title.
        findViewById<TextView>(R.id.tv_title_name).text = titles[intent.getIntExtra("type", 0)]
    }

    override fun initData() {
        BaseRequest.addDisposable(BaseRequest.getApiService().searchOpen(), object : BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                // The !! throws NullPointerException if GsonToBean returns null, and response and
                // suning are then read without checks.
                val suning = GsonUtil.GsonToBean(response, OpenBean::class.java)!!.response.suning
                // Any status not listed here, such as an unknown string, shows as not opened
                // (未开通).
                val state = when (suning.status) {
                    "succeeded" -> "已开通"
                    "wait" -> "审核中"
                    "failed" -> "开户失败"
                    "frozen" -> "已冻结"
                    else -> "未开通"
                }
                findViewById<TextView>(R.id.tv_account_status).text = getString(R.string.account_status, state)
                // A null bank name or account number is formatted as an empty string rather than
                // "null".
                findViewById<TextView>(R.id.tv_account_bank).text = getString(R.string.account_bank, suning.bankName ?: "")
                findViewById<TextView>(R.id.tv_account_number).text = getString(R.string.account_number, suning.bankAcctNo ?: "")
            }

            // Both handlers are empty, so on a failure or an error state nothing on screen
            // changes.
            override fun onFailing(message: String, code: Int) {}

            override fun onErrorState(result: JSONObject) {}
        })
    }

    override fun initListener() {
        findViewById<View>(R.id.iv_title_back).setOnClickListener { finish() }
    }
}
