package com.quarira.jingshangebchd.ui.goods

/**
 * Body of POST carts/batch: {"products":[{"id":…,"number":…}]}.
 */
class AttrBodyBean {
    var products = ArrayList<ProductsBean>()

    class ProductsBean(var id: Int, var number: Int)
}
