package com.quarira.jingshangebchd.ui.cashier

import com.quarira.jingshangebchd.R

/**
 * Opening an escrow account of extra "type" (0 company, 1 person), reached while none of that type
 * is open. Shows the state the application is in.
 */
class AccountActivity : AccountInfoActivity() {
    override val titles = arrayOf("企业开户", "个人开户")

    override fun isDataBingEnabled() = true

    override fun setLayoutId() = R.layout.activity_account
}
