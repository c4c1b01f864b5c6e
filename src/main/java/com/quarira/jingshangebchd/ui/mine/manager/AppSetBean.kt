package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET configure: the payment methods a store can switch on.
 */
class AppSetBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var payment: List<PaymentBean> = ArrayList()

        class PaymentBean {
            var name: String = ""
            var code: String = ""
            var isOpen: Boolean = false
        }
    }
}
