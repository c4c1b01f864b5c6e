/*
 * Kotlin model of the order history page: list carries total, per_page and the orders, and each
 * order has a customer and goods lines. Every property has a starting value, so a key absent from
 * the JSON keeps its empty string, zero or empty list. A JSON null still lands as null, even in
 * non-null types, because Gson sets fields by reflection.
 */
package com.quarira.jingshangebchd.ui.billrecord

import com.google.gson.annotations.SerializedName

/**
 * orders: one page of orders with their goods.
 */
class BillRecordBean {
    var response = ResponseBean()

    class ResponseBean {
        var list = ListBean()

        class ListBean {
            // total and perPage are Int? yet start at 0, so callers must handle both 0 and null.
            var total: Int? = 0
            @SerializedName("per_page")
            var perPage: Int? = 0
            var data: List<DataBean> = ArrayList()

            class DataBean {
                var id: Int? = 0
                var customer = CustomerBean()
                @SerializedName("order_state")
                var orderState = ""
                @SerializedName("order_amount")
                var orderAmount = ""
                @SerializedName("surplus_amount")
                var surplusAmount = ""
                @SerializedName("create_time")
                var createTime = ""
                var items: List<ItemsBean> = ArrayList()
                // Not mapped by @SerializedName; it starts false unless the reply has an isSelect
                // key.
                var isSelect = false

                class CustomerBean {
                    @SerializedName("customer_name")
                    var customerName = ""
                }

                class ItemsBean {
                    var title = ""
                    @SerializedName("item_attr_format")
                    var itemAttrFormat: String? = null
                    var number = 0
                    var price = ""
                    @SerializedName("lens_label")
                    var lensLabel: String? = null
                }
            }
        }
    }
}
