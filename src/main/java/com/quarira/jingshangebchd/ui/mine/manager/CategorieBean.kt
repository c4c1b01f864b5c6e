package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET cms/items/categories: the goods categories whose brands can be copied.
 */
class CategorieBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var categories: CategoriesBeanX = CategoriesBeanX()

        class CategoriesBeanX {
            var categories: MutableList<CategoriesBean> = ArrayList()

            class CategoriesBean {
                var id: String = ""
                var title: String = ""
                var isSelect: Boolean = false
            }
        }
    }
}
