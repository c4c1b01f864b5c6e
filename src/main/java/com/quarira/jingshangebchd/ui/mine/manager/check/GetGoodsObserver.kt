/*
 * Turns the goods reply into the nested merchant, brand and goods list shown by rfAdapter. Each
 * merchant and brand is copied into a fresh bean, and each goods record is expanded into one entry
 * per barcode, carrying that barcode's token and positive values. The rebuilt tree replaces
 * fragment.rfGoodsList and is handed to the adapter in one call.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class GetGoodsObserver(val fragment: CheckDetailFragment, activity: FragmentActivity) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(o: String?) {

        val goodsBean: RFGoodsBean = GsonUtil.GsonToBean(o, RFGoodsBean::class.java)!!
        val response = goodsBean.response
        // Cleared before the null check, so a reply without a response leaves an empty list on
        // screen.
        fragment.rfGoodsList.clear()
        response?.let { responseBean ->
            for (it in responseBean.item) {
                val itemBean = RFGoodsBean.ResponseBean.ItemBean()
                val brand = mutableListOf<RFGoodsBean.ResponseBean.ItemBean.BrandBean>()
                for (brandBean in it.brand) {
                    val brandBean1 = RFGoodsBean.ResponseBean.ItemBean.BrandBean()
                    // Goods with two barcodes become two entries with the same name, attributes
                    // and code; goods with no barcodes produce none, while their brand is still
                    // kept, possibly with an empty goods list.
                    val goods = mutableListOf<RFGoodsBean.ResponseBean.ItemBean.BrandBean.GoodsBean>()
                    // 每个条码拆成一条商品记录
                    brandBean.goods.forEach { itemBean1 ->
                        itemBean1.barcodes.forEach { barcodesBean ->
                            val goodsBean = RFGoodsBean.ResponseBean.ItemBean.BrandBean.GoodsBean()
                            goodsBean.goodsName = itemBean1.goodsName
                            goodsBean.goodsAttr = itemBean1.goodsAttr
                            goodsBean.goodsCode = itemBean1.goodsCode
                            goodsBean.tokens = barcodesBean.token
                            goodsBean.positive = barcodesBean.positive
                            goods.add(goodsBean)
                        }
                    }
                    brandBean1.brandId = brandBean.brandId
                    brandBean1.brandName = brandBean.brandName
                    brandBean1.goods = goods
                    brand.add(brandBean1)
                }
                itemBean.merchantId = it.merchantId
                itemBean.merchantName = it.merchantName
                itemBean.brand = brand
                fragment.rfGoodsList.add(itemBean)

            }
        }
        fragment.rfAdapter!!.setList(fragment.rfGoodsList)
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }


}
