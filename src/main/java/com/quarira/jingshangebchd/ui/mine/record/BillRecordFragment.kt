/*
 * Shows a paged list of orders on one side and the detail of the highlighted order on the other,
 * and lets the user pay, void, complete, share or print that order. initData loads a page of
 * orders by filter and page into list, marks the row at lastPosition and calls getDetail.
 * getDetail fetches that row's order, fills the customer, vision, amount and goods views, and
 * stores orderId and balance. The action buttons wired in initListener all act on orderId, so they
 * target whichever detail loaded last. Search, refresh, returning to the fragment and successful
 * void or complete calls reset page to 1 and run initData again.
 */
package com.quarira.jingshangebchd.ui.mine.record

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.billrecord.BillRecordBean
import com.quarira.jingshangebchd.ui.customer.CustomerChildAdapter
import com.quarira.jingshangebchd.ui.home.CustomerChildBean
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.MyPopUtils
import com.quarira.jingshangebchd.utils.PayUtils
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import org.json.JSONObject

/**
 * Views are looked up with requireView().findViewById on each use, so every method here must run
 * while the fragment's view exists.
 */
class BillRecordFragment : BaseImmersionFragment<ViewDataBinding>() {

    /**
     * Returned by isDataBingEnabled; the layout's views are reached by id rather than through the
     * binding.
     */
    private val dataBingEnabled = false
    var adapter: BillRecordAdapter? = null
    var goodsAdapter: BillRecordGoodsAdapter? = null
    /**
     * Index into list of the highlighted row; getDetail reads list[lastPosition], and initData
     * moves it back to 0 when it falls outside the rows loaded.
     */
    var lastPosition = 0
    /**
     * Set only from a successful getDetail response and sent by the void, complete, share, pay and
     * print calls; it stays 0 until a detail arrives.
     */
    var orderId = 0
    /**
     * One-based page number sent to getOrderList; page 1 replaces list, any higher page is
     * appended to it.
     */
    var page = 1
    /**
     * Holds the surplusAmount string of the order most recently loaded by getDetail.
     */
    var orderAmount = ""
    var balance = ""
    /**
     * Search text sent to getOrderList; it is set to the empty string whenever the search box is
     * cleared or the fragment is shown again.
     */
    var filter = ""
    /**
     * Rows from every page loaded since the last page-1 request; each row's isSelect flag drives
     * the highlight in BillRecordAdapter.
     */
    var list: ArrayList<BillRecordBean.ResponseBean.ListBean.DataBean> = ArrayList()
    /**
     * Goods of the current detail order, cleared and refilled on every getDetail success.
     */
    var goodsList: ArrayList<BillRecordDetailBean.ResponseBean.OrderBean.ItemsBean> = ArrayList()
    /**
     * The seven vision rows shown in rv_item_detail, rebuilt on every detail that carries a vision
     * record.
     */
    var optoList: ArrayList<CustomerChildBean> = ArrayList()

    private val TAG = "BillRecordFragment"

    /**
     * Returns dataBingEnabled, which is false.
     */
    override fun isDataBingEnabled(): Boolean {
        return dataBingEnabled
    }

