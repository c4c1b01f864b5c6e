package com.quarira.jingshangebchd.ui.mine.manager.check

/**
 * Response of GET inventory/{id}: one stock check with its counted goods and the per-merchant
 * statistics. state is 0 while the check is open, 1 when finished and 2 when cancelled.
 */
class CheckDetailBean {
    var response: ResponseBean? = null

    class ResponseBean {
        var info: InfoBean? = null
        var statistics: List<StatisticsBean> = ArrayList()

        class InfoBean {
            var title: String = ""
            var startTime: String = ""
            var endTime: String = ""
            var state: Int = 0
            var stateFormat: String = ""
            var item: List<ItemBean> = ArrayList()
            var barcode: List<Any> = ArrayList()

            class ItemBean {
                var goodsName: String = ""
                var goodsNumber: Int = 0
                var stockNumber: Int = 0
                var goodsAttr: String = ""
            }
        }

        class StatisticsBean {
            var title: String = ""
            var number: Int = 0
            var brand: List<BrandBean> = ArrayList()
            var isShow: Boolean = false

            class BrandBean {
                var brandName: String = ""
                var number: Int = 0
            }
        }
    }
}
