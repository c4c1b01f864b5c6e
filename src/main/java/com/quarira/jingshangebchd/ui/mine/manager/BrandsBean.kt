package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET cms/items/brands. pinyin, word, jianpin and isChecked are filled on the device.
 */
class BrandsBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var brands: List<BrandsBeanX> = ArrayList()

        class BrandsBeanX {
            var id: Int = 0
            var title: String = ""
            var cover: String = ""
            var number: Int = 0
            var state: String = ""
            var sync: Int = 0
            var isChecked: Boolean = false
            var pinyin: String = ""
            var word: String = ""
            var jianpin: String = ""
        }
    }
}
