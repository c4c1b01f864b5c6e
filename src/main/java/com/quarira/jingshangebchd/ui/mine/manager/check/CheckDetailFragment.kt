/*
 * Runs the stock-check screen: it pages a filtered list of check sheets from the server, shows the
 * chosen sheet's goods and summaries, and runs an RFID inventory through a Bluetooth UHF reader. A
 * list click sets checkId, which showInfo, getGoods, checkState and checkEnter all send. The
 * filter popup, the tabs and the refresh layout update the shared filter fields and page before
 * calling showList. TagThread polls the reader and posts tag batches to handler; addEPCToList
 * keeps tempDatas sorted, and addCode records new codes and marks matching goods. Connecting runs
 * showBtPop, showRFConnect, a permission request, a BLE scan for the address, then uhf.connect,
 * with BTStatus reporting progress.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.databinding.FragmentCheckDetailBinding
import com.quarira.jingshangebchd.databinding.LayoutAddcheckBinding
import com.quarira.jingshangebchd.databinding.LayoutCheckScreenBinding
import com.quarira.jingshangebchd.databinding.LayoutConnectbtBinding
import com.quarira.jingshangebchd.databinding.LayoutRfcheckBinding
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.MainActivity
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.utils.ByteUtils
import com.quarira.jingshangebchd.utils.DateUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.SwitchButton
import com.rscja.deviceapi.entity.UHFTAGInfo
import com.rscja.deviceapi.interfaces.ConnectionStatus
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.uuzuche.lib_zxing.activity.CaptureActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * 盘点详情页：盘点单列表与明细、RFID 盘点及蓝牙读写器连接
 */
class CheckDetailFragment : BaseImmersionFragment<FragmentCheckDetailBinding>() {
    override fun isDataBingEnabled(): Boolean = true

    /**
     * Id of the selected sheet, sent by showInfo, getGoods, checkState and checkEnter. It starts
     * at 0, and each status tab sets it to -1 before reloading the list, so nothing stays
     * selected.
     */
    internal var checkId = 0
    internal var adapter: CheckListAdapter? = null
    internal var detailAdapter: CheckDetailAdapter? = null
    internal var rfAdapter: RFMerchantAdapter? = null
    private var codeAdapter: CodeAdapters? = null
    internal var summaryAdapter: CheckSummaryAdapter? = null
    private var screenPop: com.quarira.jingshangebchd.weiget.HookPopupWindow? = null
    internal var addCheckPop: com.quarira.jingshangebchd.weiget.HookPopupWindow? = null
    private var rfConnectPop: com.quarira.jingshangebchd.weiget.HookPopupWindow? = null
    internal var rfCheckPop: com.quarira.jingshangebchd.weiget.HookPopupWindow? = null
    private var btPop: com.quarira.jingshangebchd.weiget.HookPopupWindow? = null
    private var screenBinding: LayoutCheckScreenBinding? = null
    private var addCheckBinding: LayoutAddcheckBinding? = null
    private var rfConnectBinding: LayoutConnectbtBinding? = null
    private var rfCheckBinding: LayoutRfcheckBinding? = null
    private var btnBtCancel: android.widget.TextView? = null
    private var btnBtSure: android.widget.TextView? = null

    var pvTime1: TimePickerView? = null
    var pvTime2: TimePickerView? = null
    /**
     * Chooses which field of the filter popup the date picker fills while isCreat is false: true
     * writes the start field, false the end field.
     */
    private var isStart = true
    /**
     * True from the add popup's date click until that popup is dismissed. While it is set, the
     * picker writes into addData instead of the filter fields.
     */
    private var isCreat = false
    /**
     * Filter values committed from the filter popup and sent by showList. Empty strings are sent
     * as they are when no filter is set.
     */
    private var filter = ""
    private var start = ""
    private var end = ""
    /**
     * One-based page sent by showList. Refresh and every filter change reset it to 1, and
     * load-more adds one before requesting.
     */
    internal var page = 1
    private var sku: String? = null
    /**
     * Request map shared by showList and addCheck. Each of them clears it before filling it, so
     * keys from one request never reach the other.
     */
    private var map = HashMap<String, Any>()
    /**
     * Status filter sent by showList. The tabs set 0, 2 and 1, and the filter popup can also set
     * 3.
     */
    private var state = 0

    internal var list = ArrayList<CheckListBean.ResponseBean.ListBean.DataBean>()
    internal var detailList = ArrayList<CheckDetailBean.ResponseBean.InfoBean.ItemBean>()
    internal var summarryList = ArrayList<CheckDetailBean.ResponseBean.StatisticsBean>()
    internal var rfGoodsList = ArrayList<RFGoodsBean.ResponseBean.ItemBean>()
    /**
     * Number of scanned codes that matched a goods token, shown as the counted total. The clear
     * button resets it to 0.
     */
    private var count = 0
    internal var selectPosition = 0
    /**
     * Whether the summary list is expanded. A new selection resets it, and the more-view click
     * toggles it.
     */
    internal var show = false
    /**
     * Guard that keeps startThread from launching a second TagThread while one is still trying to
     * start the reader. TagThread clears it after that attempt.
     */
    var isRuning = false
    /**
     * 1 while the switch filters the goods list down to mismatched rows, 0 otherwise.
     */
    private var diff = 0
    /**
     * True from a successful startInventoryTag until stopInventory runs. The scan button reads it
     * to decide between starting and pausing.
     */
    var isScanning = false
    /**
     * Re-entry flag for addCode. Every path through addCode restores it to true before returning.
     */
    private var isUsing = true
    private var str: String = ""
    /**
     * EPC strings scanned in this session, kept in the order they were first seen. addCode uses it
     * to reject duplicates, and checkEnter submits it.
     */
    private val codes = ArrayList<String>()
    /**
     * Posts the 6-second timeout for the BLE search. It is created with the looper of the thread
     * that builds the fragment.
     */
    private val mHandler = Handler()
    var isRfScanning = false

