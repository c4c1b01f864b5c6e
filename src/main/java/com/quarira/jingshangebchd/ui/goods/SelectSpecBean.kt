package com.quarira.jingshangebchd.ui.goods

/**
 * A chosen filter spec. groupPosition and position locate it in GoodsFragment.attrsList.
 */
class SelectSpecBean(var id: Int, var groupPosition: Int, var position: Int, var title: String)
