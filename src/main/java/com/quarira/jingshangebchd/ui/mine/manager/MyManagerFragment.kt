/*
 * Builds a grid of management entries on a lazily loaded pager page and turns taps into string
 * keys posted on the "mine" LiveEventBus channel, so observers of that channel decide what screen
 * opens. initView fills managerList once, based on the isadmin flag. It then wires a three-column
 * RecyclerView to a ManagerAdapter, and tap positions from the adapter index back into
 * managerList. The visibility callbacks post the same TitleBean on the "title" channel, so the
 * title is set whichever callback fires.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.content.Intent
import android.util.Log
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class MyManagerFragment : BaseVpLazyFragment() {
    private val TAG = "MyManagerFragment"

    /**
     * Kept across initView calls; adapter positions index straight into this list, so its order
     * must match what setList received.
     */
    private var managerList = ArrayList<ManagerBean>()

    override fun initView() {
        // Forced non-null, so isUsable() must return a value whenever initView runs.
        val isUsable = isUsable()!!
        val isadmin = isUsable.getIntParam("isadmin")
        // Fills the list only when it is empty, so a repeated initView reuses the entries instead
        // of doubling them; isadmin == 1 gives six entries, any other value gives two (keys home
        // and check).
        if (managerList.size < 1) {
            managerList.add(ManagerBean("会员管理", R.drawable.icon_customer_manager, "home"))
            if (isadmin == 1) {//超级管理员才有
                managerList.add(ManagerBean("品牌管理", R.drawable.icon_brand_manager, "brand"))
                managerList.add(ManagerBean("资金管理", R.drawable.icon_fund_manager, "cap"))
                managerList.add(ManagerBean("门店列表", R.drawable.icon_store_manager, "store"))
                managerList.add(ManagerBean("店员管理", R.drawable.icon_assistant_manager, "ass"))
            }
            managerList.add(ManagerBean("盘点管理", R.drawable.ic_pandian_manager, "check"))
        }
        // Grid of three columns, with 15 dp of spacing converted to pixels for the current screen
        // density.
        requireView().findViewById<RecyclerView>(R.id.rv_manager).layoutManager = GridLayoutManager(mActivity, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_manager).addItemDecoration(GridSpacingItemDecoration(3, CrossoverTools.dip2px(mActivity, 15f), false))
        val managerAdapter = ManagerAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_manager).adapter = managerAdapter
        managerAdapter.setOnItemClickListener(object : ManagerAdapter.onItemClickListener {
            override fun onItemClick(value: Int) {
                // The position reported by the adapter maps to the same index in managerList,
                // which setList below hands to the adapter.
                LiveEventBus.get("mine").post(managerList[value].key)
            }
        })
        managerAdapter.setList(managerList)
    }

    override fun initData() {

    }

    /**
     * Show/hide, pager visibility and resume are separate ways this page can appear, so each one
     * re-posts TitleBean(5, ...).
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e(TAG, "onHiddenChanged: $hidden")
        if (!hidden) LiveEventBus.get("title").post(TitleBean(5, "我的"))
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e(TAG, "setUserVisibleHint: $isVisibleToUser")
        if (isVisibleToUser) LiveEventBus.get("title").post(TitleBean(5, "我的"))
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
        LiveEventBus.get("title").post(TitleBean(5, "我的"))
    }

    override fun setLayoutId(): Int = R.layout.fragment_my_manager


    /**
     * These fixed layout rows post the same keys the grid uses, so both paths reach the same
     * "mine" observer.
     */
    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.view_customer).setOnClickListener { LiveEventBus.get("mine").post("home") }
        requireView().findViewById<LinearLayout>(R.id.view_assistant).setOnClickListener { LiveEventBus.get("mine").post("ass") }
        requireView().findViewById<LinearLayout>(R.id.view_brand).setOnClickListener { LiveEventBus.get("mine").post("brand") }
        requireView().findViewById<LinearLayout>(R.id.view_amount).setOnClickListener { LiveEventBus.get("mine").post("cap") }
        requireView().findViewById<LinearLayout>(R.id.view_store).setOnClickListener { LiveEventBus.get("mine").post("store") }
        requireView().findViewById<LinearLayout>(R.id.view_role).setOnClickListener { LiveEventBus.get("mine").post("ass") }
    }

    private fun startAction(cls: Class<*>) {
        // Starts the given activity class from mActivity.
        startActivity(Intent(mActivity, cls))
    }
}
