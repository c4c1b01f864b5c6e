/*
 * Applies a page of goods to the fragment: the first page replaces goodsList and later pages
 * append, then the refresh layout's no-more-data state, the filter attribute group and its
 * adapters are updated. Success, failure and error all stop a running refresh or load-more
 * animation and post an empty Message to the fragment's handler after 300 ms, and failures also
 * roll back page when a load-more was running. Every view lookup goes through requireView(), which
 * throws if the fragment has no view when the response arrives.
 */
package com.quarira.jingshangebchd.ui.goods

import android.os.Message
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

/**
 * 加载商品数据Observer
 */
class InitGoodsObserver(
    private val goodsFragment: GoodsFragment,
    activity: FragmentActivity
) : BaseObserver<Any>(activity, true) {

    override fun onSuccess(response: String) {
        Log.d(goodsFragment.TAG, "onSuccess: $response")
        // page == 1 means a fresh load, so old items are dropped; higher pages append.
        if (goodsFragment.page == 1) {
            goodsFragment.goodsList.clear()
        }
        // On a fresh load while isCategoryShow is false, rv_categorys gets the fragment's layout
        // manager and category adapter again, is scrolled back to the top and made visible.
        if (goodsFragment.page == 1 && !goodsFragment.isCategoryShow) {
            goodsFragment.requireView().findViewById<RecyclerView>(R.id.rv_categorys).layoutManager = goodsFragment.manager
            goodsFragment.requireView().findViewById<RecyclerView>(R.id.rv_categorys).adapter = goodsFragment.categoryAdapter
            goodsFragment.requireView().findViewById<RecyclerView>(R.id.rv_categorys).scrollToPosition(0)
            goodsFragment.requireView().findViewById<RecyclerView>(R.id.rv_categorys).visibility = View.VISIBLE
        }
        val goodsBean = GsonUtil.GsonToBean(response, GoodsBean::class.java)
        goodsFragment.goodsList.addAll(goodsBean!!.response.list.data)
        //判断当前页添加的数据是否少于预计，数据没有更多时提示
        if (goodsBean.response.list.data.size < goodsBean.response.list.perPage.toInt()) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishLoadMoreWithNoMoreData()
        } else {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).resetNoMoreData()
        }
        goodsFragment.goodsAdapter!!.setList(goodsFragment.goodsList)
        if (goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isRefreshing) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishRefresh()
        }
        if (goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isLoading) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishLoadMore()
        }
        val list = goodsBean.response.attr
        // group_screen follows only this response's attributes, even when attrsList still holds
        // entries from an earlier response.
        if (list.size > 0) {
            goodsFragment.requireView().findViewById<Group>(R.id.group_screen).visibility = View.VISIBLE
        } else {
            goodsFragment.requireView().findViewById<Group>(R.id.group_screen).visibility = View.GONE
        }
        // attrsList is filled only while empty, so later pages do not duplicate attributes; the
        // brand observers clear it to allow a refill.
        if (goodsFragment.attrsList.size < 1) {
            goodsFragment.attrsList.addAll(list)
        }
        goodsFragment.screenTitleAdapter!!.setList(goodsFragment.attrsList)
        goodsFragment.screenAttrAdapter!!.notifyDataSetChanged()
        val message = Message()
        goodsFragment.handler.sendMessageDelayed(message, 300)
    }

    /**
     * On failure the loaded list is left untouched; only the refresh and load-more indicators are
     * stopped, and a failed load-more gives its page back.
     */
    override fun onFailing(message: String, code: Int) {
        if (goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isRefreshing) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishRefresh()
        }
        if (goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isLoading) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishLoadMore()
            goodsFragment.page--
        }
        val message1 = Message()
        goodsFragment.handler.sendMessageDelayed(message1, 300)
    }

    /**
     * Treats an error-state response like onFailing: the list stays, indicators stop, and page
     * drops by one only if a load-more was running, for example from 3 back to 2.
     */
    override fun onErrorState(result: JSONObject) {
        if (goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isRefreshing) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishRefresh()
        }
        if (goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isLoading) {
            goodsFragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).finishLoadMore()
            goodsFragment.page--
        }
        val message = Message()
        goodsFragment.handler.sendMessageDelayed(message, 300)
    }
}
