/*
 * Nested holders mirror the store list JSON: response.list holds one page of stores and perPage.
 * Each store carries its map position as text.
 */
package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET stores: one page of stores with their contact data and map position.
 */
class StoreBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var list: ListBean = ListBean()

        class ListBean {
            var data: List<DataBean> = ArrayList()
            var perPage: Int = 0

            class DataBean {
                var id: Int = 0
                var title: String = ""
                var createTime: String = ""
                var shopowner: String = ""
                var contact: String = ""
                var address: String = ""
                /**
                 * The coordinates default to "0", so a store without a position becomes 0,0 once
                 * converted to numbers.
                 */
                var longitude: String = "0"
                var latitude: String = "0"
                /**
                 * Both image URLs stay null when absent, so check them before loading.
                 */
                var wechatImgUrl: String? = null
                var alipayImgUrl: String? = null
                var isSelect: Boolean = false
            }
        }
    }
}
