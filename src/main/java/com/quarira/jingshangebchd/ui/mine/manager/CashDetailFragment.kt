/*
 * Shows a paged list of cash records fetched with getCashLogs, together with three two-column
 * filter grids for store, staff and payment method, and a header with the record count and total
 * amount. initView sets up the adapters and the filter taps, initData runs the first load, and
 * initListener hooks up pull-to-refresh and load-more. Every request goes through showList, which
 * reads the shared fields filter, pay_code, clerk, store and page, so callers set those fields
 * first. On success the page is merged into list, the header is redrawn by initColor and the
 * filter grids are filled once. On failure restoreAfterFailure closes the refresh indicators and
 * rolls page back.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.home.AmountAdapter
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.StringUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

/**
 * Holds the query state and the rows gathered so far between requests, and these fields live as
 * long as the fragment instance.
 */
class CashDetailFragment : BaseImmersionFragment<ViewDataBinding>() {

    var adapter: AmountAdapter? = null

    /**
     * Sent as the kw parameter on every request.
     */
    var filter: String = ""
    /**
     * Payment method code sent as pay_code, taken from the code of the chosen payment entry.
     */
    var pay_code: String = ""
    /**
     * Ids of the chosen staff member and store, sent as clerk and store; 0 is the id of the
     * leading entry in each filter list.
     */
    var clerk: Int = 0
    var store: Int = 0
    /**
     * Page number of the next request; setting it to 1 makes onSuccess replace list instead of
     * appending to it.
     */
    var page: Int = 1
    var type: Int = 1

    /**
     * All rows loaded so far across pages, handed whole to adapter after each page arrives.
     */
    var list: ArrayList<CashierManagerBean.ResponseBean.ListBean.DataBean> = ArrayList()

    /**
     * Total record count and total amount from the latest response, drawn by initColor.
     */
    var record: Int = 0
    var amount: Double = 0.0

    var storeAdapter: ScreenSelectAdapter? = null
    var assAdapter: ScreenSelectAdapter? = null
    var paymentAdapter: ScreenSelectAdapter? = null

    /**
     * Backing lists for the three filter grids; each stays empty until the first successful
     * response.
     */
    var storeList: ArrayList<ScreenSelectBean> = ArrayList()
    var assList: ArrayList<ScreenSelectBean> = ArrayList()
    var paymentList: ArrayList<ScreenSelectBean> = ArrayList()

    private val TAG = "CashDetailFragment"

    override fun isDataBingEnabled(): Boolean {
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged: "+hidden)
    }

