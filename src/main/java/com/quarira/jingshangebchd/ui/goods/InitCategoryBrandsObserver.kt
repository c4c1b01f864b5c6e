/*
 * Handles a brand response with the same steps as InitAllBrandsObserver: brand list reset, a "全部"
 * entry with id 0 placed first and selected, then goods reloaded with the current filter.
 */
package com.quarira.jingshangebchd.ui.goods

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class InitCategoryBrandsObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity,false){
    override fun onSuccess(Message: String) {
        goodsFragment.brandList.clear()
        // Clearing attrsList lets InitGoodsObserver, which fills it only while empty, take the
        // filter attributes from the next goods response.
        goodsFragment.attrsList.clear()
        val brandBean = GsonUtil.GsonToBean(Message, BrandBean::class.java)
        val brandsBeanX = BrandBean.ResponseBean.BrandsBeanX(0, "全部", true)
        goodsFragment.brandList.add(brandsBeanX)
        goodsFragment.brandList.addAll(brandBean!!.response.brands)
        goodsFragment.brandList[0].select = true
        goodsFragment.brandAdapter!!.setList(goodsFragment.brandList)
        // With the synthetic entry at index 0, brandId is reset to 0 before initGoods runs.
        goodsFragment.brandId = goodsFragment.brandList[0].id.toInt()
        goodsFragment.initGoods(goodsFragment.filter)
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }
}
