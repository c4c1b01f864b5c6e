package com.quarira.jingshangebchd.ui.price

/**
 * One lens series of a brand. The list travels to PriceEGoodsFragment as JSON, so the fields only
 * have to survive a Gson round trip.
 */
class SeriesBean(var seriesName: String, var seriesImg: String, var seriesId: Int, var isChoose: Boolean, var type: Int) {
    fun getChoose(): Boolean = isChoose
}
