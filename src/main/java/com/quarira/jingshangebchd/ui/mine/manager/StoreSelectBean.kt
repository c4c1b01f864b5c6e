package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Plain pair of store id and title, read through getId() and getTitle().
 */
class StoreSelectBean(id: Int, title: String) {
    private var id: Int = id
    private var title: String = title
    fun getId() = id
    fun getTitle() = title
}
