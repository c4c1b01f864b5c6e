package com.quarira.jingshangebchd.ui.cashier

/**
 * Binding an escrow account that is already open, of extra "type" (0 company, 1 person).
 */
class CheckBindActivity : AccountInfoActivity() {
    override val titles = arrayOf("企业存管绑定", "个人存管绑定")
}
