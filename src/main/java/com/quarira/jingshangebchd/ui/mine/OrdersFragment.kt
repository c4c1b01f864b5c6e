/*
 * Shows one tab of a paged order list loaded from the server, filtered by channel, code, a status
 * taken from the tab index, and the keyword in MyApp.kw. initView reads the arguments, builds two
 * adapters over one shared list and attaches one of them according to the channel.
 * Pull-to-refresh, load-more, the host activity's search callback and the "kw" event each set or
 * advance page and then call initData. initData replaces or extends the list on success, and on
 * failure stopLoading closes the indicators and undoes a load-more page step.
 */
package com.quarira.jingshangebchd.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.MyApp
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GsonUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class OrdersFragment : BaseVpLazyFragment() {
    /**
     * Returns the private flag below, which stays false.
     */
    override fun isLazyLoad(): Boolean {
        return isLazyLoad
    }

    var adapter: OrderImgAdapter?=null
    var noadapter: OrderNoImgAdapter?=null
    private var isLazyLoad= false
    /**
     * Tab index from the arguments; 0 to 4 pick a status in initView, and any other value leaves
     * status empty.
     */
    var type=-1
    /**
     * One-based page number; page 1 means the next successful response replaces the list instead
     * of extending it.
     */
    var page=1
    var channel=""
    var code=""
    var status=""
    var kw=MyApp.kw
    /**
     * Backing data for both adapters; click handlers use it to turn an adapter position into an
     * order id.
     */
    var list= ArrayList<OrderListBean.ResponseBean.ListBean.DataBean>()
    private val TAG = "OrdersFragment"
    override fun initView() {
        type= requireArguments().getInt("type")
        // The double-bang throws if the argument was not supplied.
        channel= requireArguments().getString("channel",)!!
        code= requireArguments().getString("code")!!


        requireView().findViewById<RecyclerView>(R.id.rv_order).layoutManager=LinearLayoutManager(mActivity)
        adapter= OrderImgAdapter()
        noadapter= OrderNoImgAdapter()
        // Each adapter gets its own inflated empty view because an Android view can only have one
        // parent.
        var emptyLayout= layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        emptyLayout.findViewById<TextView>(R.id.tv_empty).text="暂无数据"
        var emptyLayout1=layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        emptyLayout1.findViewById<TextView>(R.id.tv_empty).text="暂无数据"

        adapter!!.setEmptyView(emptyLayout1)
        noadapter!!.setEmptyView(emptyLayout)
        adapter!!.setOnItemClickListener(object : OrderImgAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                if (type=="detail"){
                    // "detail" opens the order detail screen and "logistics" the tracking screen,
                    // both with the channel and order id; any other action string is ignored.
                    startActivity(Intent(mActivity, OrderDetailActivity::class.java).putExtra("channel",channel).putExtra("id",list[position].id))
                }else if (type=="logistics"){
                    startActivity(Intent(mActivity, LogisticsActivity::class.java).putExtra("channel",channel).putExtra("id",list[position].id))
                }
            }

        })
        noadapter!!.setOnItemClickListener(object : OrderNoImgAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                if (type=="detail"){
                    startActivity(Intent(mActivity, OrderDetailActivity::class.java).putExtra("channel",channel).putExtra("id",list[position].id))
                }else if (type=="logistics"){
                    startActivity(Intent(mActivity, LogisticsActivity::class.java).putExtra("channel",channel).putExtra("id",list[position].id))
                }
            }

        })
        // The JINGLAI channel uses the adapter without images; every other channel uses the image
        // adapter.
        if (channel=="JINGLAI"){
            requireView().findViewById<RecyclerView>(R.id.rv_order).adapter=noadapter
        }else{
            requireView().findViewById<RecyclerView>(R.id.rv_order).adapter=adapter
        }
        // Map the tab index to the order status filter sent to the server
        when(type){
            0->status=""
            1->status="pay"
            2->status="receiving"
            3->status="complete"
            4->status="cancel"

        }




    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as OrderListActivity).setListener(object : OrderListActivity.SearchListener {
            override fun onSearch(kw: String) {
               page=1
               initData()
            }

        })
    }

    companion object{
        /**
         * initView reads type, channel and code back out of these arguments.
         */
        fun newInstance(type:Int,channel:String,code:String,kw:String):OrdersFragment{
            var args=Bundle()
            args.putInt("type",type)
            args.putString("channel",channel)
            args.putString("code",code)
            args.putString("kw",kw)
            var fragment= OrdersFragment()
            fragment.arguments=args
            return fragment
        }
    }
    override fun initData() {
        Log.d(TAG, "initData: "+type)

        var params=HashMap<String,Any>()
        params.put("channel",channel)
        params.put("page",page)
        params.put("code",code)
        params.put("status",status)
        params.put("kw",MyApp.kw)

        BaseRequest.addDisposable(BaseRequest.getApiService().getOrderList(params),
            object:
                BaseObserver<Any>(mActivity,true){
                override fun onSuccess(data: String?) {
                    // A refresh or new search starts from an empty list, while later pages are
                    // appended.
                    if (page==1){
                        list.clear()
                    }
                    Log.d(TAG, "onSuccess: "+data)
                    // Throws if the response body cannot be parsed into an OrderListBean.
                    var  bean=GsonUtil.GsonToBean<OrderListBean>(data, OrderListBean::class.java)!!
                    var mData=bean.response.list.data
                    if (mData!!.size>0){
                        list.addAll(bean.response.list.data)
                    }
                    // Both adapters receive the list even though only one is attached, so either
                    // stays consistent.
                    adapter!!.setList(list)
                    noadapter!!.setList(list)
                    adapter!!.notifyDataSetChanged()
                    noadapter!!.notifyDataSetChanged()
                    // The view can be destroyed before the response arrives, so the refresh layout
                    // is only touched when it still exists.
                    if (view?.findViewById<SmartRefreshLayout>(R.id.srl_order)!=null){
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).isRefreshing){
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).finishRefresh()
                        }
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).isLoading){
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).finishLoadMore()
                        }
                        // A short page marks the end. For example, with perPage 10, a page of 7
                        // items disables further load-more, while a page of 10 re-enables it.
                        if (mData!!.size<bean.response.list.perPage!!.toInt()){
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).finishLoadMoreWithNoMoreData()
                        }else{
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).resetNoMoreData()
                        }
                    }

                }

                override fun onErrorState(errorData: JSONObject) {
                    stopLoading()
                }

                override fun onFailing(message: String, code: Int) {
                    stopLoading()
                }

            }
        ,) 
    }

    override fun initListener() {
        // The observer follows this fragment's lifecycle. A new keyword resets paging and reloads.
        LiveEventBus.get<String>("kw",String::class.java).observe(this) {
            kw=it
            page=1
            initData()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_order).setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; stopLoading undoes this step if the
                // request fails.
                page++
                initData()
            }

        })

    }

    /**
     * Closes whichever indicator is active and marks it as failed. If a load-more failed, page
     * steps back so the same page is requested again, so a failed page 3 returns page to 2 and the
     * next load-more asks for 3 again.
     */
    private fun stopLoading() {
        val srl = view?.findViewById<SmartRefreshLayout>(R.id.srl_order) ?: return
        if (srl.isRefreshing) srl.finishRefresh(false)
        if (srl.isLoading) {
            if (page > 1) page--
            srl.finishLoadMore(false)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_orders
    }

}
