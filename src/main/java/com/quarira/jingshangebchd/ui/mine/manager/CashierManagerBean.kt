/*
 * Nested holders mirror the cash flow JSON. response.list is the page of records and amount is the
 * summed total as text. store, users and payment are the choices a filter can offer. Every
 * property starts non-null.
 */
package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET balances/lists: one page of cash flow with its totals and the filter choices.
 */
class CashierManagerBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var list: ListBean = ListBean()
        var amount: String = "0"
        var store: List<StoreBean> = ArrayList()
        var users: List<UsersBean> = ArrayList()
        var payment: List<PaymentBean> = ArrayList()

        class ListBean {
            // total counts all records and perPage is one page's size; with 45 records and 20 per
            // page, the list spans three pages.
            var total: Int = 0
            var perPage: Int = 0
            var data: List<DataBean> = ArrayList()

            class DataBean {
                var payType: String = ""
                var amount: String = ""
                var createTime: String = ""
                var customer: CustomerBean = CustomerBean()

                class CustomerBean {
                    var customerName: String = ""
                    var phone: String = ""
                }
            }
        }

        class StoreBean {
            var id: Int = 0
            var title: String = ""
        }

        class UsersBean {
            var id: Int = 0
            var username: String = ""
        }

        class PaymentBean {
            var name: String = ""
            var code: String = ""
        }
    }
}
