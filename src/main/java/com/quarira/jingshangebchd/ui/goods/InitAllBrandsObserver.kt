/*
 * Rebuilds the fragment's brand list from a brand response, puts a synthetic "全部" entry first,
 * selects it, and then loads goods for that selection.
 */
package com.quarira.jingshangebchd.ui.goods

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class InitAllBrandsObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity,false){
    override fun onSuccess(Message: String) {
        goodsFragment.brandList.clear()
        // attrsList is cleared because InitGoodsObserver only refills it while it is empty, so the
        // next goods response supplies fresh filter attributes.
        goodsFragment.attrsList.clear()
        val brandBean = GsonUtil.GsonToBean(Message, BrandBean::class.java)
        val brandsBeanX = BrandBean.ResponseBean.BrandsBeanX(0, "全部", true)
        goodsFragment.brandList.add(brandsBeanX)
        goodsFragment.brandList.addAll(brandBean!!.response.brands)
        goodsFragment.brandList[0].select = true
        goodsFragment.brandAdapter!!.setList(goodsFragment.brandList)
        // brandList[0] is always the synthetic entry built with id 0 just above, so brandId
        // becomes 0 here.
        goodsFragment.brandId = goodsFragment.brandList[0].id.toInt()
        goodsFragment.initGoods(goodsFragment.filter)
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }

}