    // 本地 RFID 模块
    var uhf: com.rscja.deviceapi.RFIDWithUHFBLE = com.quarira.jingshangebchd.MyApp.uhf

    /**
     * Set to true when a connect starts from a matching scan result, and set to false on
     * DISCONNECTED. The search timeout reports failure only while it is false.
     */
    var isConnect = false
    private var isExit = false
    private var tagMap = HashMap<String, String>()
    /**
     * Keeps TagThread's polling loop running. stopInventory clears it, and that ends the loop.
     */
    private var loopFlag = false

    /**
     * EPC byte arrays in ascending ByteUtils.compareBytes order. addEPCToList binary-searches this
     * list, and addCode inserts at the index it finds, which keeps the order.
     */
    private val tempDatas = ArrayList<ByteArray>()
    private val mTimer = Timer()
    var isrRfRuning = false
    private var mStrTime: Long = 0
    var mBtAdapter: BluetoothAdapter? = null

    private var scanCallback: ScanCallback? = null
    /**
     * Target MAC address. It comes from the typed field, a QR scan result or the connected device,
     * and onScanResult compares it without regard to case.
     */
    private var address = ""
    var btscanner: BluetoothLeScanner? = null

    private var tagList: ArrayList<HashMap<String, String>>? = null
    private var total: Long = 0
    private var mInventoryPerMinuteTask: TimerTask? = null


    /**
     * Message codes for handler. FLAG_START and FLAG_STOP carry FLAG_SUCCESS or FLAG_FAIL in arg1.
     */
    val FLAG_START = 0
    val FLAG_STOP = 1
    val FLAG_UPDATE_TIME = 2
    val FLAG_UHFINFO = 3
    val FLAG_UHFINFO_LIST = 5
    /**
     * Callback passed to uhf.connect. It reports every connection change to this fragment.
     */
    var btStatus = BTStatus()
    val FLAG_SUCCESS = 10
    val FLAG_FAIL = 11
    private val TAG = "CheckDetailFragment"

    /**
     * Receives messages from TagThread and stopInventory on the looper it was created with. For
     * FLAG_UHFINFO_LIST it hands the batch to addEPCToList, so list and adapter updates stay off
     * the polling thread. FLAG_START, FLAG_STOP and FLAG_UPDATE_TIME match no branch.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                FLAG_UHFINFO -> {
                    val info = msg.obj as UHFTAGInfo
                    val list = ArrayList<UHFTAGInfo>()
                    list.add(info)
                }
                FLAG_UHFINFO_LIST -> {
                    val info = msg.obj as List<UHFTAGInfo>
                    Log.d(TAG, "handleMessage: " + info.size)
                    addEPCToList(info)
                }
            }
        }
    }

    /**
     * Wires the three lists, the shared date picker and the BLE scan callback. The scanner is read
     * from the default adapter here; showBluetoothDevices fetches it again when it is still null.
     */
    override fun initView() {
        mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        btscanner = mBtAdapter?.bluetoothLeScanner
        requireView().findViewById<RecyclerView>(R.id.rv_check).layoutManager = LinearLayoutManager(mActivity)
        adapter = CheckListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_check).adapter = adapter

