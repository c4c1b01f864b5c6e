/*
 * Plain holders for the bill detail answer, filled by a JSON mapper through the default
 * constructors. Every nested object and the goods list start non-null, so where the mapper leaves
 * a field untouched, callers read an empty object or an empty list instead of meeting null.
 */
package com.quarira.jingshangebchd.ui.mine.record

/**
 * Response of GET orders/{id}: one bill with its customer, optometry record (vision.id 0 when
 * none), amounts and goods.
 */
class BillRecordDetailBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var order: OrderBean = OrderBean()

        class OrderBean {
            var id: Int = 0
            var orderSn: String? = null
            var payName: String? = null
            var orderState: String = ""
            var createTime: String? = null
            var billingTime: String? = null
            var address: String? = null
            // The amounts are kept as decimal text, for example "128.50", and default to "0".
            // Parse them before doing any arithmetic or comparison.
            var goodsAmount: String = "0"
            var discount: String = "0"
            var orderAmount: String = "0"
            var paymentAmount: String = "0"
            var surplusAmount: String = "0"
            var user: UserBean = UserBean()
            var customer: CustomerBean = CustomerBean()
            var vision: VisionBean = VisionBean()
            // Starts as an empty list, so a bill without goods loops zero times and needs no null
            // check.
            var items: List<ItemsBean> = ArrayList()

            class UserBean {
                var username: String? = null
            }

            class CustomerBean {
                var customerName: String = ""
                var phone: String? = null
                var balance: String = "0"
                var integral: String = ""
                var avatarUrl: String? = null
            }

            class VisionBean {
                var id: Int = 0
                var advise: String? = null
                var optometrist: String = ""
                var updateTime: String = ""
                var cacheFields: CacheFieldsBean = CacheFieldsBean()
                var rightZhou: String? = null
                var leftZhou: String? = null
                var rightDCorrect: String? = null
                var leftDCorrect: String? = null
                var rightSCorrect: String? = null
                var leftSCorrect: String? = null
                var rightTong: String? = null
                var leftTong: String? = null
                var rightAdd: String? = null
                var leftAdd: String? = null

                class CacheFieldsBean {
                    /**
                     * These are typed Any? so each value keeps whatever JSON type arrives, number
                     * or text. Readers must check the runtime type before casting.
                     */
                    var rightQiu: Any? = null
                    var leftQiu: Any? = null
                    var rightZhu: Any? = null
                    var leftZhu: Any? = null
                }
            }

            class ItemsBean {
                var title: String = ""
                var itemAttrFormat: String = ""
                var number: Int = 0
                var price: String = ""
                var lensLabel: String? = null
            }
        }
    }
}
