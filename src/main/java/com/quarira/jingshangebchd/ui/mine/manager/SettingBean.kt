package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET store/configure: the payment methods the store has switched on, by code
 * ("online", "cash", "balance", "pos", "manual").
 */
class SettingBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var store: StoreBean = StoreBean()

        class StoreBean {
            var payment: List<String> = ArrayList()
        }
    }
}

/** The same store/configure response, under the name the payment settings read it by. */
typealias StoreSettingBean = SettingBean
