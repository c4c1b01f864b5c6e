/*
 * Nested holders mirror the third-party order list JSON: response.list holds the page's orders and
 * perPage, and each order holds its goods lines. Every property starts non-null, so a field
 * missing from the JSON keeps its empty default.
 */
package com.quarira.jingshangebchd.ui.mine

/**
 * Response of GET thirds/orders: one page of a third-party channel's orders with their goods.
 */
class OrderListBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var list: ListBean = ListBean()

        class ListBean {
            var data: List<DataBean> = ArrayList()
            var perPage: Int = 0

            class DataBean {
                var id: Int = 0
                var orderSn: String = ""
                var status: String = ""
                var amount: String = ""
                var createTime: String = ""
                var goods: List<GoodsBean> = ArrayList()

                class GoodsBean {
                    var covers: String = ""
                    var name: String = ""
                    var attr: String = ""
                    var number: Int = 0
                    // Unlike the other text fields, price defaults to "0" rather than to an empty
                    // string.
                    var price: String = "0"
                }
            }
        }
    }
}
