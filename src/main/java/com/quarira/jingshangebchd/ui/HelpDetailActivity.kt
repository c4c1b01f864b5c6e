/*
 * Fills the help page's title and body from string resources chosen by the helpId extra; the back
 * icon finishes the activity.
 */
package com.quarira.jingshangebchd.ui

import androidx.databinding.ViewDataBinding
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import kotlinx.android.synthetic.main.activity_help_detail.*

/**
 * Shows a help page. Extra "helpId": -2 the user agreement, -1 the privacy policy.
 */
class HelpDetailActivity : BaseActivity<ViewDataBinding>() {
    override fun isDataBingEnabled(): Boolean = false

    override fun setLayoutId(): Int = R.layout.activity_help_detail

    override fun initView() {
        // Only -1 selects the privacy texts; any other value, including a missing extra (read as
        // -2), shows the user agreement.
        if (intent.getIntExtra("helpId", -2) == -1) {
            tv_title_help.setText(R.string.privacy_policy)
            tv_content_help.setText(R.string.privacy_policy_text)
        } else {
            tv_title_help.setText(R.string.user_agreement)
            tv_content_help.setText(R.string.user_agreement_text)
        }
    }

    override fun initData() {}

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
    }
}
