/*
 * Runs the funds screen for the signed-in user. initData calls getStatus, which checks whether the
 * account is open, then shows either the withdraw and detail buttons or the open button, and fills
 * in the balance texts. initView builds a MyPopUtils helper and a withdrawal-detail popup; that
 * popup holds a paged withdrawal-log list which showList loads and which refresh and load-more
 * advance through the shared page counter. initListener dereferences withdrawBinding and popUtils,
 * so it relies on initView having run first. isDetail links the two popups, so that closing the
 * withdraw popup either brings the detail popup back or undims the screen.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutWithdrawDetailBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyPopUtils
import com.quarira.jingshangebchd.utils.TextTool
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * 资金管理的fragment
 */
class CapitalFragment :BaseImmersionFragment<ViewDataBinding>() {


    /**
     * This is never set to true, so the base class always sees false from the override below.
     */
    private var isDataBingEnabled = false

    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged runs only on show/hide switches, so the title is posted on the "title"
        // bus when the fragment is shown again, not on its first display.
        if (!hidden){
            LiveEventBus.get("title").post(TitleBean(5,"资金管理"))
        }
    }

    /**
     * Raw searchOpen response JSON handed to showWithdrawPop; it is assigned only when the account
     * is open and stays empty until then.
     */
    var str:String = ""
    private  var popUtils: MyPopUtils?=null
    internal val list: MutableList<WithdrawBean.ResponseBean.DataBean> = mutableListOf()
    internal var withdrawBinding: LayoutWithdrawDetailBinding? = null
    private var withdrawPop: HookPopupWindow? = null
    /**
     * 1-based page of withdrawal logs; load-more raises it before the request and a failed request
     * lowers it again.
     */
    internal var page = 1
    var openBean: OpenBean?=null
    internal var adapter: WithdrawDetailAdapter? = null
    /**
     * Set by the detail popup's buttons and read in ondismiss to decide what happens after the
     * withdraw popup closes.
     */
    private var isDetail:Boolean = false

    override fun initView() {
        popUtils = MyPopUtils(mActivity!!, requireView().findViewById(R.id.cl_capital))
        popUtils!!.setOnWithdrawListener(object : MyPopUtils.onWithdrawListener{
            override fun ondismiss() {
                // After a confirm from the detail popup, the detail popup is shown again and the
                // background stays dimmed; otherwise full opacity is restored.
                if (!isDetail){
                    bgAlpha(1f)
                }else{
                    withdrawPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_capital), Gravity.CENTER, 0,0)
                }
            }

        })

        initWithDrawPop()
    }

    private fun initWithDrawPop() {
        withdrawBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_withdraw_detail, null, false)
        withdrawPop = HookPopupWindow(withdrawBinding!!.root,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a null background and outside touches off, only the popup's own buttons close it;
        // focusable lets it take input.
        withdrawPop!!.setBackgroundDrawable(null)
        withdrawPop!!.isOutsideTouchable = false
        withdrawPop!!.isFocusable = true
        withdrawPop!!.isTouchable = true
        // Any dismissal undims the screen, which undoes the bgAlpha(0.7f) set before showing.
        withdrawPop!!.setOnDismissListener { bgAlpha(1f) }

        withdrawBinding!!.rvWithdraw.layoutManager = LinearLayoutManager(mActivity)
        adapter = WithdrawDetailAdapter()
        withdrawBinding!!.rvWithdraw.adapter = adapter
        // The first page is requested as soon as the popup is built, before the user opens it.
        showList()
    }

    override fun initData() {
        getStatus()
    }

    private var settled_amount = "0.00"
    private var amount = "0.00"
    private fun initText(){
        // openBean must already be set by getStatus; btn_detail_amount only becomes visible after
        // that succeeds. The big amount uses withdrawableBalance, while the key line uses
        // availableBalance.
        amount = openBean!!.response.getPingUser().withdrawableBalance
        settled_amount = openBean!!.response.getPingUser().availableBalance
        val btnAmount = "￥$amount"
        // For an amount of 12.50, the text is "￥12.50", and range 0..1 covers only the ￥ sign,
        // sized at 15sp converted to pixels.
        withdrawBinding!!.tvAmount.text = TextTool.setSizeSpanSpToPx(btnAmount, 0, 1,
            CrossoverTools.sp2px(mActivity!!, 15f))
        withdrawBinding!!.tvWithdrawKey.text = "可提现金额：" + settled_amount + "元"
    }


    private fun getStatus() {
        val observable: Observable<ResponseBody> = BaseRequest.getApiService().searchOpen()
        BaseRequest.addDisposable(observable,object : BaseObserver<Any?>(mActivity, false) {
            override fun onSuccess(response: String?) {
                openBean = GsonUtil.GsonToBean(response, OpenBean::class.java)
                val openResponse = openBean!!.response
                // Only the exact status "succeeded" counts as open; any other value, including
                // null, counts as not open.
                val isOpen = "succeeded" == openBean!!.response.suning.status
                requireView().findViewById<TextView>(R.id.btn_withdraw).visibility=  if (isOpen) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.btn_detail_amount).visibility= if (isOpen) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.btn_open).visibility= if (isOpen) View.GONE else View.VISIBLE
                if (isOpen){
                    str = response!!
                    // The main balance uses availableBalance with a 12sp ￥ sign, and the cash-flow
                    // line below uses an 8sp one.
                    val btnAmount = "￥" + openResponse.pingUser.availableBalance
                    requireView().findViewById<TextView>(R.id.tv_amount).text = TextTool.setSizeSpanSpToPx(btnAmount, 0, 1,
                        CrossoverTools.sp2px(mActivity!!, 12f))

                    val cashAmount = "￥" + openResponse.cashFlowAmount
                    requireView().findViewById<TextView>(R.id.tv_cash_value).text = TextTool.setSizeSpanSpToPx(cashAmount, 0, 1,
                        CrossoverTools.sp2px(mActivity!!, 8f))
                }

            }

            // Errors are ignored here, so the buttons keep their layout defaults.
            override fun onErrorState(result: JSONObject) {

            }

            override fun onFailing(message: String, code: Int) {

            }
        })
    }

    private fun showList() {
        val map = HashMap<String, Any>()
        // The page number is the only request parameter.
        map["page"] = page

        val pingLogs: Observable<ResponseBody> = BaseRequest.getApiService().getPingLogs(map)
        BaseRequest.addDisposable(pingLogs,object : BaseObserver<Any?>(mActivity, true) {
            override fun onSuccess(response: String?) {
                // A first-page result replaces the list instead of appending to it, which makes a
                // refresh start over.
                if (page == 1) {
                    list.clear()
                }
                // Whichever indicator started this request is stopped before the data is applied.
                if (withdrawBinding!!.srlWithdraw.isRefreshing) {
                    withdrawBinding!!.srlWithdraw.finishRefresh()
                }
                if (withdrawBinding!!.srlWithdraw.isLoading) {
                    withdrawBinding!!.srlWithdraw.finishLoadMore()
                }
                val bean = GsonUtil.GsonToBean(response, WithdrawBean::class.java)!!
                val mData = bean.response.data
                list.addAll(mData)
                // When hasMore is false, further load-more is blocked; resetting when true
                // re-enables load-more after a refresh that follows an exhausted list.
                if (!bean.response.hasMore) {
                    withdrawBinding!!.srlWithdraw.finishLoadMoreWithNoMoreData() //将不会再次触发加载更多事件
                } else {
                    withdrawBinding!!.srlWithdraw.resetNoMoreData()
                }
                // The adapter gets the whole list gathered so far, not just this page.
                adapter!!.setList(list)
            }

            override fun onErrorState(result: JSONObject) {
                onListFailed()
            }

            override fun onFailing(message: String, code: Int) {
                onListFailed()
            }
        })
    }

    // A failed page is not kept, so the next load-more asks for it again.
    private fun onListFailed() {
        if (withdrawBinding!!.srlWithdraw.isRefreshing) {
            withdrawBinding!!.srlWithdraw.finishRefresh(false)
        }
        if (withdrawBinding!!.srlWithdraw.isLoading) {
            withdrawBinding!!.srlWithdraw.finishLoadMore(false)
        }
        // If a load-more from page 2 to page 3 fails, page goes back to 2, so the next load-more
        // asks for 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            page--
        }
    }


    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_avater).setOnClickListener {
            // These bus posts hand navigation to whoever listens on "mine" and "main".
            LiveEventBus.get("mine").post("mine")
        }
        requireView().findViewById<TextView>(R.id.btn_cash_detail).setOnClickListener {
            LiveEventBus.get("mine").post("cash")
        }
        requireView().findViewById<TextView>(R.id.btn_withdraw).setOnClickListener{
            // str is filled in by the time this button is visible, because both happen only on the
            // open path in getStatus.
            popUtils!!.showWithdrawPop(str)
        }
        requireView().findViewById<TextView>(R.id.btn_open).setOnClickListener {
            LiveEventBus.get("main").post(3)
        }
        requireView().findViewById<TextView>(R.id.btn_setting_payment).setOnClickListener {
            popUtils!!.showPayment()
        }
        withdrawBinding!!.srlWithdraw.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before showList reads it; onListFailed reverts it if the
                // request fails.
                page++
                showList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                showList()
            }
        })
        requireView().findViewById<TextView>(R.id.btn_detail_amount).setOnClickListener {
                // The screen is dimmed, then the texts are refreshed from openBean, so the popup
                // always shows the latest fetched balances.
                bgAlpha(0.7f)
                initText()
                withdrawPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_capital), Gravity.CENTER, 0,0)

        }

        withdrawBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_confirm -> {
                        // isDetail is set before the detail popup closes, so that when the
                        // withdraw popup later closes, ondismiss reopens this popup.
                        isDetail = true
                        withdrawPop!!.dismiss2()
                        popUtils!!.showWithdrawPop(str)
                    }
                    R.id.main_iv_close -> {
                        isDetail = false
                        withdrawPop!!.dismiss2()
                    }
                }
            }
        }

        // Setting a listener again replaces the earlier one on btn_cash_detail; both post the same
        // "cash" event.
        requireView().findViewById<TextView>(R.id.btn_cash_detail).setOnClickListener{
            LiveEventBus.get("mine").post("cash")
        }

    }


    override fun setLayoutId(): Int {
        // This layout must contain every view id that is looked up through requireView in this
        // class.
        return R.layout.fragment_capital
    }
}
