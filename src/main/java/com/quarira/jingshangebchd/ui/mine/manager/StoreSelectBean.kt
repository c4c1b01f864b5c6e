package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Plain mutable pair of store id and title.
 */
class StoreSelectBean(id: Int, title: String) {
    var id: Int = id
    var title: String = title
}
