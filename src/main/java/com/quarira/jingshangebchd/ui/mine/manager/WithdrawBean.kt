package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET suning/pingppLogs: one page of withdrawal records.
 */
class WithdrawBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var data: List<DataBean> = ArrayList()
        var hasMore: Boolean = false

        class DataBean {
            var type: String = ""
            var statusTitle: String = ""
            var amount: String = ""
        }
    }
}
