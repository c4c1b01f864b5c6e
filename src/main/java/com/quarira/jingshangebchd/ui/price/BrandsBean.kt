package com.quarira.jingshangebchd.ui.price

import com.google.gson.annotations.SerializedName

/**
 * Goods/brandlist and Index/BrandList response: the brands of one category.
 */
class BrandsBean(var data: List<DataBean>) {
    class DataBean(
        @SerializedName("brand_id") var brandId: Int,
        @SerializedName("brand_name") var brandName: String,
        @SerializedName("brand_logo") var brandLogo: String
    )
}
