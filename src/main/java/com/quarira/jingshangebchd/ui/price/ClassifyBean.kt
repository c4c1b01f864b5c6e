package com.quarira.jingshangebchd.ui.price

/**
 * One entry of the left list in the lens price table (Index/SeriesChile).
 */
class ClassifyBean(var classifyName: String, var classifyId: Int, var type: Int, var isChoose: Boolean)
