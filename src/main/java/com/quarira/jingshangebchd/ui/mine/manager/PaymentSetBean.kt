package com.quarira.jingshangebchd.ui.mine.manager

import com.google.gson.annotations.SerializedName

/**
 * Response of POST store/payment: its result code (1 on success) and the server's message.
 */
class PaymentSetBean {
    @SerializedName("response_code")
    var responseCode: Int = 0
    var message: String = ""
}
