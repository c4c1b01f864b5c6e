/*
 * Runs the member screen: a paged customer list that can be searched, sorted and filtered, plus a
 * tabbed detail area for the selected customer that shows optometry records, order records or cash
 * logs. Each load is sent through BaseRequest.getApiService() and handed to an observer object
 * that receives this fragment. Request parameters therefore live in shared mutable fields (page,
 * customerPage, sort, order, screenArray, customerId, tab) that click handlers set before they
 * call showList, initDetail, showBillList or showAmountList. The auth flag from the login
 * preferences gates many actions: showList and initDetail stop any running refresh and return, and
 * taps open a company certification dialog. The isbill and ismine arguments switch between plain,
 * bill-detail and member-management modes, and LiveEventBus carries title and navigation events
 * out to other screens.
 */
package com.quarira.jingshangebchd.ui.home

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.FragmentHomeBinding
import com.quarira.jingshangebchd.databinding.LayoutAddCustomerBinding
import com.quarira.jingshangebchd.databinding.LayoutScreenBinding
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.MainActivity
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.billrecord.BillRecordBean
import com.quarira.jingshangebchd.ui.billrecord.HomeRecordAdapter
import com.quarira.jingshangebchd.ui.customer.CustomerDetailAdapter
import com.quarira.jingshangebchd.ui.mine.manager.CashierManagerBean
import com.quarira.jingshangebchd.update.AppUpdateManager
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.InputCheckUtil
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.MyPopUtils
import com.quarira.jingshangebchd.utils.PayUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseImmersionFragment<FragmentHomeBinding>() {
    // The three detail tabs get ids 0, 1 and 2, which onTabSelected compares against tab to pick
    // the loader to run.
    private var tab1: TabLayout.Tab? = null
    private var tab2: TabLayout.Tab? = null
    private var tab3: TabLayout.Tab? = null
    // Each detail adapter is created once in initView; onTabSelected swaps them into
    // rv_customer_detail instead of rebuilding them.
    var adapter: CustomerAdapter? = null
    var screenAdapter: ScreensAdapter? = null
    var cusInfoAdapter: CusInfoAdapter? = null
    var visionAdapter: CustomerDetailAdapter? = null
    var billAdapter: HomeRecordAdapter? = null
    var amountAdapter: AmountAdapter? = null
    var screenPopup: PopupWindow? = null
    var cusaddPopup: HookPopupWindow? = null
    var screenBinding: LayoutScreenBinding? = null
    var cusaddBinding: LayoutAddCustomerBinding? = null
    var myPopUtils: MyPopUtils? = null
    var payUtils: PayUtils? = null
    var visionAttrBean: VisionAttrBean? = null
    var mainActivity: MainActivity? = null
    // A value of 0 makes the customer popup add a customer and 1 makes it edit customerId.
    // saveCustomer picks addCustomer or editCustomer from this value, and the popup's dismiss
    // listener sets it back to 0.
    var cusaddType = 0//新增顾客
    var isBill = false
    // ismine and isBill are read from the fragment arguments and select the screen mode. auth
    // comes from the "login" preferences and counts as true when the key is absent.
    var ismine = false
    var auth = false
    // filter, order and sort are sent as list query parameters. order is "default", "sales" or
    // "balance", and sort is "", "desc" or "asc", depending on which header was tapped last.
    var filter = ""
    var order = "default"
    var sort = ""
    var remark = ""
    var customerName = ""
    var birth = ""
    var balance = "0"
    // Id of the detail tab on screen (0 optometry, 1 orders, 2 cash logs). Refresh, load-more and
    // customer selection all branch on it.
    var tab = 0//当前选中的标签
    // Mirrors the header chosen last: 1 all, 2 sales, 3 balance.
    var type = 1
    // page pages the customer list and customerPage pages whichever detail tab is shown. Each is
    // reset to 1 whenever the query behind it changes.
    var page = 1
    var customerPage = 1
    var total = 1
    // The selected customer, sent with the detail, order, cash log, recharge, optometry and edit
    // calls. initView seeds it from the stored "cusid" parameter.
    var customerId = 0
    var customerPosition = 0
    // Detail of the selected customer. It starts as null, so gender and temporaryscount are read
    // from it with null-safe calls.
    var customer: CustomerDetailBean.ResponseBean.CustomerBean? = null
    var list = ArrayList<DataBean>()
    var screenList = ArrayList<ScreenBean>()
    var cusInfoList = ArrayList<CusInfoBean>()
    // Indices into screenList of the confirmed filter choices; for example, [1, 3] means "我的客户"
    // and "有挂单". This is what the list request sends, while the isSelect flags in screenList hold
    // choices that are not yet confirmed.
    var screenArray = ArrayList<Int>()
    var visionList = ArrayList<CustomerDetailBean.ResponseBean.ListBean>()
    var billList = ArrayList<BillRecordBean.ResponseBean.ListBean.DataBean>()
    var amoutList = ArrayList<CashierManagerBean.ResponseBean.ListBean.DataBean>()
    var pvTime1: TimePickerView? = null//出生日期
    var isopto = false
    var isrecharge = false
    // Taken from the "num" argument. It is passed along in title posts and decides which event
    // channel the back and pending-order buttons post to.
    var titleNum = 0
    val TAG = "HomeFragment"

    override fun setLayoutId(): Int {
        return R.layout.fragment_home
    }

    // On every resume, re-reads the mode arguments, hides the filter and add buttons in bill or
    // member mode, and reloads the list. isBill here is a local value; only onHiddenChanged sets
    // the field.
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        val bundle = requireArguments()
        Log.d(TAG, "onResume: " + false)
        val isBill = bundle.getBoolean("isbill")
        ismine = bundle.getBoolean("ismine")
        Log.d(TAG, "onResume: $isBill")
        if (isBill || ismine) {
            iv_back.visibility= View.VISIBLE
            iv_screen.visibility= View.GONE
            tv_add_customer.visibility= View.GONE
        }
        showList()

    }

    // When the legacy visibility hint reports the fragment visible, posts the "会员" title with
    // number 0.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint: ")
        if (isVisibleToUser) LiveEventBus.get("title").post(TitleBean(0, "会员"))
    }

    // Runs when the fragment is shown again after being hidden. It reloads the arguments,
    // refreshes or redraws the list, then sets the title and buttons for one of three modes.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val bundle = requireArguments()
            Log.d(TAG, "onHiddenChanged:$hidden--------------false ")
            isBill = bundle.getBoolean("isbill")
            ismine = bundle.getBoolean("ismine")
            titleNum = bundle.getInt("num")
            Log.d(TAG, "onResume: $isBill")
            if (isBill || ismine) {
                iv_back.visibility= View.VISIBLE
                iv_screen.visibility=View.GONE
                tv_add_customer.visibility= View.GONE
            }
            // An empty list means nothing has loaded yet, so a request is made. Otherwise the held
            // rows, selection flags included, are redrawn without a network call.
            if (list.size<1){
                showList()
            }else{
                adapter!!.setList(list)
            }
            // Bill mode hides every action. Member-management mode keeps only add and edit. The
            // plain mode shows recharge, billing and optometry but hides add and edit.
            if (isBill){
                LiveEventBus.get("title").post(TitleBean(titleNum, "会员详情"))
                ll_recharge.visibility= View.GONE
                ll_bill.visibility= View.GONE
                ll_vision.visibility= View.GONE
                btn_cus_add.visibility= View.GONE
                btn_cus_edit.visibility= View.GONE
            }else if(ismine){
                LiveEventBus.get("title").post(TitleBean(titleNum, "会员管理"))
                ll_recharge.visibility= View.GONE
                ll_bill.visibility= View.GONE
                ll_vision.visibility= View.GONE
                btn_cus_add.visibility= View.VISIBLE
                btn_cus_edit.visibility= View.VISIBLE
            }else{
                LiveEventBus.get("title").post(TitleBean(titleNum, "会员"))
                ll_recharge.visibility= View.VISIBLE
                ll_bill.visibility= View.VISIBLE
                ll_vision.visibility= View.VISIBLE
                btn_cus_add.visibility= View.GONE
                btn_cus_edit.visibility= View.GONE
            }
        }
    }

    override fun initView() {
        // A missing "auth" key counts as authenticated, so the gates below stay open until the
        // stored flag says otherwise.
        auth = mActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("auth", true)
        mainActivity = (mActivity as MainActivity)
        payUtils = PayUtils(
            mActivity!!,
            view!!.findViewById(R.id.cl_home)
        )
        myPopUtils = MyPopUtils(
            mActivity!!,
            view!!.findViewById(R.id.cl_home)
        )
        // After the recharge popup reports success, the list is reloaded so balances shown in it
        // update.
        myPopUtils!!.setOnRechargeListener(object : MyPopUtils.onRechargeListener {
            override fun setString(isRecharge: Boolean) {
                if (isRecharge) {
                    showList()
                }
            }
        })
        // A saved optometry record reloads the detail only when the optometry tab is showing.
        myPopUtils!!.setOnVisionListener(object : MyPopUtils.onVisionSaveListener {
            override fun save() {
                if (tab == 0) {
                    initDetail()
                }
            }
        })
        // When the payment popup reports back, the order list for customerId is reloaded; the id
        // passed in is not used.
        payUtils!!.setOnCusListener(object : PayUtils.onPopDismissListener {
            override fun setCusId(cusId: Int) {
                showBillList()
            }
        })
        dataBing!!.type = 1
        customerId = isUsable!!.getIntParam("cusid")
        adapter = CustomerAdapter()
        rv_customer!!.layoutManager = LinearLayoutManager(mActivity)
        rv_customer!!.adapter = adapter
        val emptyView = layoutInflater.inflate(R.layout.include_empty, null, false)
        adapter!!.setEmptyView(emptyView)
        // Selecting a customer row updates the highlight, the edit button, the stored selection
        // and the detail area, in that order.
        adapter!!.setOnitemClickListener(object : CustomerAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                //                前一个选中的修改为没选中，选中的修改为选中
                var i = 0
                for (bean in list) {
                    // Marks only the tapped row as selected. For example, tapping position 2 of
                    // five rows clears rows 0, 1, 3 and 4.
                    bean.isHomeSelect = i == position
                    i++
                }
                // The edit button appears only in member-management mode and only when the row
                // allows it. For an admin (isadmin == 1) the row's isStore flag decides; otherwise
                // its isClerk flag does.
                btn_cus_edit.visibility =
                    if ((if (isUsable!!.getIntParam("isadmin") == 1) list[position].isStore else list[position].isClerk) && ismine) View.VISIBLE else View.GONE
                // The row is stored as JSON under "cus" and its id under "cusid", so code that
                // reads these parameters sees the new selection. The "cus" refresh event is posted
                // after they are written.
                isUsable!!.putParam("cus", Gson().toJson(list[position]))
                adapter!!.setList(list)
                customerPosition = position
                customerId = list[position].id!!.toInt()
                customerName = list[position].username!!
                isUsable!!.putParam("cusid", customerId)
                // Detail paging restarts at 1 for the new customer before the current tab's loader
                // runs.
                customerPage = 1
                LiveEventBus.get("cus").post("refresh")
                initDetail()//刷新详情
                when (tab) {
                    0 -> initDetail()
                    1 -> showBillList()
                    2 -> showAmountList()
                }
            }
        })
        // Each of six info cells gets one sixth of what is left after taking 70% of the screen
        // width minus 75dp, then subtracting one 45dp item. For example, a 1080px screen at
        // density 2 gives ((1080 - 150) * 0.7 - 90) / 6 = 93.5, truncated to 93px.
        val window_Width = CrossoverTools.getWindow_Width(mActivity)
        val itemWidth = CrossoverTools.dip2px(mActivity, 45F)
        val padding = CrossoverTools.dip2px(mActivity, 75F)
        Log.d(TAG, "initView: $window_Width-----$itemWidth")
        val width = ((window_Width - padding) * 0.7 - itemWidth) / 6
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rv_info.layoutManager = manager
        cusInfoAdapter = CusInfoAdapter(width.toInt())
        rv_info.adapter = cusInfoAdapter
        // These ids are the values that onTabSelected switches on and stores in tab.
        tab1 = tab_customer.newTab().setText("验光信息").setId(0)
        tab2 = tab_customer.newTab().setText("开单记录").setId(1)
        tab3 = tab_customer.newTab().setText("资金明细").setId(2)
        // While auth is false, returning true for every event swallows the touch, so the tab
        // cannot be selected. Releasing the touch opens the certification dialog instead.
        tab2!!.view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Log.d(TAG, "onTouch: $event")
                if (event!!.action == MotionEvent.ACTION_UP && !auth){
                    showdialog()
                }
                return  !auth
            }

        })
        // Same gate for the cash log tab: touches are consumed while auth is false and the release
        // shows the dialog.
        tab3!!.view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_UP && !auth){
                    showdialog()
                }
                return !auth
            }

        })
        tab_customer.addTab(tab1!!)
        tab_customer.addTab(tab2!!)
        tab_customer.addTab(tab3!!)
        rv_customer_detail.layoutManager = LinearLayoutManager(mActivity)
        visionAdapter = CustomerDetailAdapter()
        rv_customer_detail.adapter = visionAdapter
        billAdapter = HomeRecordAdapter()
        billAdapter!!.setCus(true)
        amountAdapter = AmountAdapter()
        // Order row actions: type 0 opens the payment popup with the customer balance, the order's
        // outstanding amount and the order id; type 1 asks for confirmation before cancelling the
        // order.
        billAdapter!!.setOnItemClickListener(object : HomeRecordAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {}
            override fun onEdit(position: Int, type: Int) {
                when (type) {
                    0 -> {
                        billList[position].id
                        payUtils!!.showPop(
                            balance.toDouble(), billList[position].surplusAmount.toDouble(),
                            false, billList[position].id!!.toInt()
                        )
                    }
                    1 -> {
                        //确认作废此订单？
                        showdialog(position)
                    }
                }
            }
        })
        // Each detail adapter gets its own inflated empty view, because an Android view can have
        // only one parent. The optometry view keeps the layout's own text.
        val vision = layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        val bill = layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        val blance = layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        vision.layoutParams = params
        bill.layoutParams = params
        blance.layoutParams = params
        (bill.findViewById(R.id.tv_empty) as TextView).text = "暂无开单记录"
        (blance.findViewById(R.id.tv_empty) as TextView).text = "暂无资金明细"
        visionAdapter!!.setEmptyView(vision)
        billAdapter!!.setEmptyView(bill)
        amountAdapter!!.setEmptyView(blance)
        // initListener dereferences screenBinding and cusaddBinding with !!, so both popups must
        // be built here before it runs.
        initScreen()
        initCusadd()
        initTimePicker1()
    }

    //作废订单
    private fun showdialog(position: Int) {
        // On "sure", sends cancelOrder for the order at position in billList. The result goes to
        // ShowDialogItemClickObserver, which receives this fragment.
        val myCustomAlertDialog = MyCustomAlertDialog()
        myCustomAlertDialog.setOnDialogItemClickListener(object :
            MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String, tvStr: String, etStr: String) {
                if (clickStr == "sure") {
                    BaseRequest.addDisposable(
                        BaseRequest.getApiService()
                            .cancelOrder(billList[position].id!!.toInt()), ShowDialogItemClickObserver(
                            this@HomeFragment,
                            mActivity
                        )
                    )
                }
            }
        })
        myCustomAlertDialog.showCommonDialog(
            mActivity, "", "确认作废该订单吗？", Gravity.CENTER, true
        )
    }

    private fun initScreen() {
        // Builds the filter popup: a three-column grid of five toggle options backed by
        // screenList, 10dp apart.
        screenBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_screen, null, false)
        val view = screenBinding!!.root
        screenPopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        screenBinding!!.rvScreen.layoutManager = GridLayoutManager(mActivity, 3)
        screenBinding!!.rvScreen.addItemDecoration(
            GridSpacingItemDecoration(
                3, CrossoverTools.dip2px(mActivity, 10F), false
            )
        )
        val emptyView = layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        (emptyView.findViewById(R.id.tv_empty) as TextView).text = "暂无数据"
        screenAdapter = ScreensAdapter(screenList, mActivity)
        screenBinding!!.rvScreen.adapter = screenAdapter
        screenList.add(ScreenBean("全部", false))
        screenList.add(ScreenBean("我的客户", false))
        screenList.add(ScreenBean("有处方单", false))
        screenList.add(ScreenBean("有挂单", false))
        screenList.add(ScreenBean("有充值", false))
        // Tapping an option only flips its isSelect flag. Nothing applies until confirm or close
        // copies the flags into screenArray.
        screenAdapter!!.setListener { position ->
            screenList[position].isSelect = !screenList[position].isSelect
            screenAdapter!!.notifyItemChanged(position)
        }
        // On every dismissal the dim is lifted and the flags are rebuilt from screenArray, so
        // toggles that were not confirmed are dropped. For example, with screenArray [0] the popup
        // reopens with only "全部" selected.
        screenPopup!!.setOnDismissListener {
            bgAlpha(1f)
            for (bean in screenList) {
                bean.isSelect = false
            }
            for (i in screenArray) {
                screenList[i].isSelect = true
            }
            screenAdapter!!.notifyDataSetChanged()
        }
        screenPopup!!.setBackgroundDrawable(null)
        // With no background and outside touches off, tapping outside does not dismiss the popup;
        // its close and confirm buttons do.
        screenPopup!!.isOutsideTouchable = false
        screenPopup!!.isFocusable = false
        screenPopup!!.isTouchable = true
    }

    private fun initCusadd() {
        // Builds the add/edit customer popup. However it closes, the form goes back to add mode
        // with empty fields and male checked, and the list reloads.
        cusaddBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_add_customer, null, false)
        val view = cusaddBinding!!.root
         cusaddPopup =
            HookPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cusaddPopup!!.setOnDismissListener {
            bgAlpha(1f)
            cusaddType = 0
            cusaddBinding!!.etNameValueCuspop.setText("")
            cusaddBinding!!.etPhoneValueCuspop.setText("")
            cusaddBinding!!.etBirthValueCuspop.setText("")
            cusaddBinding!!.cbSexMan.isChecked = true
            cusaddBinding!!.cbSexWoman.isChecked = false
            showList()
        }
        cusaddPopup!!.setBackgroundDrawable(null)
        cusaddPopup!!.isOutsideTouchable = false
        // Focusable so that the name and phone fields can take keyboard input.
        cusaddPopup!!.isFocusable = true
        cusaddPopup!!.isTouchable = true
    }

    override fun initData() {
        // Without auth nothing loads. Otherwise the list request, the update check and getVision
        // start; getVision's result goes to InitDataObserver.
        if (!auth) {
            return
        }
        showList()
        initUpdate()
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getVision(),
            InitDataObserver(this, mActivity)
        )
    }

    private fun showdialog() {
        Log.d(TAG, "showdialog: ")
        // Offers company certification. "sure" opens the company login popup through myPopUtils.
        val myCustomAlertDialog = MyCustomAlertDialog()
        myCustomAlertDialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(
                clickStr: String,
                tvStr: String,
                etStr: String
            ) {
                if (clickStr == "sure") {
                    myPopUtils!!.showCompanyLogin(false, null)
                }
            }
        })
        myCustomAlertDialog.showCommonDialog(
            mActivity,
            "",
            "尚未认证公司，是否去认证？",
            Gravity.CENTER,
            true
        )
    }

    //显示会员列表
    fun showList() {
        // Without auth, any refresh or load-more still in progress is finished, so the layout does
        // not stay in the loading state.
        if (!auth) {
            if (srl_customer.isRefreshing) srl_customer.finishRefresh()
            if (srl_customer.isLoading) srl_customer.finishLoadMore()
            return
        }
        // Copies the confirmed filter indices into an IntArray, the form getCustomerList takes. An
        // empty screenArray sends an empty array.
        val array = IntArray(screenArray.size)
        var i = 0
        for (id in screenArray) {
            array[i] = id
            i++
        }
        // The filter is read straight from the search box here, so every caller sends the box's
        // current text whatever it stored in filter before.
        filter = et_search!!.text.toString()
        val map = HashMap<String, Any>()
        map["filter"] = filter
        map["page"] = page
        map["sort"] = sort
        map["order"] = order
        // Sends the page, sort and order fields as they stand. Callers set them first and
        // ShowListObserver handles the response.
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getCustomerList(map, array),
            ShowListObserver(this, mActivity)
        )
    }

    //会员详情
    fun initDetail() {
        // Same auth gate as showList, applied to the detail refresh layout.
        if (!auth) {
            if (srl_detail.isRefreshing) srl_detail.finishRefresh()
            if (srl_detail.isLoading) srl_detail.finishLoadMore()
            return
        }
        // Requests the detail of customerId; DetailObserver receives this fragment to handle the
        // result.
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getCustomerDetail(customerId),
            DetailObserver(this, mActivity)
        )
    }

    fun showBillList() {
        // Requests page customerPage of the orders for customerId, with an empty first argument.
        // BillListObserver handles the result.
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getOrderList("", customerId.toString(), customerPage),
            BillListObserver(this, mActivity)
        )
    }

    private fun showAmountList() {
        // Requests page customerPage of the cash logs for customerId; AmountListObserver handles
        // the result.
        val map = HashMap<String, Any>()
        map["customer"] = customerId
        map["page"] = customerPage
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getCashLogs(map),
            AmountListObserver(this, mActivity)
        )
    }

    override fun initListener() {
        // A "company" refresh re-reads auth and replaces the tab touch listeners so they consume
        // touches only while auth is false; these replacements open no dialog. It then reruns
        // initData.
        LiveEventBus.get("company", String::class.java)
            .observe(this) { text ->
                if ("refresh" == text) {
                    auth = mActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE)
                        .getBoolean("auth", true)
                    tab2!!.view.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            return !auth
                        }

                    })
                    tab3!!.view.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            return !auth
                        }

                    })
                    initData()
                }
            }
        //下拉刷新
        srl_customer.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down restarts at page 1; load-more below advances page before the same
                // request.
                page = 1
                showList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                showList()
            }
        })
        //开单
        ll_bill.setOnClickListener { LiveEventBus.get("main").post(4) }
        //全部
        tv_all.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            // Returns to the default order at page 1; sort keeps the value from the last header
            // tap.
            type = 1
            dataBing!!.type = 1
            order = "default"
            page = 1
            showList()
        }
        // Back navigation: member-management mode posts to "mine". Otherwise a titleNum of 4 posts
        // to "bill" and any other value to "cashier".
        iv_back.setOnClickListener {
            if (ismine){
                LiveEventBus.get("mine").post("mine")
            }else{
                Log.d(TAG, "initListener: "+titleNum)
                LogUtil.d(titleNum.toString())
                if (titleNum==4){
                    LiveEventBus.get("bill").post("bill")
                }else{
                    LiveEventBus.get("cashier").post("cashier")
                }
            }
        }
        view_sale.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            // The first tap on the sales header sorts by sales descending. Later taps toggle
            // direction: tap 1 desc, tap 2 asc, tap 3 desc. dataBing.sort holds 1 for desc and 0
            // for asc.
            type = 2
            if (dataBing!!.type == null || dataBing!!.type != 2) {
                dataBing!!.type = 2
                sort = "desc"
                dataBing!!.sort = 1
                order = "sales"
            } else {
                if (dataBing!!.sort == null || dataBing!!.sort != 1) {
                    dataBing!!.sort = 1
                    sort = "desc"
                } else {
                    dataBing!!.sort = 0
                    sort = "asc"
                }
            }
            page = 1
            showList()
        }
        view_balance.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            // The same three-state toggle as sales, keyed on type 3 and order "balance".
            type = 3
            if (dataBing!!.type == null || dataBing!!.type != 3) {
                dataBing!!.type = 3
                sort = "desc"
                dataBing!!.sort = 1
                order = "balance"
            } else {
                if (dataBing!!.sort == null || dataBing!!.sort != 1) {
                    dataBing!!.sort = 1
                    sort = "desc"
                } else {
                    dataBing!!.sort = 0
                    sort = "asc"
                }
            }
            page = 1
            showList()
        }
        //tab
        tab_customer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab1: TabLayout.Tab) {
                // Only a change of tab resets detail paging and the no-more-data state. Without
                // auth, the order and cash tabs show the dialog and tab keeps its previous value.
                if (tab != tab1.id) {
                    customerPage = 1
                    srl_detail.resetNoMoreData()
                    when (tab1.id) {
                        0 ->{
                            tab = tab1.id
                            tv_optometrist_cus.text = "验光信息"
                            rv_customer_detail.adapter = visionAdapter
                            // Optometry and order lists drop the background; the cash log branch
                            // leaves the background as it was.
                            rv_customer_detail.setBackgroundResource(R.drawable.bg_no)
                            initDetail()
                        }
                        1 -> {
                            if (!auth) {
                                showdialog()
                                return
                            }
                            tab = tab1.id
                            tv_optometrist_cus.text = "开单记录"
                            rv_customer_detail.adapter = billAdapter
                            rv_customer_detail.setBackgroundResource(R.drawable.bg_no)
                            showBillList()
                        }
                        2 -> {
                            if (!auth) {
                                showdialog()
                                return
                            }
                            tab = tab1.id
                            tv_optometrist_cus.text = "资金明细"
                            rv_customer_detail.adapter = amountAdapter
                            showAmountList()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab1: TabLayout.Tab) {}
            override fun onTabReselected(tab1: TabLayout.Tab) {}
        })

        //客户详情上拉下拉
        srl_detail.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull and load-more on the detail list reload whichever tab tab names, with
                // customerPage reset to 1 or advanced by one.
                customerPage = 1
                when (tab) {
                    0 -> initDetail()
                    1 -> showBillList()
                    2 -> showAmountList()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                customerPage++
                when (tab) {
                    0 -> initDetail()
                    1 -> showBillList()
                    2 -> showAmountList()
                }
            }
        })
        //搜索
        et_search.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) { //回车键触发搜索
                // On Enter release, restarts at page 1 and moves the selection index to the first
                // row. Both branches reload the list from the box's current text.
                page = 1
                val key = et_search!!.text.toString()
                if (key.isNotEmpty()) {
                    hideKeyboard()
                    filter = et_search!!.text.toString().trim()
                    customerPosition = 0
                    showList()
                } else {
                    filter = ""
                    customerPosition = 0
                    showList()
                }
            }
            // Returning false lets the key event continue on to the text field.
            false
        }
        //筛选
        iv_screen.setOnClickListener {
            // Dims the window behind the popup; the dismiss listener restores full opacity.
            bgAlpha(0.7f)
            screenPopup!!.showAtLocation(cl_home, Gravity.CENTER, 0, 0)
        }
        //添加顾客
        tv_add_customer.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            bgAlpha(0.7f)
            // Opens the customer popup in add mode. btn_cus_add below does the same from
            // member-management mode.
            cusaddType = 0
            cusaddPopup!!.showAtLocation(cl_home, Gravity.CENTER, 0, 0)
        }
        btn_cus_add.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            bgAlpha(0.7f)
            cusaddType = 0
            cusaddPopup!!.showAtLocation(cl_home, Gravity.CENTER, 0, 0)
        }
        btn_cus_edit.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            bgAlpha(0.7f)
            // Edit mode makes saveCustomer call editCustomer with customer_id.
            cusaddType = 1
            // Name and phone come from the selected list row and the birthday from the birth
            // field. Gender comes from customer, which is filled by the detail response; until it
            // has loaded, neither gender box is checked.
            cusaddBinding!!.etNameValueCuspop.setText(list[customerPosition].username)
            cusaddBinding!!.etPhoneValueCuspop.setText(list[customerPosition].phone)
            cusaddBinding!!.etBirthValueCuspop.setText(birth)
            if (customer?.gender == "男") {
                cusaddBinding!!.cbSexMan.isChecked = true
                cusaddBinding!!.cbSexWoman.isChecked = false
            } else if (customer?.gender == "女") {
                cusaddBinding!!.cbSexMan.isChecked = false
                cusaddBinding!!.cbSexWoman.isChecked = true
            } else {
                cusaddBinding!!.cbSexMan.isChecked = false
                cusaddBinding!!.cbSexWoman.isChecked = false
            }
            cusaddPopup!!.showAtLocation(cl_home, Gravity.CENTER, 0, 0)
        }
        //筛选
        screenBinding!!.btnConfirmScreen.setOnClickListener {
            // Confirm rebuilds screenArray from the selected options; selecting options 1 and 3
            // gives [1, 3] and a badge count of 2. It then closes the popup and reloads from page
            // 1, and the dismiss listener reapplies the same indices.
            screenArray.clear()
            var i = 0
            for (bean in screenList) {
                if (bean.isSelect) {
                    screenArray.add(i)
                }
                i++
            }
            dataBing!!.setScreennum(screenArray.size)
            screenPopup!!.dismiss()
            page = 1
            showList()
        }
        // Reset clears only the on-screen flags. screenArray keeps the last applied filter until
        // confirm or close runs.
        screenBinding!!.btnReset.setOnClickListener {
            for (bean in screenList) {
                bean.isSelect = false
            }
            screenAdapter!!.notifyDataSetChanged()
        }
        // The close icon applies the current choices in the same way confirm does.
        screenBinding!!.ivClose.setOnClickListener {
            screenArray.clear()
            var i = 0
            for (bean in screenList) {
                if (bean.isSelect) {
                    screenArray.add(i)
                }
                i++
            }
            dataBing!!.setScreennum(screenArray.size)
            screenPopup!!.dismiss()
            page = 1
            showList()
        }
        //添加顾客弹窗中的绑定点击事件
        cusaddBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.view_sex_man -> {
                        cusaddBinding!!.cbSexMan.isChecked = true
                        cusaddBinding!!.cbSexWoman.isChecked = false
                    }
                    R.id.view_sex_woman -> {
                        cusaddBinding!!.cbSexMan.isChecked = false
                        cusaddBinding!!.cbSexWoman.isChecked = true
                    }
                    R.id.tv_opto_cuspop -> saveCustomer(1)
                    R.id.tv_save_cuspop -> saveCustomer(2)
                    R.id.iv_close -> cusaddPopup!!.dismiss2()
                    R.id.et_birth_value_cuspop -> pvTime1!!.show()
                }
            }
        })
        ll_recharge.setOnClickListener{
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            // Recharge passes the balance text, parsed as a double, and the selected customerId.
            myPopUtils!!.showRechargePop(balance.toDouble(), customerId)
        }
        //验光
        ll_vision.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            // Opens the optometry entry for the selected customer with an empty second argument.
            myPopUtils!!.showVision(customerId, "")
        }
        //查询当前会员的挂单记录
        tv_temp.setOnClickListener {
            if (!auth) {
                showdialog()
                return@setOnClickListener
            }
            // A missing customer or count counts as zero and shows the toast. With pending orders,
            // titleNum picks the channel (0 home, 3 cashier, 4 bill, 5 mine); any other value
            // posts nothing.
            if ((customer?.temporaryscount ?: 0) > 0){
                when(titleNum){
                    0->{
                        LiveEventBus.get("home").post("temps")
                    }
                    3->{
                        LiveEventBus.get("cashier").post("temps")
                    }
                    4->{
                        LiveEventBus.get("bill").post("temps")
                    }
                    5->{
                        LiveEventBus.get("mine").post("temps")
                    }
                }
            }else{
                ToastUtils.showToastCenter(mActivity,"暂无挂单记录")
            }


        }
    }

    /**
     * 添加/编辑顾客
     */
    fun saveCustomer(cusType: Int) {
        val map = HashMap<String, Any>()
        // Checks stop at the first failure, in this order: empty name, empty phone, phone format
        // via InputCheckUtil, empty birthday. Each failure shows a toast and sends nothing.
        val name = cusaddBinding!!.etNameValueCuspop.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入名字")
            return
        }
        val phone = cusaddBinding!!.etPhoneValueCuspop.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入手机号")
            return
        } else if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.showShortToast(mActivity, "请输入正确手机号")
            return
        }
        val birth = cusaddBinding!!.etBirthValueCuspop.text.toString().trim()
        if (birth.isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请选择生日")
            return
        }
        // customer_id is added only in edit mode; otherwise the same map goes to addCustomer.
        if (cusaddType == 1) {
            map["customer_id"] = customerId
        }
        map["username"] = name
        map["phone"] = phone
        map["birthday"] = birth
        // Gender is 1 only when the male box is checked, so a form with neither box checked is
        // sent as 0.
        map["gender"] = if (cusaddBinding!!.cbSexMan.isChecked) 1 else 0
        // Records whether the optometry save button (cusType 1) was used. SaveCustomerObserver
        // receives this fragment along with the response.
        isopto = cusType == 1
        val observable =
            if (cusaddType == 1) BaseRequest.getApiService().editCustomer(map) else BaseRequest.getApiService()
                .addCustomer(map)
        BaseRequest.addDisposable(observable, SaveCustomerObserver(this, mActivity))
    }

    //时间控件
    private fun initTimePicker1() {
        // Builds the birthday picker once, with only year, month and day wheels. It opens on the
        // current date, and its range runs from the start of 1940 to the moment it is built.
        val calendar = Calendar.getInstance()
        //起始时间
        val startDate = Calendar.getInstance()
        // The indexed assignment calls Calendar.set(year, month, day); month 0 is January, so the
        // range starts on the first day of 1940.
        startDate[1940, 0] = 1
        //结束时间
        val endDate = Calendar.getInstance()
        // The chosen date is written into the birth field as text from getTime, which saveCustomer
        // then reads back.
        pvTime1 = TimePickerBuilder(mActivity) { date, v -> cusaddBinding!!.etBirthValueCuspop.setText(getTime(date)) }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.GRAY)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setDate(calendar)
            .isDialog(true)
            .setRangDate(startDate, endDate)
            .setDecorView(null)
            .build()
        // The picker's container spans the full width with no side margins, and its dialog window
        // is pinned to the bottom.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime1!!.dialogContainerLayout.layoutParams = params
        val dialogWindow = pvTime1!!.dialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
        pvTime1!!.dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun getTime(date: Date): String {
        // Uses the default locale and pattern yyyy-MM-dd: a four-digit year and two-digit month
        // and day joined by hyphens. A new formatter is made on each call.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private var myUpdateManager: AppUpdateManager? = null
    // Runs the update check only when isShowUpdate is false. A noNewApp result writes false back
    // through isShowUpdate(false).
    private fun initUpdate() {
        if (!isUsable!!.isShowUpdate) {
            myUpdateManager = AppUpdateManager(activity)
            myUpdateManager!!.setOnAppUpdateListener(object : AppUpdateManager.OnAppUpdateListener {
                override fun noNewApp(error: String?) {
                    isUsable!!.isShowUpdate(false)
                }
            })
            myUpdateManager!!.update()
        }
    }
}
