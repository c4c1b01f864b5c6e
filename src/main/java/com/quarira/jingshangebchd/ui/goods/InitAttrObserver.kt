/*
 * Decides what happens once a product's attribute data arrives: if the first product has no
 * attributes, the item goes to the cart at quantity 1; otherwise an attribute-selection popup is
 * filled and shown. It reads and writes the fragment's attrList, goodsList, position and popup
 * state, so position must already point at the goods item in question.
 */
package com.quarira.jingshangebchd.ui.goods

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class InitAttrObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity,true){
    override fun onSuccess(Message: String) {
        // attrList is cleared up front, so an empty products response also leaves it empty.
        goodsFragment.attrList.clear()
        Log.d(goodsFragment.TAG, "onSuccess: $Message")
        val attrBean = GsonUtil.GsonToBean(Message, AttrBean::class.java)
        val productsBeans = attrBean!!.response.products.products

        // Only the first product is checked; an empty products list is ignored. With no
        // attributes, quantity 1 is added straight to the cart without the popup.
        if (productsBeans.isEmpty()) return
        if (productsBeans[0].attrs.size < 1) {
            goodsFragment.goodsnumber = 1
            // Redraws the row at position after goodsnumber is set to 1, before addCart() is
            // called.
            goodsFragment.goodsAdapter!!.notifyItemChanged(goodsFragment.position)
            goodsFragment.addCart()
        } else {
            val productsBeanX = AttrBean.ResponseBean.ProductsBean.ProductsBeanX()
            // An empty ProductsBeanX goes in first, so the real products start at index 1 of
            // attrList.
            goodsFragment.attrList.add(productsBeanX)
            goodsFragment.attrList.addAll(productsBeans)
            goodsFragment.bgAlpha(0.7f)
            goodsFragment.selectAttrAdapter!!.refreshList(goodsFragment.attrList)
            goodsFragment.popPayBinding!!.tvNameSelect.text =
                goodsFragment.goodsList[goodsFragment.position].title
            // Name and number in the popup come from goodsList[position], so that index must be
            // valid in goodsList when the response arrives.
            goodsFragment.popPayBinding!!.tvSnSelect.text = "商品编号：" + goodsFragment.goodsList[goodsFragment.position].id
            goodsFragment.initTotal()
            goodsFragment.popupWindow!!.showAtLocation(
                goodsFragment.view?.findViewById<View>(R.id.cl_goods_fragment),
                Gravity.CENTER, 0, 0
            )
        }
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }
}