    /**
     * Runs each time the fragment is shown again. It resets the title, clears both the search box
     * and filter, then reloads from the first page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Posts a TitleBean on the LiveEventBus "title" channel so whatever observes it can
            // update the heading.
            LiveEventBus.get("title").post(TitleBean(5, "开单列表"))
            requireView().findViewById<ClearEditTexts>(R.id.et_search).setText("")
            filter = ""
            // Resetting lastPosition makes the first row the one highlighted and shown in detail
            // after the reload.
            lastPosition = 0
            page = 1
            initData()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_bill_record
    }

    override fun initView() {
        // Two vertical lists are set up: rv_record for the orders and rv_goods_bill for the goods
        // of the selected order.
        requireView().findViewById<RecyclerView>(R.id.rv_record).layoutManager =
            LinearLayoutManager(mActivity)
        adapter = BillRecordAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_record).adapter = adapter
        //添加缺省页布局
        val view = layoutInflater.inflate(
            R.layout.include_empty,
            null,
            false
        )
        // BillRecordAdapter shows this inflated layout in place of rows while the list is empty.
        adapter!!.setEmptyView(view)

        // A tap clears the old highlight, sets the new one, stores the index and reloads the
        // detail. Example: row 0 highlighted, row 3 tapped, so list[0].isSelect becomes false,
        // list[3].isSelect true, lastPosition 3, and getDetail requests list[3].id.
        adapter!!.setOnItemClickListener(object : BillRecordAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                list[lastPosition].isSelect = false
                list[position].isSelect = true
                lastPosition = position
                // Passing list back to the adapter redraws the rows so the highlight change
                // appears.
                adapter!!.setList(list)
                if (list.size > 0) {
                    getDetail()
                }
            }

            // Edit events from the adapter are ignored in this screen.
            override fun onEdit(position: Int, type: Int) {
                return
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_goods_bill).layoutManager =
            LinearLayoutManager(mActivity)
        goodsAdapter = BillRecordGoodsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_goods_bill).adapter = goodsAdapter
    }

    /**
     * Requests page page of orders for filter, passing an empty string as the second argument. On
     * success it stops the refresh or load-more animation, replaces or extends list, keeps
     * lastPosition in range, highlights that row, fetches its detail and finally decides whether
     * more pages exist.
     */
    override fun initData() {
        BaseRequest.addDisposable(BaseRequest.getApiService().getOrderList(filter, "", page),
            object : BaseObserver<Any?>(
                mActivity,
                true
            ) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: String?) {
                    // The same callback serves both pull-to-refresh and load-more, so each running
                    // gesture is checked and ended separately.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_record).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_record)
                            .finishRefresh()
                    }
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_record).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_record)
                            .finishLoadMore()
                    }
                    // A first-page result replaces the rows; any later page is appended below the
                    // rows already held.
                    if (page == 1) {
                        list.clear()
                    }
                    Log.d(TAG, "onSuccess: $response")
                    // The body is parsed into BillRecordBean with GsonUtil; the next line asserts
                    // that both the response and the parsed bean are non-null.
                    val mBean = response?.let {
                        GsonUtil.GsonToBean(
                            it, BillRecordBean::class.java
                        )
                    }
                    list.addAll(mBean!!.response.list.data)
                    // Example: lastPosition 12 and a refresh returning 10 rows gives indices 0..9,
                    // so lastPosition becomes 0 before the row is marked.
                    if (lastPosition !in list.indices) lastPosition = 0
                    if (list.size > 0) {
                        // After every load, the row at lastPosition, or the first row when it lies
                        // past the rows loaded, is marked again and its detail fetched. This keeps
                        // the detail pane matched to the highlighted row, including after
                        // appending a page.
                        list[lastPosition].isSelect = true
                        getDetail()
                    }
                    adapter!!.setList(list)
                    // A page shorter than perPage is treated as the last one. Example: perPage 20
                    // and 7 rows returned stops further load-more; 20 rows returned calls
                    // resetNoMoreData, which reopens load-more after an earlier search had
                    // exhausted it.
                    if (mBean.response.list.data.size < mBean.response.list.perPage!!) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_record)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_record)
                            .resetNoMoreData()
                    }
                }

                override fun onErrorState(result: JSONObject) {
                    // Both the server error state and the transport failure end the same way,
                    // through onListRequestFailed.
                    onListRequestFailed()
                }

                override fun onFailing(message: String, code: Int) {
                    onListRequestFailed()
                }
            })
    }

    /**
     * Stops any running animation and, for a failed load-more, undoes the page increment made in
     * onLoadMore. Example: page 2 fails, so page returns to 1 and the next load-more asks for page
     * 2 again. A failed refresh leaves page unchanged at 1.
     */
    private fun onListRequestFailed() {
        val srl = requireView().findViewById<SmartRefreshLayout>(R.id.srl_record)
        if (srl.isRefreshing) {
            srl.finishRefresh()
        }
        if (srl.isLoading) {
            srl.finishLoadMore()
            if (page > 1) {
                page -= 1
            }
        }
    }

    /**
     * Requests the order whose id is on list[lastPosition], so callers call it only when list has
     * rows and lastPosition is in range. On success it fills every detail view and stores orderId,
     * orderAmount and balance; on error or failure nothing changes, so the previous order's detail
     * and orderId stay in place.
     */
    fun getDetail() {
        BaseRequest.addDisposable(BaseRequest.getApiService().getOrderDetail(list[lastPosition].id!!),
            object : BaseObserver<Any?>(
                mActivity,
                true
            ) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: String?) {
                    val mBean = response?.let {
                        GsonUtil.GsonToBean(
                            it, BillRecordDetailBean::class.java
                        )
                    }
                    // The order is read with non-null assertions on the bean and its id, so a body
                    // without an order id ends in an exception rather than a partial display.
                    val order = mBean!!.response.order
                    orderId = order.id!!
                    orderAmount = order.surplusAmount
                    requireView().findViewById<TextView>(R.id.name_customer_bill).text =
                        order.customer.customerName
                    requireView().findViewById<TextView>(R.id.tv_phone_customer).text =
                        StringUtils.setPhoneFormat(order.customer.phone)
                    requireView().findViewById<TextView>(R.id.tv_balance_customer).text =
                        "余额：￥${order.customer.balance}"
                    balance = order.customer.balance
                    requireView().findViewById<TextView>(R.id.tv_integral_customer).text =
                        "积分：${order.customer.integral}"

                    // Loads the customer avatar into iv_avatar as a round image through
                    // GlideUtils, with white given as a color resource.
                    GlideUtils.LoadCircleImage(mActivity!!,
                        mBean.response.order.customer.avatarUrl,
                        requireView().findViewById(R.id.iv_avatar),
                        0,
                        R.color.white
                    )
                    // The void button is made visible before the state check because the voided
                    // branch hides it; without this step it would stay hidden after moving from a
                    // voided order to any other.
                    requireView().findViewById<TextView>(R.id.btn_obsolete).visibility =
                        View.VISIBLE
                    // Buttons follow orderState: pending payment shows pay and hides complete;
                    // completed hides both; voided greys the void text and hides void, pay and
                    // complete; any other state hides pay and shows complete.
                    when (order.orderState) {
                        "待支付" -> {
                            requireView().findViewById<TextView>(R.id.btn_obsolete)
                                .setTextColor(Color.parseColor("#4d4d4d"))
                            requireView().findViewById<TextView>(R.id.btn_pay).visibility =
                                View.VISIBLE

                            requireView().findViewById<TextView>(R.id.btn_complete).visibility =
                                View.GONE
                        }
                        "已完成" -> {
                            requireView().findViewById<TextView>(R.id.btn_obsolete)
                                .setTextColor(Color.parseColor("#4d4d4d"))
                            requireView().findViewById<TextView>(R.id.btn_pay).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.btn_complete).visibility =
                                View.GONE
                        }
                        "作废" -> {
                            requireView().findViewById<TextView>(R.id.btn_obsolete)
                                .setTextColor(Color.parseColor("#999999"))
                            requireView().findViewById<TextView>(R.id.btn_pay).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.btn_obsolete).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.btn_complete).visibility =
                                View.GONE
                        }
                        else -> {
                            requireView().findViewById<TextView>(R.id.btn_obsolete)
                                .setTextColor(Color.parseColor("#4d4d4d"))
                            requireView().findViewById<TextView>(R.id.btn_pay).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.btn_complete).visibility =
                                View.VISIBLE
                        }
                    }
                    // A vision id other than 0 means the order carries a vision record: both
                    // vision panels show and iv_empty hides, otherwise the reverse.
                    if (order.vision.id != 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_opto).visibility =
                            View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_opto_bill).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_empty).visibility = View.GONE
                        // An empty or null advice string is replaced by a placeholder text.
                        requireView().findViewById<TextView>(R.id.tv_suggest_info).text =
                            if (order.vision.advise.isNullOrEmpty()) "暂无数据" else order.vision.advise
                        requireView().findViewById<TextView>(R.id.tv_optometrist_info).text =
                            order.vision.optometrist
                        requireView().findViewById<TextView>(R.id.tv_time_info).text =
                            order.vision.updateTime

                        // Clearing first keeps rows from piling up across details; each row then
                        // gets a label plus right-eye and left-eye values, in that order.
                        optoList.clear()
                        // The sphere and cylinder values come from cacheFields and are converted
                        // with toString; the other five rows pass the vision fields directly.
                        optoList.add(
                            CustomerChildBean(
                                "球镜（D）",
                                order.vision.cacheFields.rightQiu.toString(),
                                order.vision.cacheFields.leftQiu.toString()
                            )
                        )
                        optoList.add(
                            CustomerChildBean(
                                "柱镜（D）",
                                order.vision.cacheFields.rightZhu.toString(),
                                order.vision.cacheFields.leftZhu.toString()
                            )
                        )
                        optoList.add(
                            CustomerChildBean(
                                "轴位（°）",
                                order.vision.rightZhou,
                                order.vision.leftZhou
                            )
                        )
                        optoList.add(
                            CustomerChildBean(
                                "单眼矫正视力",
                                order.vision.rightDCorrect,
                                order.vision.leftDCorrect
                            )
                        )
                        optoList.add(
                            CustomerChildBean(
                                "双眼矫正视力",
                                order.vision.rightSCorrect,
                                order.vision.leftSCorrect
                            )
                        )
                        optoList.add(
                            CustomerChildBean(
                                "瞳距（mm）",
                                order.vision.rightTong,
                                order.vision.leftTong
                            )
                        )
                        optoList.add(
                            CustomerChildBean(
                                "下加光（D）",
                                order.vision.rightAdd,
                                order.vision.leftAdd
                            )
                        )
                        // A new CustomerChildAdapter and horizontal layout manager replace the
                        // previous ones on each detail that has a vision record.
                        val adapter = CustomerChildAdapter()
                        val layoutManager = LinearLayoutManager(mActivity)
                        layoutManager.orientation = RecyclerView.HORIZONTAL
                        requireView().findViewById<RecyclerView>(R.id.rv_item_detail).layoutManager =
                            layoutManager
                        requireView().findViewById<RecyclerView>(R.id.rv_item_detail).adapter =
                            adapter
                        adapter.setList(optoList)
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_opto).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_opto_bill).visibility =
                            View.GONE
                        requireView().findViewById<ImageView>(R.id.iv_empty).visibility =
                            View.VISIBLE
                    }
                    goodsList.clear()
                    requireView().findViewById<TextView>(R.id.tv_ordersn_value).text =
                        StringUtils.isNull(order.orderSn)
                    requireView().findViewById<TextView>(R.id.tv_payName_value).text =
                        StringUtils.isNull(order.payName)
                    requireView().findViewById<TextView>(R.id.tv_username_value).text =
                        StringUtils.isNull(order.user.username)
                    requireView().findViewById<TextView>(R.id.tv_goodsAmount_value).text =
                        StringUtils.setPriceFormat(order.goodsAmount.toDouble())
                    requireView().findViewById<TextView>(R.id.tv_discount_value).text =
                        StringUtils.setPriceFormat(order.discount.toDouble())
                    requireView().findViewById<TextView>(R.id.tv_orderAmount_value).text =
                        StringUtils.setPriceFormat(order.orderAmount.toDouble())
                    requireView().findViewById<TextView>(R.id.tv_paymentAmount_value).text =
                        StringUtils.setPriceFormat(order.paymentAmount.toDouble())
                    requireView().findViewById<TextView>(R.id.tv_surplus_value).text =
                        StringUtils.setPriceFormat(order.surplusAmount.toDouble())
                    requireView().findViewById<TextView>(R.id.tv_createTime_value).text =
                        StringUtils.isNull(order.createTime)
                    // The billing time falls back to createTime when billingTime is null.
                    requireView().findViewById<TextView>(R.id.tv_billTime_value).text =
                        StringUtils.isNull(if (order.billingTime == null) order.createTime else order.billingTime)
                    // An empty or null address shows the in-store pickup text instead.
                    requireView().findViewById<TextView>(R.id.tv_address_value).text =
                        if (order.address.isNullOrEmpty()) "到店自提" else order.address
                    goodsList.addAll(order.items)

                    // goodsList is shared with goodsAdapter after being rebuilt from order.items.
                    goodsAdapter!!.setList(goodsList)
                }

                override fun onErrorState(result: JSONObject) {
                }

                override fun onFailing(message: String, code: Int) {
                }

            })
    }

    /**
     * Wires the back arrow, refresh gestures, the five action buttons and the search box; every
     * action reads orderId or lastPosition at click time.
     */
    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Posts "mine" on the LiveEventBus "mine" channel for another screen to act on.
            LiveEventBus.get("mine").post("mine")
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_record)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Load-more advances the page and refresh restarts from page 1; both keep the
                // current filter and lastPosition.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    initData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    initData()
                }
            })
        //支付
        requireView().findViewById<TextView>(R.id.btn_pay).setOnClickListener {
            PayUtils(mActivity!!, requireView().findViewById(R.id.cl_record)).showHookPop(
                balance.toDouble(),
                list[lastPosition].surplusAmount.toDouble(),
                false,
                orderId,
            )
        }
        //作废
        requireView().findViewById<TextView>(R.id.btn_obsolete).setOnClickListener {
            // Voiding asks for confirmation first; only a "sure" click sends cancelOrder for
            // orderId, and failures are ignored.
            val dialog = MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                override fun onItemClickListener(
                    clickStr: String?,
                    tvStr: String?,
                    etStr: String?
                ) {
                    if (clickStr == "sure") {
                        BaseRequest.addDisposable(BaseRequest.getApiService()
                            .cancelOrder(orderId), object : BaseObserver<Any?>(
                            mActivity,
                            true
                        ) {
                            override fun onSuccess(response: String?) {
                                // Reloads page 1 with the current filter so the row shows its
                                // new state.
                                page = 1
                                initData()
                            }

                            override fun onErrorState(result: JSONObject) {
                            }

                            override fun onFailing(message: String, code: Int) {
                            }

                        })
                    }
                }

            })
            dialog.showCommonDialog(mActivity, "", "确认作废该订单吗？", Gravity.CENTER, true)
        }
        //完成取件
        requireView().findViewById<TextView>(R.id.btn_complete).setOnClickListener {
            // Completing pickup follows the same confirm-then-request pattern with completeOrder,
            // then shows a success message through StyledDialogUtils.
            val dialog = MyCustomAlertDialog()
            dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                override fun onItemClickListener(
                    clickStr: String?,
                    tvStr: String?,
                    etStr: String?
                ) {
                    if (clickStr == "sure") {
                        //完成取件
                        BaseRequest.addDisposable(BaseRequest.getApiService().completeOrder(orderId),
                            object : BaseObserver<Any?>(
                                mActivity,
                                true
                            ) {
                                override fun onSuccess(response: String?) {
                                    StyledDialogUtils.getInstance()!!.loadingSuccess(
                                        mActivity!!,
                                        "取件成功"
                                    )
                                    // lastPosition is kept, so the same row is highlighted again
                                    // after the reload as long as it is still in range.
                                    page = 1
                                    initData()
                                }

                                override fun onErrorState(result: JSONObject) {
                                }

                                override fun onFailing(message: String, code: Int) {
                                }
                            })
                    }
                }

            })
            dialog.showCommonDialog(mActivity, "", "是否确认取件？", Gravity.CENTER, true)
        }
        //分享
        requireView().findViewById<TextView>(R.id.btn_share).setOnClickListener {
            // Asks the server for a share image of orderId, then shares it to WeChat with the
            // Umeng ShareAction and an empty text.
            BaseRequest.addDisposable(BaseRequest.getApiService().orderShare(orderId),
                object : BaseObserver<Any?>(
                    mActivity,
                    true
                ) {
                    override fun onSuccess(response: String?) {
                        Log.d(TAG, "onSuccess: $response")
                        // The body must hold response.url; org.json throws JSONException when
                        // either key is missing.
                        val url = JSONObject(response!!).getJSONObject("response").getString("url")
                        val image = UMImage(mActivity, url)
                        // QUALITY compression is set on the UMImage before it is handed to
                        // ShareAction.
                        image.compressStyle = UMImage.CompressStyle.QUALITY
                        ShareAction(mActivity)
                            .withMedia(image)
                            .withText("")
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(object : UMShareListener {
                                override fun onStart(p0: SHARE_MEDIA?) {

                                }

                                override fun onResult(p0: SHARE_MEDIA?) {

                                }

                                // Only share errors are logged; start, result and cancel are
                                // ignored.
                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                    Log.d(TAG, "onError: $p1")
                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {

                                }

                            })
                            .share()
                    }

                    override fun onErrorState(result: JSONObject) {
                    }

                    override fun onFailing(message: String, code: Int) {
                    }
                })
        }
        //打印
        requireView().findViewById<TextView>(R.id.btn_print).setOnClickListener {
            Log.d(TAG, "initListener: ")
            // Printing first reads the store settings to see whether a printer is bound, and
            // prints only when the printer field is non-empty.
            BaseRequest.addDisposable(BaseRequest.getApiService().storeSet(),
                object : BaseObserver<Any?>(
                    mActivity,
                    true
                ) {
                    override fun onSuccess(response: String?) {
                        val printer = JSONObject(response!!).getJSONObject("response")
                            .getJSONObject("store").getString("printer")
                        // With no printer, a dialog offers to bind one; "sure" opens the print
                        // popup anchored on cl_record, with null as its argument.
                        if (printer.isNullOrEmpty()) {
                            val dialog = MyCustomAlertDialog()
                            dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                                override fun onItemClickListener(
                                    clickStr: String?,
                                    tvStr: String?,
                                    etStr: String?
                                ) {
                                    if (clickStr == "sure") {
                                        MyPopUtils(
                                            mActivity!!,
                                            requireView().findViewById(R.id.cl_record)
                                        ).showPrintPop(null)
                                    }
                                }

                            })
                            dialog.showCommonDialog(
                                mActivity,
                                "",
                                "未绑定打印机，是否前往绑定？",
                                Gravity.CENTER,
                                true
                            )
                        } else {
                            // A printer is set, so the print request is sent for the current
                            // orderId.
                            orderPrint()
                        }
                    }

                    override fun onErrorState(result: JSONObject) {
                    }

                    override fun onFailing(message: String, code: Int) {
                    }
                })
        }

        //搜索
        requireView().findViewById<ClearEditTexts>(R.id.et_search).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter sends both a key-down and a key-up event; acting only on ACTION_UP runs
                // the search once per press. Non-empty text becomes the filter, empty text clears
                // it, and either way the list reloads from page 1 with the first row highlighted.
                if (event.action == KeyEvent.ACTION_UP) {
                    //回车键
                    if (requireView().findViewById<ClearEditTexts>(R.id.et_search).text.toString()
                            .isNotEmpty()
                    ) {
                        //搜索内容不为空
                        hideKeyboard()
                        filter =
                            requireView().findViewById<ClearEditTexts>(R.id.et_search).text.toString()
                        lastPosition = 0
                        page = 1
                        initData()
                    } else {
                        filter = ""
                        lastPosition = 0
                        page = 1
                        initData()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still handles
            // Enter itself.
            false
        }
    }

    /**
     * Sends the print request for orderId; success only logs the body, and errors are ignored.
     */
    private fun orderPrint() {
        BaseRequest.addDisposable(BaseRequest.getApiService().orderPrint(orderId),
            object : BaseObserver<Any?>(
                mActivity,
                true
            ) {
                override fun onSuccess(response: String?) {
                    Log.d(TAG, "onSuccess: $response")
                }

                override fun onErrorState(result: JSONObject) {
                }

                override fun onFailing(message: String, code: Int) {
                }
            })
    }


}
