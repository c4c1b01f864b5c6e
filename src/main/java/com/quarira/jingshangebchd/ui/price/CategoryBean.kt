package com.quarira.jingshangebchd.ui.price

import com.google.gson.annotations.SerializedName

/**
 * Index/catlist response: the categories of the price list with their tile colours.
 */
class CategoryBean(var data: List<DataBean>) {
    class DataBean(
        @SerializedName("cat_id") var catId: Int,
        @SerializedName("cat_name") var catName: String,
        var thumb: String,
        @SerializedName("color_style") var colorStyle: ColorStyle
    )

    class ColorStyle(var shadow: String, @SerializedName("bg_color") var bgColor: String)
}
