/*
 * Holds one filter option; isSelect can be written only through setSelect, while id, value and
 * code have public setters.
 */
package com.quarira.jingshangebchd.ui.mine.manager

class ScreenSelectBean(id: Int, value: String, code: String, isSelect: Boolean) {
    var id: Int = id
    var value: String = value
    var code: String = code
    var isSelect: Boolean = isSelect
        private set
    fun setSelect(select: Boolean) { isSelect = select }

}
