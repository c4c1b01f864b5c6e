/*
 * Handles a successful add-to-cart response with the same steps as the attribute variant: toast
 * the server's message, broadcast "refresh" across processes on "categoryDatas", then reload
 * goods; failures and error states are ignored.
 */
package com.quarira.jingshangebchd.ui.goods

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.ToastUtils
import org.json.JSONObject

class AddCartObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(Message: String) {
        val message = JSONObject(Message).getString("message")
        ToastUtils.showShortToast(goodsFragment.mActivity as Context, message)
        LiveEventBus.get<String>("categoryDatas").postAcrossProcess("refresh")
        // The reload passes goodsFragment.filter as it stands, so the active filter is kept after
        // the cart update.
        goodsFragment.initGoods(goodsFragment.filter)
        Log.d(goodsFragment.TAG, "onSuccess: $Message")
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
    }

}
