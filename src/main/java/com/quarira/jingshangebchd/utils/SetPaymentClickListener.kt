/*
 * On "sure", closes `paymentPop` and then posts 3 to the "main" channel; other clicks leave the
 * popup open.
 */
package com.quarira.jingshangebchd.utils

import com.jeremyliao.liveeventbus.LiveEventBus

class SetPaymentClickListener(
    private val utils: MyPopUtils
) : MyCustomAlertDialog.OnDialogItemClickListener {
    override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
        if ("sure" == clickStr) {
            utils.paymentPop!!.dismiss2()
            LiveEventBus.get("main").post(3)
        }
    }
}
