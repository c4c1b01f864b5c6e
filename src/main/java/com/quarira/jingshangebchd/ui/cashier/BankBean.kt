/*
 * Nested holder for a bank list; every level starts null except name, so response, data and
 * data.data each need a check before iterating.
 */
package com.quarira.jingshangebchd.ui.cashier

/**
 * A page of banks: response.data.data[].name.
 */
class BankBean {
    var response: ResponseBean? = null

    class ResponseBean {
        var data: DataBeanX? = null

        class DataBeanX {
            var data: List<DataBean>? = null

            class DataBean {
                var name: String = ""
            }
        }
    }
}
