/*
 * When an add-to-cart request with attributes succeeds, shows the server's "message" field as a
 * short toast, posts "refresh" on the cross-process "categoryDatas" bus channel, and reloads the
 * goods list with the fragment's current filter.
 */
package com.quarira.jingshangebchd.ui.goods

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.ToastUtils
import org.json.JSONObject

class AddAttrCartObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(Message: String) {
        // getString throws if the response has no "message" key, so the toast, bus post and reload
        // are then all skipped.
        val message = JSONObject(Message).getString("message")
        ToastUtils.showShortToast(goodsFragment.mActivity as Context, message)
        LiveEventBus.get<String>("categoryDatas").postAcrossProcess("refresh")
        goodsFragment.initGoods(goodsFragment.filter)
        Log.d(goodsFragment.TAG, "onSuccess: $Message")
    }

    override fun onFailing(message: String, code: Int) {
    }

    override fun onErrorState(result: JSONObject) {
        Log.d(goodsFragment.TAG, "onErrorState: $result")
    }

}