    override fun initView() {
        adapter = AmountAdapter()
        // Data binding is turned off (isDataBingEnabled returns false), so every view is looked up
        // with findViewById on the fragment's root view.
        requireView().findViewById<RecyclerView>(R.id.rv_cash_detail).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.rv_cash_detail).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.rv_screen_store).layoutManager = GridLayoutManager(mActivity, 2)
        // Two-column grid with 10dp spacing converted to pixels; the staff and payment grids
        // repeat the same setup.
        requireView().findViewById<RecyclerView>(R.id.rv_screen_store).addItemDecoration(GridSpacingItemDecoration(2, CrossoverTools.dip2px(mActivity, 10F), false))
        storeAdapter = ScreenSelectAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_store).adapter = storeAdapter
        storeAdapter!!.setOnitemClickListener(object : ScreenSelectAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // Single choice: only the tapped entry stays selected, and the whole list is
                // pushed back to the adapter so it redraws.
                for ((index, e) in storeList.withIndex()) {
                    e.setSelect(position == index)
                }
                storeAdapter!!.setList(storeList)
                // Picking a store reloads from page 1 with the new id, while the other filters
                // keep their current values.
                store = storeList[position].id
                page = 1
                showList()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_screen_ass).layoutManager = GridLayoutManager(mActivity, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_ass).addItemDecoration(GridSpacingItemDecoration(2, CrossoverTools.dip2px(mActivity, 10F), false))
        assAdapter = ScreenSelectAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_ass).adapter = assAdapter
        assAdapter!!.setOnitemClickListener(object : ScreenSelectAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                for ((index, e) in assList.withIndex()) {
                    e.setSelect(position == index)
                }
                assAdapter!!.setList(assList)
                // Same flow as the store grid, but the chosen id goes into clerk.
                clerk = assList[position].id
                page = 1
                showList()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_screen_payment).layoutManager = GridLayoutManager(mActivity, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_payment).addItemDecoration(GridSpacingItemDecoration(2, CrossoverTools.dip2px(mActivity, 10F), false))
        paymentAdapter = ScreenSelectAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_payment).adapter = paymentAdapter
        paymentAdapter!!.setOnitemClickListener(object : ScreenSelectAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                for ((index, e) in paymentList.withIndex()) {
                    e.setSelect(position == index)
                }
                paymentAdapter!!.setList(paymentList)
                // Payment entries all carry id 0, so the choice travels as its code rather than
                // its id.
                pay_code = paymentList[position].code
                page = 1
                showList()
            }
        })
    }

    override fun initData() {
        // The first load uses the starting field values: page 1 and every filter at 0 or empty.
        showList()
    }

    fun showList() {
        // Built from the fragment's current fields at call time, so page and filters must already
        // hold the wanted values.
        val map = HashMap<String, Any>()
        map["kw"] = filter
        map["pay_code"] = pay_code
        map["clerk"] = clerk
        map["store"] = store
        map["page"] = page

        BaseRequest.addDisposable(
            BaseRequest.getApiService().getCashLogs(map),
            object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(response: String?) {
                    // Clearing only on page 1 means a refresh or filter change replaces the rows,
                    // while load-more appends to them.
                    if (page == 1) {
                        list.clear()
                    }
                    // Ends whichever indicator started this request, refresh or load-more.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                            .finishRefresh()
                    }
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                            .finishLoadMore()
                    }
                    val bean = GsonUtil.GsonToBean(response, CashierManagerBean::class.java)
                    val response1 = bean!!.response
                    // record and amount are stored before initColor runs, so the header reflects
                    // this response.
                    record = response1.list.total
                    amount = response1.amount.toDouble()
                    initColor()
                    val list1 = response1.list.data
                    list.addAll(list1)
                    adapter!!.setList(list)
                    // A short page ends paging: with perPage 10 and 7 rows returned, load-more
                    // shows no more data, while a full page turns it back on.
                    if (list1.size < response1.list.perPage) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).resetNoMoreData()
                    }

                    // The filter lists are only filled from the first response
                    if (storeList.size==0) {
                        // Each filter list starts with a preselected entry of id 0, placed ahead
                        // of the server's entries.
                        storeList.add(ScreenSelectBean(0, "全部门店", "", true))
                        for (item in response1.store) {
                            storeList.add(ScreenSelectBean(item.id, item.title, "", false))
                        }
                        storeAdapter!!.setList(storeList)
                    }

                    if (assList.size==0) {
                        assList.add(ScreenSelectBean(0, "全部员工", "", true))
                        for (item in response1.users) {
                            assList.add(ScreenSelectBean(item.id, item.username, "", false))
                        }
                        assAdapter!!.setList(assList)
                    }

                    if (paymentList.size==0) {
                        paymentList.add(ScreenSelectBean(0, "全部方式", "", true))
                        for (item in response1.payment) {
                            paymentList.add(ScreenSelectBean(0, item.name, item.code, false))
                        }
                        paymentAdapter!!.setList(paymentList)
                    }
                }

                override fun onFailing(message: String, code: Int) {
                    // Both failure callbacks share the same rollback.
                    restoreAfterFailure()
                }

                override fun onErrorState(result: JSONObject) {
                    restoreAfterFailure()
                }

            }
        )
    }

    /**
     * Closes the active indicator as failed. Only a failed load-more steps page back, so if page 3
     * fails, page returns to 2 and the next load-more asks for 3 again; a failed refresh leaves
     * page at 1.
     */
    private fun restoreAfterFailure() {
        val srl = requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail)
        if (srl.isRefreshing) {
            srl.finishRefresh(false)
        }
        if (srl.isLoading) {
            srl.finishLoadMore(false)
            if (page > 1) {
                page -= 1
            }
        }
    }

    fun initColor() {
        // With record 25 the count fills offsets 1 to 2 and indexOf finds the next character at 3,
        // so the span from 1 to 3 covers just the digits.
        var text = "共" + record + "条记录"

        val span = SpannableStringBuilder()
        span.append(text)

        val indexterrace = text.indexOf("条")

        // The span does nothing on click; it is used only to turn the covered text red and drop
        // the underline through updateDrawState.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mActivity!!.resources.getColor(R.color.colorRed)
                ds.isUnderlineText = false
            }
        }, 1, indexterrace, 0)

        requireView().findViewById<TextView>(R.id.tv_record).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_record).setText(span, TextView.BufferType.SPANNABLE)



        // The text in front of the amount is seven characters long, so the span starting at offset
        // 6 begins at the space after the colon and runs to the end, colouring the formatted
        // amount.
        val moneyText = "总收款金额: " +StringUtils.setPriceFormat(amount)

        val sizeSpan = SpannableStringBuilder()
        sizeSpan.append(moneyText)

        sizeSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mActivity!!.resources.getColor(R.color.colorRed)
                ds.isUnderlineText = false
            }
        }, 6, sizeSpan.length, 0)

        requireView().findViewById<TextView>(R.id.tv_size).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_size).setText(sizeSpan, TextView.BufferType.SPANNABLE)
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Only posts the string caps on the mine channel of LiveEventBus; this fragment does
            // nothing else when back is tapped.
            LiveEventBus.get("mine").post("caps")
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_detail).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts over at page 1. Load-more raises page before requesting,
                // and restoreAfterFailure undoes that step if the request fails.
                page = 1
                showList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                showList()
            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_cash_detail
    }


}
