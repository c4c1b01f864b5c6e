/*
 * Handles a page of the check list: page 1 replaces the list, later pages append to it, and the
 * refresh layout is told whether more data exists. It then finds the chosen check again by
 * checkId, marks that entry selected, stores its id back and asks the fragment for its detail. On
 * error or failure it only stops the refresh or load animation, and takes back the page step of a
 * failed load-more.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class ShowListObserver(val fragment: CheckDetailFragment, activity: FragmentActivity) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(o: String?) {
        val listResponse: CheckListBean? = GsonUtil.GsonToBean(o, CheckListBean::class.java)
        if (fragment.page == 1) {
            fragment.list.clear()
        }
        listResponse?.let {

            it.response?.apply {
                list?.let {
                    it.data!!.let {
                        fragment.list.addAll(it)
                        // An empty page marks the end of the data so load-more stops; a non-empty
                        // one turns it back on.
                        if (it.size < 1) {
                            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishLoadMoreWithNoMoreData()
                        } else {
                            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).resetNoMoreData()
                        }
                    }

                }
            }
        }
        // 找到当前选中盘点单的位置
        fragment.list.forEachIndexed { index, responseBean ->
            if (responseBean.id == fragment.checkId) {
                // If checkId is not found, selectPosition keeps its earlier value and is only
                // corrected by the bounds check below.
                fragment.selectPosition = index
            }
        }
        // A negative checkId picks the first entry.
        if (fragment.checkId < 0) {
            fragment.selectPosition = 0
        }
        // A shorter list than before starts again at its first entry.
        if (fragment.selectPosition >= fragment.list.size) fragment.selectPosition = 0
        // Example: old position 4, new list of 3 without the old id, so the position becomes 0 and
        // that entry's id becomes checkId.
        fragment.list.getOrNull(fragment.selectPosition)?.let {
            fragment.checkId = it.id
            it.select = true
        }
        fragment.adapter!!.setList(fragment.list)
        // Loads the detail of the selected check after the list is shown; an empty list has none.
        if (fragment.list.isNotEmpty()) fragment.showInfo()

        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).isRefreshing) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishRefresh()
        }
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).isLoading) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishLoadMore()
        }
    }

    override fun onErrorState(result: JSONObject) {
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).isRefreshing) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishRefresh()
        }
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).isLoading) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishLoadMore()
            // Takes back the page step of the failed load-more.
            fragment.page -= 1
        }

    }

    override fun onFailing(message: String, code: Int) {
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).isRefreshing) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishRefresh()
        }
        if (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).isLoading) {
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).finishLoadMore()
            fragment.page -= 1
        }

    }
}