        // Marks exactly one row as selected, stores its position and id, turns off the mismatch
        // switch and collapses the summaries, then loads that sheet's detail. The !! on id throws
        // if the row has no id.
        adapter!!.setOnitemClickListener(object : CheckListAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                list.forEachIndexed { index, dataBean ->
                    dataBean.isSelect = index == position
                }
                selectPosition = position
                checkId = list[position].id!!
                adapter!!.notifyDataSetChanged()
                show = false
                requireView().findViewById<SwitchButton>(R.id.switch_goods).isChecked = false
                showInfo()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_goods_check).layoutManager = LinearLayoutManager(mActivity)
        detailAdapter = CheckDetailAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_goods_check).adapter = detailAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_summary_check).layoutManager = LinearLayoutManager(mActivity)
        summaryAdapter = CheckSummaryAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_summary_check).adapter = summaryAdapter

        initTimePicker1()

        // 蓝牙扫描回调
        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                Log.d(TAG, "onScanResult: " + result.device.address)
                val device = result.device
                mActivity!!.runOnUiThread {
                    if (address.isNotEmpty() && address.uppercase() == device.address.uppercase()) {
                        //停止搜索
                        btscanner!!.stopScan(scanCallback)
                        // Stores the resolved device globally; the connect and status code reads
                        // its name for the labels.
                        com.quarira.jingshangebchd.MyApp.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                        //连接
                        val status = uhf.connectStatus
                        // A connect already in progress is not restarted. The user only sees a
                        // toast.
                        if (status == ConnectionStatus.CONNECTING) {
                            ToastUtils.showShortToast(mActivity, getString(R.string.connecting))
                        } else {
                            StyledDialogUtils.getInstance()!!
                                .loading(mActivity!!, "正在连接")
                            // Set before connect so the pending 6-second timeout will not report a
                            // failed search.
                            isConnect = true
                            rfConnectBinding!!.tvBleBind.text = com.quarira.jingshangebchd.MyApp.mDevice!!.name + getString(R.string.connecting)
                            uhf.connect(address, btStatus)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reuses an already loaded list if there is one, otherwise fetches page `page`. It also
     * publishes the screen title every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        initData()
        LiveEventBus.get("title").post(TitleBean(5, "盘点管理"))
    }

    /**
     * When the fragment is shown again it republishes the title and restores the list, the same
     * way initData does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            LiveEventBus.get("title").post(TitleBean(5, "盘点管理"))
            if (list.size > 0) {
                adapter!!.setList(list)
            } else {
                showList()
            }
        }
    }

    override fun initData() {
        if (list.size > 0) {
            adapter!!.setList(list)
        } else {
            showList()
        }
    }

    /**
     * Builds the map again from the current filter fields on every call, so each request reflects
     * the latest tab, popup and page values. ShowListObserver receives the result.
     */
    fun showList() {
        map.clear()
        map["filter"] = filter
        map["start"] = start
        map["end"] = end
        map["state"] = state
        map["page"] = page
        val observable = BaseRequest.getApiService().getCheckList(map)
        BaseRequest.addDisposable(observable, ShowListObserver(this, mActivity))
    }

    /**
     * Loads the detail of checkId. ShowInfoObserver receives the fragment so it can fill
     * detailList, summarryList and the adapters.
     */
    internal fun showInfo() {
        val observable = BaseRequest.getApiService().getCheckDetail(checkId)
        BaseRequest.addDisposable(observable, ShowInfoObserver(this, mActivity))
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            LiveEventBus.get("mine").post("mine")
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_check).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh starts again from page 1. Load-more asks for the next page with the
            // same filters.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                showList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                showList()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_screen).setOnClickListener {
            showScreenPop()
        }

        // Status tabs: each sets the binding type and the state code (all 1/0, checked 2/2,
        // unchecked 3/1), clears the selection and reloads from page 1.
        requireView().findViewById<ConstraintLayout>(R.id.cl_all).setOnClickListener {
            dataBing!!.type = 1
            state = 0
            page = 1
            checkId = -1
            showList()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_checked).setOnClickListener {
            dataBing!!.type = 2
            state = 2
            page = 1
            checkId = -1
            showList()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_unchecked).setOnClickListener {
            dataBing!!.type = 3
            state = 1
            page = 1
            checkId = -1
            showList()
        }

        requireView().findViewById<ImageView>(R.id.iv_addcheck).setOnClickListener {
            showAddPop()
        }

        // Each action sends a new state code for the selected sheet: cancel sends 2, finish sends
        // 1, reback sends 0. The continue button opens the RFID popup instead.
        requireView().findViewById<LinearLayout>(R.id.btn_cancel).setOnClickListener {
            checkState(2)
        }
        requireView().findViewById<LinearLayout>(R.id.btn_finish).setOnClickListener {
            checkState(1)
        }
        requireView().findViewById<LinearLayout>(R.id.btn_reback).setOnClickListener {
            checkState(0)
        }
        requireView().findViewById<LinearLayout>(R.id.btn_continue).setOnClickListener {
            showRFCheck()
        }

        requireView().findViewById<View>(R.id.view_more).setOnClickListener {
            // Collapsed shows only the first summary, using min(1, size): 3 summaries show 1, and
            // an empty list shows nothing without error. Expanded shows the whole list and turns
            // the arrow 180 degrees.
            show = !show
            summarryList.forEach {
                it.isShow = show
            }
            summaryAdapter!!.setList(if (show) summarryList else summarryList.subList(0, Math.min(1, summarryList.size)))
            requireView().findViewById<TextView>(R.id.tv_more).text = if (show) "收起更多" else "查看更多"
            requireView().findViewById<ImageView>(R.id.iv_more).rotation = if (show) 180F else 0F
        }

        requireView().findViewById<SwitchButton>(R.id.switch_goods).setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                // Each toggle rebuilds the mismatch list from detailList. A row with goodsNumber 3
                // and stockNumber 5 is kept; a row with 5 and 5 is dropped. Turning the switch off
                // shows detailList unchanged.
                diff = if (isChecked) 1 else 0
                val temp = ArrayList<CheckDetailBean.ResponseBean.InfoBean.ItemBean>()
                detailList.forEach {
                    if (it.goodsNumber != it.stockNumber) {
                        temp.add(it)
                    }
                }
                detailAdapter!!.setList(if (diff == 1) temp else detailList)
            }
        })
    }

    // 盘点状态
    private fun checkState(state: Int) {
        val observable = BaseRequest.getApiService().checkState(checkId, state)
        BaseRequest.addDisposable(observable, CheckStateObserver(this, mActivity))
    }

    // 确认盘点
    private fun checkFinish(checkId: Int) {
        val observable = BaseRequest.getApiService().checkState(checkId, 1)
        BaseRequest.addDisposable(observable, CheckFinishObserver(this, mActivity))
    }

    // 筛选弹窗
    private fun showScreenPop() {
        // The popup and its binding are made once and reused. The listeners are set again on every
        // show, and each set replaces the previous listener.
        if (screenPop == null) {
            screenBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_check_screen, null, false)
            screenPop = com.quarira.jingshangebchd.weiget.HookPopupWindow(screenBinding!!.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(null)
                isOutsideTouchable = false
                isFocusable = true
                isTouchable = true
            }
        }
        // Dismissing in any way commits the three text fields and reloads from page 1, so the
        // filter always applies on close. isShow lights up when a date is set or state is 3.
        screenPop!!.setOnDismissListener {
            page = 1
            start = screenBinding!!.etStartCheck.text.toString()
            end = screenBinding!!.etEndCheck.text.toString()
            filter = screenBinding!!.etNameCheck.text.toString()
            // Copies the name filter into the main search box so the two stay in sync.
            requireView().findViewById<ClearEditTexts>(R.id.et_search).setText(filter)
            dataBing!!.isShow = start.isNotEmpty() || end.isNotEmpty() || state == 3
            showList()
            bgAlpha(1f)
        }
        screenBinding!!.etStartCheck.setOnClickListener {
            isStart = true
            pvTime1!!.show()
        }
        screenBinding!!.etEndCheck.setOnClickListener {
            isStart = false
            pvTime1!!.show()
        }
        // Radio-style options: each one selects its own icon, clears the other two, and sets state
        // and binding type together (unchecked 1/3, checked 2/2, cancel 3/4).
        screenBinding!!.viewUnchecked.setOnClickListener {
            screenBinding!!.ivUnchecked.setImageResource(R.drawable.ic_circlecb_selected)
            screenBinding!!.ivChecked.setImageResource(R.drawable.ic_circlecb_unselected)
            screenBinding!!.ivCancel.setImageResource(R.drawable.ic_circlecb_unselected)
            dataBing!!.setType(3)
            state = 1
        }
        screenBinding!!.viewChecked.setOnClickListener {
            screenBinding!!.ivUnchecked.setImageResource(R.drawable.ic_circlecb_unselected)
            screenBinding!!.ivChecked.setImageResource(R.drawable.ic_circlecb_selected)
            screenBinding!!.ivCancel.setImageResource(R.drawable.ic_circlecb_unselected)
            dataBing!!.setType(2)
            state = 2
        }
        screenBinding!!.viewCancel.setOnClickListener {
            screenBinding!!.ivUnchecked.setImageResource(R.drawable.ic_circlecb_unselected)
            screenBinding!!.ivChecked.setImageResource(R.drawable.ic_circlecb_unselected)
            screenBinding!!.ivCancel.setImageResource(R.drawable.ic_circlecb_selected)
            state = 3
            dataBing!!.setType(4)
        }
        // Reset clears the fields and state but leaves the popup open. The later dismiss sends the
        // emptied filters.
        screenBinding!!.btnReset.setOnClickListener {
            start = ""
            end = ""
            filter = ""
            state = 0
            dataBing!!.setType(1)
            screenBinding!!.etEndCheck.setText("")
            screenBinding!!.etStartCheck.setText("")
            screenBinding!!.etNameCheck.setText("")
            screenBinding!!.ivUnchecked.setImageResource(R.drawable.ic_circlecb_unselected)
            screenBinding!!.ivChecked.setImageResource(R.drawable.ic_circlecb_unselected)
            screenBinding!!.ivCancel.setImageResource(R.drawable.ic_circlecb_unselected)
        }
        // Copies the same fields the dismiss listener copies, then closes the popup. The dismiss
        // listener then runs the query.
        screenBinding!!.btnSure.setOnClickListener {
            start = screenBinding!!.etStartCheck.text.toString()
            end = screenBinding!!.etEndCheck.text.toString()
            filter = screenBinding!!.etNameCheck.text.toString()
            screenPop!!.dismiss2()
        }
        // Dims the window behind the popup; the dismiss listener sets it back to 1.
        bgAlpha(0.7f)
        screenPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_check), Gravity.CENTER, 0, 0)
    }

    // 新建盘点弹窗
    private fun showAddPop() {
        // The popup is made once. Each show fills in a fresh default name and resets the start
        // date to today.
        if (addCheckPop == null) {
            addCheckBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_addcheck, null, false)
            addCheckPop = com.quarira.jingshangebchd.weiget.HookPopupWindow(addCheckBinding!!.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(null)
                isOutsideTouchable = false
                isFocusable = true
                isTouchable = true
            }
        }
        val date = DateUtils.parseYMD(Calendar.getInstance().time)!!
        val monthday = date.replace("-", "")
        // The user, with its store title, is parsed from the login JSON stored under "user". A
        // missing value throws on !!.
        val user = GsonUtil.GsonToBean(isUsable()!!.getStrParam("user"), LoginBean::class.java)!!.response.user
        // Default name is the store title, then today's date with the dashes removed, then four
        // separate random digits 0-9. The suffix is always four characters, 0000 to 9999.
        addCheckBinding!!.etNameCheck.setText(user.store.title + monthday + Random().nextInt(10) + Random().nextInt(10) + Random().nextInt(10) + Random().nextInt(10))
        addCheckBinding!!.tvTimeSelect.setOnClickListener {
            isCreat = true
            pvTime1!!.show()
        }
        addCheckBinding!!.ivClose.setOnClickListener {
            addCheckPop!!.dismiss2()
        }
        // Rejects a blank name or a missing start date with a toast. Otherwise it creates the
        // sheet through addCheck.
        addCheckBinding!!.btnAddcheck.setOnClickListener {
            val title = addCheckBinding!!.etNameCheck.text.toString().trim()
            if (title.isEmpty()) {
                ToastUtils.showShortToast(mActivity, "请填写盘点单名称")
                return@setOnClickListener
            }
            if (addData.isNullOrEmpty()) {
                ToastUtils.showShortToast(mActivity, "请选择盘点开始时间")
                return@setOnClickListener
            }
            addCheck(title, addData!!)
        }
        // Every opening resets the start date to today, so a date picked during an earlier opening
        // is not kept.
        addCheckBinding!!.tvTimeSelect.text = date
        addData = date
        addCheckPop!!.setOnDismissListener {
            isCreat = false
            bgAlpha(1f)
        }
        bgAlpha(0.7f)
        addCheckPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_check), Gravity.CENTER, 0, 0)
    }

    /**
     * Start date for a new sheet, in the picker's yyyy-MM-dd form. It is set to today on open and
     * replaced by the picker while isCreat is true.
     */
    private var addData: String? = null

    // RFID 盘点弹窗
    private fun showRFCheck() {
        if (rfCheckBinding == null) {
            rfCheckBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_rfcheck, null, false)
            rfCheckPop = com.quarira.jingshangebchd.weiget.HookPopupWindow(rfCheckBinding!!.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(null)
                isOutsideTouchable = false
                isFocusable = true
                isTouchable = true
            }
            rfCheckBinding!!.rvRfcheck.layoutManager = LinearLayoutManager(mActivity)
            rfAdapter = RFMerchantAdapter()
            rfCheckBinding!!.rvRfcheck.adapter = rfAdapter
        }

        getGoods()

        // 初始化 UI
        rfCheckBinding!!.ivClose.setOnClickListener {
            bgAlpha(1f)
            rfCheckPop!!.dismiss2()
        }
        // Stops the reader first, then empties the scanned codes and the sorted EPC list, unchecks
        // every goods row and resets the counter to 0.
        rfCheckBinding!!.btnClear.setOnClickListener {
            stopInventory()
            codes.clear()
            tempDatas.clear()
            rfGoodsList.forEach { it.brand.forEach { b -> b.goods.forEach { g -> g.isCheck = false } } }
            count = 0
            rfAdapter!!.notifyDataSetChanged()
            rfCheckBinding!!.tvNumCheck.text = "已盘点：" + count + "个防伪码"
        }
        // Stops reading before submitting, so the codes list does not grow during the upload.
        rfCheckBinding!!.btnSure.setOnClickListener {
            stopInventory()
            checkEnter()
        }
        // Toggles scanning. While scanning, a connected reader is stopped; if the reader is not
        // connected, only the button is reset. When idle, a connected reader starts TagThread;
        // otherwise the connect prompt opens.
        rfCheckBinding!!.llScan.setOnClickListener {
            if (isScanning) {
                if (uhf.connectStatus == ConnectionStatus.CONNECTED) {
                    stopInventory()
                } else {
                    rfCheckBinding!!.tvScan.text = "开始"
                    rfCheckBinding!!.ivScan.setImageResource(R.drawable.icon_start)
                }
            } else {
                if (uhf.connectStatus == ConnectionStatus.CONNECTED) {
                    startThread()
                } else {
                    showBtPop()
                }
            }
        }
        // Closing the RFID popup in any way stops the inventory.
        rfCheckPop!!.setOnDismissListener { stopInventory() }
        bgAlpha(0.7f)
        rfCheckPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_check), Gravity.CENTER, 0, 0)
    }

    /**
     * Fetches the goods to check for checkId. GetGoodsObserver fills rfGoodsList, which addCode
     * matches against.
     */
    private fun getGoods() {
        val observable = BaseRequest.getApiService().checkGoods(checkId)
        BaseRequest.addDisposable(observable, GetGoodsObserver(this, mActivity))
    }

    // 蓝牙连接弹窗
    private fun showRFConnect() {
        if (rfConnectBinding == null) {
            rfConnectBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_connectbt, null, false)
            rfConnectPop = com.quarira.jingshangebchd.weiget.HookPopupWindow(rfConnectBinding!!.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(null)
                isOutsideTouchable = false
                isFocusable = true
                isTouchable = true
            }
        }
        rfConnectBinding!!.ivClose.setOnClickListener {
            rfConnectPop!!.dismiss2()
        }
        // Stores the typed address and asks for location permission. showBluetoothDevices reads
        // the field again and either connects or, if the reader is already connected, disconnects.
        rfConnectBinding!!.btnBindBle.setOnClickListener {
            val mac = rfConnectBinding!!.etBleSn.text.toString().trim()
            address = mac
            if (mac.isEmpty()) {
                ToastUtils.showToastCenter(mActivity, "请先输入蓝牙地址")
                return@setOnClickListener
            }
            requestBTPermission()
        }
        // Asks for camera and location permission, then opens the QR scanner. Its result reaches
        // the field through the activity listener below.
        rfConnectBinding!!.ivScanBle.setOnClickListener {
            requestPermission()
        }
        rfConnectPop!!.setOnDismissListener {
            btscanner?.stopScan(scanCallback)
            showRFCheck()
        }

        // 回显连接状态
        if (uhf.connectStatus == ConnectionStatus.CONNECTED) {
            if (com.quarira.jingshangebchd.MyApp.mDevice != null) {
                rfConnectBinding!!.tvBleBind.text = com.quarira.jingshangebchd.MyApp.mDevice!!.name + "已连接"
                address = com.quarira.jingshangebchd.MyApp.mDevice!!.address
                rfConnectBinding!!.etBleSn.setText(address)
                rfConnectBinding!!.btnBindBle.text = "断开连接"
            } else {
                rfConnectBinding!!.tvBleBind.text = "请连接蓝牙"
                rfConnectBinding!!.btnBindBle.text = "连接蓝牙"
            }
        } else {
            rfConnectBinding!!.tvBleBind.text = "请连接蓝牙"
            rfConnectBinding!!.btnBindBle.text = "连接蓝牙"
        }

        // 设置 Activity 回调
        mActivity!!.let {
            (it as MainActivity).setListener(object : MainActivity.ActivityResultListener {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    data?.let {
                        address = data.getStringExtra("result_string") ?: ""
                        Log.d(TAG, "onActivityResult: $address")
                        rfConnectBinding!!.etBleSn.setText(address)
                    }
                }
            })
        }
        bgAlpha(0.7f)
        rfConnectPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_check), Gravity.CENTER, 0, 0)
    }

    // 权限相关
    var islocation = false
    var iscamera = false

    /**
     * Asks for fine location only. When it is granted and location checks pass, it goes on to the
     * address search and connect.
     */
    fun requestBTPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    Log.d(TAG, "onGranted: $permissions")
                    for (permission in permissions) {
                        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) islocation = true
                    }
                    if (islocation) {
                        islocation = false
                        if (checkLocationEnable()) showBluetoothDevices(false)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showLongToast(mActivity!!, "被永久拒绝授权，请手动授予")
                        XXPermissions.startPermissionActivity(mActivity!!, permissions)
                    } else {
                        ToastUtils.showLongToast(mActivity!!, "获取权限失败")
                    }
                }
            })
    }

    /**
     * Set when the enable-Bluetooth request is launched from the connect path.
     */
    var isCon = false

    /**
     * 按输入的地址搜索并连接蓝牙设备
     */
    private fun showBluetoothDevices(isHistory: Boolean) {
        if (mBtAdapter == null) {
            ToastUtils.showShortToast(mActivity!!, "Bluetooth is not available")
            return
        }

        // With Bluetooth off, this only requests enabling (request code 2) and returns without
        // searching; the user has to press again.
        if (!mBtAdapter!!.isEnabled) {
            Log.i(TAG, "onClick - BT not enabled yet")
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            isCon = true
            startActivityForResult(enableIntent, 2)
        } else {
            val macAddress = rfConnectBinding!!.etBleSn.text.toString().trim()
            address = macAddress

            if (address.isEmpty()) {
                ToastUtils.showToastCenter(mActivity, "请先输入蓝牙地址")
                return
            }
            // If the reader is connected, this press disconnects it instead of searching.
            if (uhf.connectStatus == ConnectionStatus.CONNECTED) {
                uhf.disconnect()
            } else {
                if (address.isNotEmpty()) {
                    var isFlag = true
                    // getRemoteDevice throws IllegalArgumentException for a malformed MAC. That
                    // case shows the toast and skips the search.
                    try {
                        com.quarira.jingshangebchd.MyApp.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(mActivity, "请扫描正确条形码")
                        isFlag = false
                    }
                    if (isFlag) {
                        Log.d(TAG, "initListener: ")
                        //修改UI
                        StyledDialogUtils.getInstance()!!
                            .loading(mActivity!!, "正在搜索")

                        // 扫描器为空时重新获取
                        if (btscanner == null) {
                            mBtAdapter = BluetoothAdapter.getDefaultAdapter()
                            btscanner = mBtAdapter!!.bluetoothLeScanner
                        }
                        //搜索
                        btscanner!!.startScan(scanCallback)
                        //搜索超时
                        mHandler.postDelayed(object : Runnable {
                            override fun run() {
                                if (!isConnect) {
                                    //关闭搜索
                                    btscanner!!.stopScan(scanCallback)
                                    StyledDialogUtils.getInstance()!!
                                        .loadingError(mActivity!!, "未扫描到蓝牙，请检查地址是否正确/设备是否打开", 1000)
                                }
                            }
                        }, 6000)
                    }
                }
            }
        }
    }

    // 新建盘点接口
    private fun addCheck(title: String, start_time: String) {
        map.clear()
        map["title"] = title
        map["start_time"] = start_time
        val observable = BaseRequest.getApiService().addCheck(map)
        BaseRequest.addDisposable(observable, AddCheckObserver(this, mActivity))
    }

    // 添加识别的防伪码并核对
    private fun addCode(code: String, index: Int, epcBytes: ByteArray) {
        if (isUsing) {
            isUsing = false
            str = code
            if (codes.contains(str)) {
                ToastUtils.showShortToast(mActivity, "该商品码已存在")
                isUsing = true
                return
            } else {
                Log.d(TAG, "addCode: $code")
                isUsing = true
                codes.add(str)
                // index comes from the binary search in addEPCToList, which keeps tempDatas in
                // ascending order.
                tempDatas.add(index, epcBytes)
                rfGoodsList.forEachIndexed { groupIndex, dataBean ->
                    val brandList = dataBean.brand
                    brandList.forEach { brand ->
                        val goodsList = brand.goods
                        for (goods in goodsList) {
                            if (str == goods.tokens) {
                                goods.isCheck = true
                                rfAdapter!!.notifyItemChanged(groupIndex)
                                count++
                                break
                            }
                        }
                    }
                }
                rfCheckBinding!!.tvNumCheck.text = "已盘点：" + this.count + "个防伪码"
            }
        } else {
            ToastUtils.showShortToast(mActivity, "正在识别...")
        }
    }

    // 盘点确认
    private fun checkEnter() {
        if (codes.size < 1) {
            ToastUtils.showToastCenter(mActivity, "请先扫描商品")
            return
        }
        map.clear()
        map["barcode[]"] = codes.toTypedArray()
        val arr = codes.toTypedArray()
        val observable = BaseRequest.getApiService().checkEnter(checkId, arr)
        BaseRequest.addDisposable(observable, CheckEnterObserver(this, mActivity))
    }

    // 连接蓝牙提示弹窗
    private fun showBtPop() {
        if (null == btPop) {
            val contentView = layoutInflater.inflate(R.layout.layout_number_rf, null, false)
            btPop = com.quarira.jingshangebchd.weiget.HookPopupWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT).apply {
                setBackgroundDrawable(null)
                isOutsideTouchable = false
                isFocusable = true
                isTouchable = true
            }
            contentView.findViewById<TextView>(R.id.tv_content).text = "未连接蓝牙，是否连接"
            btnBtCancel = contentView.findViewById(R.id.tv_cancel)
            btnBtSure = contentView.findViewById(R.id.tv_sure)
        }
        btPop!!.setOnDismissListener {
            stopInventory()
        }
        btnBtSure!!.setOnClickListener {
            rfCheckPop!!.dismiss2()
            showRFConnect()
            btPop!!.dismiss2()
        }
        btnBtCancel!!.setOnClickListener {
            btPop!!.dismiss2()
            showRFCheck()
        }
        btPop!!.showAtLocation(requireView().findViewById<View>(R.id.cl_check), Gravity.CENTER, 0, 0)
    }

    /**
     * 将扫描到的EPC添加到列表
     */
    private fun addEPCToList(info: List<UHFTAGInfo>) {
        for (i in 0..info.size - 1) {
            val value1 = info.get(i)
            val epcBytes = value1.epcBytes

            if (tempDatas.size == 0) {
                addCode(value1.epc, 0, epcBytes)
            } else {
                var exist = false
                var begin = 0
                var end = tempDatas.size - 1
                var index = 0

                while (begin <= end) {
                    index = (begin + end) / 2
                    val compareResult = ByteUtils.compareBytes(epcBytes, tempDatas.get(index))
                    if (compareResult == 0) {  //already in list
                        exist = true
                        break
                    } else if (compareResult > 0) { //to right
                        if (index == end) {
                            index += 1
                            break
                        } else {
                            begin = index + 1
                        }
                    } else if (compareResult < 0) { //to left
                        if (index == begin) {
                            break
                        } else {
                            end = index - 1
                        }
                    }
                }
                if (!exist) {
                    //add to list
                    addCode(value1.epc, index, epcBytes)
                } else {
                    if (!TextUtils.isEmpty(value1.epc) && !TextUtils.isEmpty(value1.tid) && !TextUtils.isEmpty(value1.user)) {
                        value1.epc
                        value1.tid
                        value1.user
                    } else if (!TextUtils.isEmpty(value1.epc) && !TextUtils.isEmpty(value1.tid)) {
                        value1.epc
                        value1.tid
                    } else if (!TextUtils.isEmpty(value1.epc) && !TextUtils.isEmpty(value1.user)) {
                        value1.epc
                        value1.user
                    } else {
                        value1.epc
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reads the tags the reader has buffered, with EPC, TID and user data. It is synchronized on
     * the fragment, and TagThread treats null or empty as nothing new.
     */
    @Synchronized
    fun getUHFInfo(): List<UHFTAGInfo>? {
        return uhf.readTagFromBufferList_EpcTidUser()
    }

    /**
     * Leaving the screen stops the inventory and any BLE search that is still running.
     */
    override fun onStop() {
        stopInventory()
        if (scanCallback != null) {
            btscanner?.stopScan(scanCallback)
        }
        super.onStop()
    }

    /**
     * Always clears loopFlag and asks the reader to stop. Only a run that actually started resets
     * the button and posts FLAG_STOP, with success when the stop worked or the reader is
     * disconnected. Because isScanning is cleared, later calls do only the first two steps.
     */
    private fun stopInventory() {
        loopFlag = false
        val result = uhf.stopInventory()
        if (isScanning) {
            val connectionStatus = uhf.connectStatus
            val msg = handler.obtainMessage(FLAG_STOP)
            msg.arg1 = if (result || connectionStatus == ConnectionStatus.DISCONNECTED) FLAG_SUCCESS else FLAG_FAIL
            isScanning = false
            // TagThread also calls this, so the view changes are moved to the UI thread.
            mActivity!!.runOnUiThread {
                rfCheckBinding!!.tvScan.text = "开始"
                rfCheckBinding!!.ivScan.setImageResource(R.drawable.icon_start)
            }
            handler.sendMessage(msg)
        }
    }

    /**
     * Sets the button to pause at once, before the reader confirms; TagThread puts it back if the
     * start fails.
     */
    fun startThread() {
        if (isRuning) return
        isRuning = true

        rfCheckBinding!!.tvScan.text = "暂停"
        rfCheckBinding!!.ivScan.setImageResource(R.drawable.icon_stop)
        TagThread().start()
    }

    /**
     * Starts the reader and reports the result through FLAG_START. While loopFlag holds, it sends
     * each non-empty batch, sleeps 1 ms when idle, and sends FLAG_UPDATE_TIME at least 100 ms
     * apart. A failed start leaves loopFlag false, so the loop is skipped.
     */
    inner class TagThread : Thread() {
        override fun run() {
            val msg = handler.obtainMessage(FLAG_START)
            if (uhf.startInventoryTag()) {
                loopFlag = true
                isScanning = true
                mStrTime = System.currentTimeMillis()
                msg.arg1 = FLAG_SUCCESS
            } else {
                msg.arg1 = FLAG_FAIL
                mActivity!!.runOnUiThread {
                    rfCheckBinding!!.tvScan.text = "开始"
                    rfCheckBinding!!.ivScan.setImageResource(R.drawable.icon_start)
                    ToastUtils.showShortToast(mActivity, "开始盘点失败")
                }
            }
            handler.sendMessage(msg)
            // Cleared once the start attempt finishes, whatever its result, so the next press can
            // try again.
            isRuning = false
            var curTime = System.currentTimeMillis()
            while (loopFlag) {
                val list = getUHFInfo()
                if (list != null && list.isNotEmpty()) {
                    val msg = handler.obtainMessage(FLAG_UHFINFO_LIST, list)
                    handler.sendMessage(msg)
                } else {
                    SystemClock.sleep(1)
                }
                if (System.currentTimeMillis() - curTime > 100) {
                    curTime = System.currentTimeMillis()
                    handler.sendEmptyMessage(FLAG_UPDATE_TIME)
                }
            }
            // Once the loop ends, stops the reader and resets the scan state from this thread.
            stopInventory()
        }
    }

    /**
     * The reader's connection callback. It moves to the UI thread and updates the dialog and the
     * connect popup labels for CONNECTED, DISCONNECTED and CONNECTING.
     */
    inner class BTStatus : ConnectionStatusCallback<Any?> {
        override fun getStatus(connectionStatus: ConnectionStatus, device: Any?) {
            mActivity!!.runOnUiThread {
                if (connectionStatus == ConnectionStatus.CONNECTED) {
                    StyledDialogUtils.getInstance()!!
                        .loadingSuccess(mActivity!!, "连接成功")
                    rfConnectBinding!!.tvBleBind.text = com.quarira.jingshangebchd.MyApp.mDevice!!.name + "已连接"
                    rfConnectBinding!!.btnBindBle.text = "断开连接"
                } else if (connectionStatus == ConnectionStatus.DISCONNECTED) {
                    // Clearing this lets a later search timeout report failure again.
                    isConnect = false
                    rfConnectBinding!!.tvBleBind.text = "请连接蓝牙"
                    rfConnectBinding!!.btnBindBle.text = "连接蓝牙"
                } else if (connectionStatus == ConnectionStatus.CONNECTING) {
                    StyledDialogUtils.getInstance()!!
                        .loading(mActivity!!, "正在连接")
                }
            }
        }
    }

    /**
     * Stops the inventory and cancels the timer before the fragment is destroyed.
     */
    override fun onDestroy() {
        stopInventory()
        mTimer.cancel()
        super.onDestroy()
    }

    // 时间选择器
    private fun initTimePicker1() {
        val currentTime = Calendar.getInstance()
        val minTime = Calendar.getInstance().apply { set(1940, 0, 1) }
        val maxTime = Calendar.getInstance()

        pvTime1 = TimePickerBuilder(mActivity) { date, _ ->
            if (isCreat) {
                addData = getTime(date)
                addCheckBinding!!.tvTimeSelect.text = addData
            } else {
                if (isStart) screenBinding!!.etStartCheck.setText(getTime(date))
                else screenBinding!!.etEndCheck.setText(getTime(date))
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.GRAY)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setDate(currentTime)
            .isDialog(true)
            .setRangDate(minTime, maxTime)
            .setDecorView(null).build()

        // Puts the picker dialog full-width at the bottom of the screen.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ).apply {
            leftMargin = 0
            rightMargin = 0
        }
        pvTime1!!.dialogContainerLayout.layoutParams = layoutParams
        pvTime1!!.dialog.window!!.setGravity(Gravity.BOTTOM)
        pvTime1!!.dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Formats a date as yyyy-MM-dd using the default locale and time zone.
     */
    private fun getTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    // 摄像头 + 定位权限
    fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    Log.d(TAG, "onGranted: $permissions")
                    for (permission in permissions) {
                        if (permission == Manifest.permission.CAMERA) iscamera = true
                        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) islocation = true
                        if (iscamera && islocation) {
                            iscamera = false
                            islocation = false
                            if (checkLocationEnable()) showBluetoothDevice(false)
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showLongToast(mActivity!!, "被永久拒绝授权，请手动授予")
                        XXPermissions.startPermissionActivity(mActivity!!, permissions)
                    } else {
                        ToastUtils.showLongToast(mActivity!!, "获取权限失败")
                    }
                }
            })
    }

    /**
     * 打开扫码页获取蓝牙地址
     */
    private fun showBluetoothDevice(isHistory: Boolean) {
        if (mBtAdapter == null) {
            ToastUtils.showShortToast(mActivity, "Bluetooth is not available")
            return
        }

        // With Bluetooth off, this only requests enabling (request code 2). Otherwise it opens the
        // QR scanner with request code 11, and the result comes back through MainActivity's
        // listener.
        if (!mBtAdapter!!.isEnabled) {
            Log.i(TAG, "onClick - BT not enabled yet")
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableIntent, 2)
        } else {
            startActivityForResult(Intent(mActivity, CaptureActivity::class.java), 11)
        }
    }

    /**
     * Returns false and asks for fine location (request code 100) when it is not yet granted on
     * API 23 and above. The caller then waits for the next button press instead of scanning.
     * Also returns false, with a toast, when location services are switched off.
     */
    private fun checkLocationEnable(): Boolean {
        var enable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mActivity!!.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
                enable = false
            }
        }
        // This check runs even after a permission request above, so both the request and this
        // toast can happen in the same call.
        if (!isLocationEnabled()) {
            ToastUtils.showShortToast(mActivity, "请打开定位服务")
            enable = false
        }
        return enable
    }

    /**
     * From KitKat on, it reads LOCATION_MODE; any mode other than off counts as enabled, and a
     * missing setting returns false. On older versions, a non-empty allowed-providers string
     * counts as enabled.
     */
    private fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(mActivity!!.contentResolver, Settings.Secure.LOCATION_MODE) !=
                    Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
        } else {
            val locationProviders = Settings.Secure.getString(
                mActivity!!.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * Layout inflated for this fragment; its views are looked up by id throughout the file.
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_check_detail
    }
}
