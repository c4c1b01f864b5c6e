/*
 * Rebuilds the category list from a category response with a synthetic "全部" entry (id 0) at the
 * front, selects it, stores its id as categoryId and then calls initBrand(), so loading proceeds
 * from categories to brands.
 */
package com.quarira.jingshangebchd.ui.goods

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class InitCategoryObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity,false) {
    override fun onSuccess(message: String) {
        goodsFragment.categoryList.clear()
        val categorysBean = GsonUtil.GsonToBean(message, CategorysBean::class.java)
        val categorysBeanX = CategorysBean.ResponseBean.CategorysBeanX(
            0,
            "全部",
            true
        )
        goodsFragment.categoryList.add(categorysBeanX)
        goodsFragment.categoryList.addAll(categorysBean!!.response.categorys)
        // Index 0 is the synthetic entry, so this selects it and categoryId becomes 0; categoryId
        // is set before initBrand() is called.
        goodsFragment.categoryList[0].select = true
        goodsFragment.categoryAdapter!!.setList(goodsFragment.categoryList)
        goodsFragment.categoryId = goodsFragment.categoryList[0].id.toInt()
        goodsFragment.initBrand()
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }
}
