/*
 * Runs a billing screen: the cart of goods for one customer, that customer's prescription cards, a
 * delivery address, a discount, an optional rounding rule and checkout. Cart, address and
 * selection changes are sent as requests through BaseRequest, and each response goes to its own
 * observer class, which shares this fragment's public lists and fields with the click handlers.
 * initView wires the adapters and popups, initData loads the cart, customer and regions, and
 * initListener wires the clicks and LiveEventBus topics. initMoney recomputes totals from
 * billGoodsList, the discount and the wipe rule. Checkout checks lens labels and the discount,
 * then posts one JSON body to cartDone.
 */
package com.quarira.jingshangebchd.ui.bill

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.FragmentBilldetailBinding
import com.quarira.jingshangebchd.databinding.LayoutAddressAddBinding
import com.quarira.jingshangebchd.databinding.LayoutAddressSelectBinding
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.MainActivity
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.home.CustomerDetailBean
import com.quarira.jingshangebchd.ui.home.DataBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.MyPopUtils
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.uuzuche.lib_zxing.activity.CaptureActivity

import io.reactivex.Observable

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_billdetail.*
import kotlinx.android.synthetic.main.include_empty.view.*

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Fragment whose fields are read and written both by its own handlers and by the observer classes
 * it passes itself to, so most state is public and mutable.
 */
class BillDetailFragment : BaseImmersionFragment<FragmentBilldetailBinding>() {
    var adapter: BillAdapter? = null
    /**
     * Cart rows that changeNumber, showdelete and changeSelect index by adapter position, so its
     * order must match what BillAdapter shows.
     */
    var list: ArrayList<BillBean.ResponseBean.TotalBeanX.ListBean> = ArrayList()
    var liststr: String = ""
    /**
     * Shared request map that toTemporary and pay clear before refilling; check and changeSelect
     * build their own local maps instead.
     */
    var map = hashMapOf<String, Any>()
    var billBean: BillBean = BillBean()
    /**
     * Raw discount text from the keyboard popup; an empty string counts as zero discount in
     * initMoney.
     */
    var receipt: String = ""
    var remark: String = ""
    var page: Int = 1
    var isFirst: Boolean = true
    /**
     * True from the moment showList sends a cart request until handler receives a message, and
     * quantity changes from the cart list are ignored meanwhile.
     */
    var isRefresh: Boolean = false
    /**
     * Goods total before discount; initMoney resets it and rebuilds it from billGoodsList.
     */
    var money = 0.00
    var upTime: Long = 0
    var orderId = 0
    /**
     * Read by initlr and pay; initlr uses the same position in this list and in billGoodsList, so
     * the two must stay aligned.
     */
    var goodsList = ArrayList<BillBean.ResponseBean.TotalBeanX.ListBean>()
    var visionAdapter: BillOptoAdapter? = null
    var visionList = ArrayList<CustomerDetailBean.ResponseBean.ListBean>()
    var popUtils: MyPopUtils? = null
    var cusId = 0
    var customer: CustomerDetailBean.ResponseBean.CustomerBean? = null
    var addressSelectPop: HookPopupWindow? = null
    var addressBinding: LayoutAddressSelectBinding? = null
    var addressadapter: AddressSelectAdapter? = null
    var addressList = ArrayList<AddressBean.ResponseBean.ListBean>()
    var cusList = ArrayList<DataBean>()
    var popupWindow: HookPopupWindow? = null
    var billGoodsAdapter: BillGoodsAdapter? = null
    /**
     * Goods whose prices and counts feed initMoney, and whose lens rows must carry a label before
     * checkout.
     */
    var billGoodsList = ArrayList<BillGoodsBean.ResponseBean.OrderBean>()
    var mbalance: String = ""
    var label: String = ""
    /**
     * Index and id of the selected prescription card; mvisionId stays -1 until a card is chosen by
     * tap or scroll, and it is sent as "vision" by check, initlr and pay.
     */
    var mvision = -1
    var mvisionId = -1
    /**
     * Recomputed on each checkout tap; true means at least one lens item still lacks a left/right
     * label.
     */
    var mvisionAble = true
    var mpayment = ""
    /**
     * Numeric discount parsed from receipt by initMoney and compared with money before pay.
     */
    var mdiscount = 0.00
    /**
     * Wipe rule read by initMoney: 1, 2 or 3 pick a rounding mode, and 0 means no rule, so the
     * rounding switch cannot be turned on.
     */
    var zero = 0
    /**
     * Delivery type: 0 is pickup by the customer and hides the address card, 1 is delivery and
     * sends maddress with the order.
     */
    var type = 0
    /**
     * Id of the address confirmed in the select popup; pay sends it only when type is 1.
     */
    var maddress = 0
    var mcustomer = 0
    var addressAddBinding: LayoutAddressAddBinding? = null
    var addressAddPop: HookPopupWindow? = null
    /**
     * Index of the highlighted prescription card, used to refresh the old and new rows when the
     * selection moves.
     */
    var selectPosition = 0
    /**
     * Region codes of the address being edited or added; the region picker or an edited row fills
     * them, and saveAddress sends them.
     */
    var provincecode = ""
    var filter = ""
    var citycode = ""
    var regioncode = ""
    /**
     * Id of the address row last tapped or opened for editing; saveAddress updates this id
     * whenever addresstype is not 2.
     */
    var addressId = 0
    /**
     * Mode of the address form: 0 when the select popup is dismissed, 1 when editing an existing
     * row, 2 when adding a new one.
     */
    var addresstype = 0
    /**
     * Index of the selected row in addressList, -1 for none; the confirm button refuses to proceed
     * while it is negative.
     */
    var addressPosition = -1
    var cusPosition = -1
    var moveDistance = 0
    var amount = 0.00
    var wipe = 0
    /**
     * Parallel region tree for the three-level picker: cityList[i] holds the cities of province i,
     * and regionList[i][j] holds the districts of city j in province i.
     */
    var provinceList = ArrayList<RegionBean.ResponseBean.ListBean>()
    var cityList =
        ArrayList<ArrayList<RegionBean.ResponseBean.ListBean.ChildrenBean>>()
    var regionList =
        ArrayList<ArrayList<ArrayList<RegionBean.ResponseBean.ListBean.ChildrenBean.ChildrenBeanX>>>()
    val TAG = "BilldetailFragment"
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment; any
     * message it receives ends the refresh window opened by showList.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isRefresh = false
        }
    }
    var useBalance = false

    /**
     * Builds all adapters and popups once and registers their callbacks; the data itself arrives
     * later through initData and the observers.
     */
    override fun initView() {
        // Starting customer id comes from a parameter read through isUsable(); showVision reads
        // the same parameter again on each call.
        cusId = isUsable()!!.getIntParam("cusid")
        rv_bill.layoutManager = LinearLayoutManager(mActivity!!)
        adapter = BillAdapter()
        rv_bill.adapter = adapter
        val emptyView: View = layoutInflater.inflate(R.layout.include_empty, null, false)
        emptyView.tv_empty.text = "暂无商品，请先添加！"
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adapter!!.setEmptyView(emptyView)
        // The cart adapter reports a type string: "delete" opens the confirm dialog, "select"
        // toggles that row's order flag.
        adapter!!.setOnItemClickListener(object : BillAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                if ("delete" == type) {
                    showdelete(position)
                }
                if ("select" == type) {
                    changeSelect(position)
                }
            }

            override fun onNumChange(position: Int, num: Int) {
                // Skipped while a cart reload is in flight, so stepper callbacks fired by
                // rebinding rows do not send extra quantity requests.
                if (!isRefresh)
                changeNumber(position, num)
            }

        })
        visionAdapter = BillOptoAdapter()
        val layoutManager = CenterLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(rv_vision_bill)
        rv_vision_bill.layoutManager = layoutManager
        rv_vision_bill.itemAnimator = null
        rv_vision_bill.adapter = visionAdapter
        // Tapping a card marks only that card as shown and records its index and id; the scroll
        // and row refresh run only if the selection actually moved.
        visionAdapter!!.setOnItemClickListener(object : BillOptoAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                var index = 0
                for (item in visionList) {
                    item.isShow = index == position
                    if (index == position) {
                        mvision = position
                        mvisionId = item.id!!
                    }
                    index++
                }
                if (selectPosition != position) {
                    // A fresh RecyclerView.State is passed because CenterLayoutManager needs one
                    // for its smooth scroll; the centered card then matches the tapped one.
                    layoutManager.smoothScrollToPosition(rv_vision_bill, RecyclerView.State(), position)
                    visionAdapter!!.notifyItemChanged(selectPosition)
                    visionAdapter!!.notifyItemChanged(position)
                    selectPosition = position
                }
            }
        })

        val emptyView1: View = layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        val params1 = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        emptyView1.layoutParams = params
        // Sums price times number over goodsList; initMoney later resets money and recomputes it
        // from billGoodsList.
        for (item in goodsList) {
            money += item.item!!.price.toDouble() * item.number!!.toDouble()
        }

        billGoodsAdapter = BillGoodsAdapter()
        // Two-column grid of selectable goods with 10px spacing that includes the outer edges.
        val layoutManager1 = GridLayoutManager(mActivity, 2)
        rv_goods_select_bill.layoutManager = layoutManager1
        rv_goods_select_bill.adapter = billGoodsAdapter
        rv_goods_select_bill.addItemDecoration(GridSpacingItemDecoration(2, 10, true))
        billGoodsAdapter!!.setOnItemClickListener(object : BillGoodsAdapter.onItemClickListener {
            override fun onItemClick(position: Int, type: String) {
                Log.d(TAG, "onItemClick: " + type)
                // "left"/"right" set label to L or R and ask the server to bind that side to row
                // position; the "no" variants only show that row's message as a one-second
                // warning.
                when (type) {
                    "left" -> {
                        label = "L"
                        initlr(position)
                    }
                    "right" -> {
                        label = "R"
                        initlr(position)
                    }
                    "leftno" -> {
                        StyledDialogUtils.getInstance()!!
                            .loadingWarning(
                                mActivity!!,
                                billGoodsList[position].message,
                                1000
                            )
                    }
                    "rightno" -> {
                        StyledDialogUtils.getInstance()!!
                            .loadingWarning(
                                mActivity!!,
                                billGoodsList[position].message,
                                1000
                            )
                    }
                }
            }
        })

        //弹窗类
        popUtils = MyPopUtils(mActivity!!, cl_bill_detail)
        //选择会员
        popUtils!!.setOnCusListener(object : MyPopUtils.onCusConfirmListener {
            // After the customer is switched, the prescriptions and the cart are reloaded so both
            // belong to the new customer.
            override fun setCusId(id: Int) {
                cusId = id
                showVision()
                showList()
            }
        })
        //备注
        popUtils!!.setOnRemarkListener(object : MyPopUtils.onRemarkConfirmListener {
            override fun setString(str: String) {
                remark = str
            }
        })
        //优惠金额
        popUtils!!.setOnKeybordListener(object : MyPopUtils.onKeybordConfirmListener {
            // The entered discount is shown, stored as raw text and applied at once by recomputing
            // the totals.
            override fun setString(str: String) {
                tv_discounts_value.text = str
                receipt = str
                initMoney()
            }
        })
        //充值
        popUtils!!.setOnRechargeListener(object : MyPopUtils.onRechargeListener {
            // A successful recharge reloads the customer so the shown balance is refreshed.
            override fun setString(isRecharge: Boolean) {
                if (isRecharge) {
                    showVision()
                }
            }
        })
        //验光单
        popUtils!!.setOnVisionListener(object : MyPopUtils.onVisionSaveListener {
            override fun save() {
                showVision()
            }
        })


        // The billing date defaults to today in yyyy-MM-dd and is sent as "billing" by pay.
        val c = Calendar.getInstance()
        tv_time_value.text = getTime(c.time)
        // Both address popups and the date picker are built here, because initListener later
        // dereferences their bindings and pvTime1 with !!.
        initAddressSelect()
        initAddressAdd()
        loadWipe()
        initTimePicker1()

    }

    /**
     * Requests the wipe setting; the result goes to WipeObserver. The "wipe" bus topic triggers
     * this again.
     */
    fun loadWipe() {
        var disposable = BaseRequest.getApiService().getWipe()
        BaseRequest.addDisposable(
            disposable,
            WipeObserver(
                this@BillDetailFragment,
                mActivity
            )
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e(TAG, "setUserVisibleHint: $isVisibleToUser")
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
    }

    /**
     * Showing the fragment posts title 4, which this fragment's own "title" observer in
     * initListener answers by reloading its data through initData.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e(TAG, "onHiddenChanged: $hidden")
        if (!hidden) {
            LiveEventBus.get<TitleBean>("title").post(TitleBean(4, "开单"))
            visionList.size
        }
    }

    /**
     * Builds the focusable address list popup; its rows support choosing, setting a default,
     * editing and deleting.
     */
    private fun initAddressSelect() {
        addressBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.layout_address_select,
            null,
            false
        )
        val popcontentView: View = addressBinding!!.getRoot()
        addressSelectPop = HookPopupWindow(popcontentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addressBinding!!.layoutSearch.findViewById<ClearEditTexts>(R.id.ev_search).hint =
            "请输入会员名称/手机号/所在地址"
        // Lets the search box raise the keyboard without resizing or moving the popup.
        addressSelectPop!!.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
        addressSelectPop!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        addressBinding!!.rvAddress.layoutManager = LinearLayoutManager(mActivity)
        addressadapter = AddressSelectAdapter()
        addressBinding!!.rvAddress.adapter = addressadapter
        addressadapter!!.setOnItemClickListener(object : AddressSelectAdapter.onItemClickListener {
            override fun onCbChange(position: Int) {
                showdialog(position)
            }

            // Keeps a single selection: the previous row is cleared, the new one marked, and its
            // id and index stored; tapping the selected row again does nothing.
            override fun onItemClick(position: Int) {
                if (position == addressPosition) {
                    return
                }
                if (addressPosition > -1) {
                    addressList[addressPosition].select = false
                }
                addressList[position].select = true
                addressadapter!!.setList(addressList)
                addressadapter!!.notifyDataSetChanged()
                addressId = addressList[position].id!!
                addressPosition = position
            }

            override fun onEdit(position: Int, type: String) {
                // Copies the row into the add/edit form and stores its region codes, so saving
                // without reopening the region picker resends the same codes.
                if (type == "edit") {
                    addressSelectPop!!.dismiss2()
                    // Set after dismiss2, so a reset by the select popup's dismiss listener, if
                    // dismiss2 triggers it, cannot turn edit mode back to 0.
                    addresstype = 1
                    addressId = addressList[position].id
                    provincecode = addressList[position].province
                    citycode = addressList[position].city
                    regioncode = addressList[position].district
                    bgAlpha(0.7f)
                    addressAddBinding!!.etNameValueAddresspop.setText(
                        addressList[position].consignee
                    )
                    addressAddBinding!!.etPhoneValueAddresspop.setText(
                        addressList[position].mobile
                    )
                    addressAddBinding!!.etAreaValueAddresspop.setText(
                        addressList[position].regionFormat
                    )
                    addressAddBinding!!.etAddressValueAddresspop.setText(
                        addressList[position].address
                    )
                    addressAddBinding!!.switchAddress.isChecked =
                        addressList[position].isDefault!!
                    addressAddPop!!.showAtLocation(cl_bill_detail, Gravity.CENTER, 0, 0)
                } else if (type == "delete") {
                    showAddressDelete(position)
                }
            }
        })
        // Leaving the list popup resets the form mode, so a later save counts as an update unless
        // "add" sets 2 again.
        addressSelectPop!!.setOnDismissListener {
            addresstype = 0
        }
        // A null background with outside touches off means only the popup's own buttons close it.
        addressSelectPop!!.setBackgroundDrawable(null)
        addressSelectPop!!.setOutsideTouchable(false)
        addressSelectPop!!.isFocusable = true
        addressSelectPop!!.isTouchable = true

    }

    /**
     * Builds the add/edit address popup; closing it clears every field and the default switch, so
     * each open starts empty unless the edit path refills it.
     */
    private fun initAddressAdd() {
        addressAddBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.layout_address_add,
            null,
            false
        )
        val popcontentView: View = addressAddBinding!!.getRoot()
        addressAddPop = HookPopupWindow(popcontentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addressAddPop!!.setOnDismissListener {
            addressAddBinding!!.etNameValueAddresspop.setText("")
            addressAddBinding!!.etPhoneValueAddresspop.setText("")
            addressAddBinding!!.etAreaValueAddresspop.setText("")
            addressAddBinding!!.etAddressValueAddresspop.setText("")
            addressAddBinding!!.switchAddress.isChecked = false
        }
        addressAddPop!!.setBackgroundDrawable(null)
        addressAddPop!!.setOutsideTouchable(false)
        addressAddPop!!.isFocusable = true
        addressAddPop!!.isTouchable = true
    }

    /**
     * Confirms, then marks the row as default by resending all of its fields through updateAddress
     * with is_default set to 1.
     */
    private fun showdialog(position: Int) {
        val dialog = MyCustomAlertDialog()
        dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(which: String?, etString: String?, input: String?) {
                if (which == "sure") {
                    val jsonObject = JSONObject()
                    jsonObject.put("consignee", addressList[position].consignee)
                    jsonObject.put("mobile", addressList[position].mobile)
                    jsonObject.put("province", addressList[position].province)
                    jsonObject.put("city", addressList[position].city)
                    jsonObject.put("district", addressList[position].district)
                    jsonObject.put("is_default", 1)
                    jsonObject.put("address", addressList[position].address)
                    var disposable = BaseRequest.getApiService()
                        .updateAddress(
                            addressList[position].id!!,
                            GsonUtil.jsonToBody(jsonObject.toString())
                        )
                    BaseRequest.addDisposable(
                        disposable,
                        DialogItemObserver(
                            this@BillDetailFragment,
                            mActivity
                        )
                    )
                }
            }
        })
        dialog.showCommonDialog(
            mActivity,
            "", "确认设置为默认地址吗？", Gravity.CENTER, true
        )
    }

    /**
     * Confirms, then deletes the address at position by id; the reply goes to
     * ShowAddressDeleteClickObserver.
     */
    private fun showAddressDelete(position: Int) {
        val dialog = MyCustomAlertDialog()
        dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(which: String?, etString: String?, input: String?) {
                if (which == "sure") {
                    var disposable = BaseRequest.getApiService()
                        .deleteAddress(addressList[position].id!!)
                    BaseRequest.addDisposable(
                        disposable,
                        ShowAddressDeleteClickObserver(this@BillDetailFragment, mActivity)
                    )
                }
            }
        })
        dialog.showCommonDialog(
            mActivity,
            "", "是否删除此地址？", Gravity.CENTER, true
        )
    }

    /**
     * Only positive counts are sent; a stepper going to 0 or below sends nothing, and removal goes
     * through showdelete instead. The observer gets position and num.
     */
    private fun changeNumber(position: Int, num: Int) {
        if (num > 0) {
            val jsonObject = JSONObject()
            jsonObject.put("number", num)
            var disposable = BaseRequest.getApiService()
                .changeGoodsNum(list[position].id!!, GsonUtil.jsonToBody(jsonObject.toString()))
            BaseRequest.addDisposable(
                disposable,
                ChangeNumberObserver(
                    this@BillDetailFragment,
                    position,
                    num,
                    mActivity
                )
            )
        }
    }

    /**
     * Confirms, then removes cart row position by its id; the reply goes to DeleteItemObserver.
     */
    private fun showdelete(position: Int) {
        val dialog = MyCustomAlertDialog()
        dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(which: String?, etString: String?, input: String?) {
                if (which == "sure") {
                    var disposable = BaseRequest.getApiService()
                        .deleteCartGoods(list[position].id!!)
                    BaseRequest.addDisposable(
                        disposable,
                        DeleteItemObserver(
                            this@BillDetailFragment,
                            mActivity
                        )
                    )
                }
            }
        })
        dialog.showCommonDialog(
            mActivity,
            "", "是否删除此商品？", Gravity.CENTER, true
        )
    }

    /**
     * Loads the cart, the customer with their prescriptions and the region tree; the three
     * requests run independently, so their replies may arrive in any order.
     */
    override fun initData() {
        showList()
        showVision()
        initCity()
    }

    fun initCity() {
        var disposable = BaseRequest.getApiService().getRegion()
        BaseRequest.addDisposable(
            disposable,
            InitCityObserver(
                this@BillDetailFragment,
                mActivity
            )
        )
    }

    var builder: OptionsPickerView<Any>? = null
    /**
     * Builds the province-city-district picker on the current region lists; choosing stores the
     * three codes and writes "province-city-district" into the area field.
     */
    fun initPicker() {
        builder = OptionsPickerBuilder(mActivity, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                provincecode = provinceList[options1].code!!
                citycode = cityList[options1][options2].code!!
                // options1..3 index the parallel lists, so regionList must have the same shape as
                // cityList for each chosen pair.
                regioncode = regionList[options1][options2][options3].code!!
                addressAddBinding!!.etAreaValueAddresspop.setText(
                    provinceList[options1].name + "-" +
                            cityList[options1][options2].name + "-" +
                            regionList[options1][options2][options3].name
                )
            }
        })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.parseColor("#3f69a5"))
            .setContentTextSize(18)
            .isRestoreItem(true)
            .isDialog(true)
            .setOutSideCancelable(true)
            .build<Any>()

        val mLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        mLayoutParams.leftMargin = 0
        mLayoutParams.rightMargin = 0
        // Full-width container at the bottom, plus a bottom-aligned dialog window, so the picker
        // appears as a bottom sheet.
        builder!!.getDialogContainerLayout().layoutParams = mLayoutParams
        builder!!.getDialog().window!!.setGravity(Gravity.BOTTOM)
        builder!!.getDialog().window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        builder!!.setPicker(provinceList as List<Any>, cityList as List<List<Any>>, regionList as List<List<List<Any>>>) //三级选择器

    }

    /**
     * Opens the refresh window that blocks quantity edits, then requests the cart for cusId; the
     * reply goes to ShowListObserver.
     */
    internal fun showList() {
        isFirst = false
        isRefresh = true
        var disposable = BaseRequest.getApiService().getCartList(0, 0, cusId)
        BaseRequest.addDisposable(
            disposable,
            ShowListObserver(this@BillDetailFragment, mActivity!!)
        )
    }

    /**
     * The address list loads asynchronously, so the popup opened right after this call can appear
     * before its rows arrive.
     */
    internal fun showAddress() {
        var disposable = BaseRequest.getApiService().getAddressList(cusId)
        BaseRequest.addDisposable(
            disposable,
            ShowAddressObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * Re-reads the customer id parameter before loading the customer detail; the reply goes to
     * ShowVisionObserver.
     */
    private fun showVision() {
        cusId = isUsable()!!.getIntParam("cusid")
        var disposable = BaseRequest.getApiService().getCustomerDetail(cusId)
        BaseRequest.addDisposable(
            disposable,
            ShowVisionObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * Recomputes count, total, discount, rounding and payable amount from billGoodsList and
     * updates every price label and the select-all icon.
     */
    fun initMoney() {
        money = 0.00
        var num = 0
        if (billGoodsList.size == 0) {
            money = 0.00
            tv_select_goods_bill.visibility = View.GONE
        } else {
            tv_select_goods_bill.visibility = View.VISIBLE
            for (item in billGoodsList) {
                money += item.item.price.toDouble() * item.number!!.toDouble()
                num += item.number!!
            }
        }
        tv_num_bill.text = "共${num}件商品"
        // Throws on discount text that is not a number; an empty string counts as zero.
        mdiscount = if (receipt.isEmpty()) 0.00 else receipt.toDouble()
        // 抹零规则：1 抹分，2 抹角，3 分位小于5时抹分
        var amount = 0.00

        // money minus discount, rounded to two places by DecimalFormat (half-even by default) and
        // parsed back to a Double.
        amount = (DecimalFormat("0.00").format(money - mdiscount)).toDouble()
        if (money > 0) {
            // Rounding works on the decimal text, with index at the dot. For 12.36, rule 1 keeps
            // "12.3" giving 12.3, rule 2 keeps "12." giving 12.0, and rule 3 looks at "6", which
            // is not below 5, so 12.36 stays; 12.34 would become 12.3.
            if (switch_zero.isChecked) {
                var value = amount.toString()
                val index = value.indexOf(".")
                if (zero == 1) {
                    amount = value.substring(0, index + 2).toDouble()
                } else if (zero == 2) {
                    amount = value.substring(0, index + 1).toDouble()
                } else if (zero == 3) {
                    // The digit after the tenths place; for a value like 12.3 this is empty, so
                    // the amount stays unchanged.
                    val dian = value.substring(index + 2)
                    if (dian.isNotEmpty() && dian.toInt() < 5) {
                        amount = value.substring(0, index + 2).toDouble()
                    }
                }
            }
        }
        // The wiped amount is the unrounded payable minus the rounded one, e.g. 12.36 - 12.3,
        // about 0.06; it is 0 when the switch is off.
        val wipeAmount = (DecimalFormat("0.00").format(money - mdiscount)).toDouble() - amount
        tv_zero_info.visibility = if (switch_zero.isChecked) View.VISIBLE else View.GONE
        tv_zero_info.text = "抹零金额：" + StringUtils.setPriceFormat(wipeAmount)
        // Negative results, such as a discount larger than the total, are shown as 0.00.
        tv_amount_bill.text = StringUtils.setPriceFormat(if (amount > 0) amount else 0.00)
        tv_finally_value.text = StringUtils.setPriceFormat(if (money > 0) money else 0.00)

        // The select-all icon mirrors the cart total's isOrder flag, checked only once a cart
        // reply has filled billBean.response.
        if (billBean.response != null) {
            val total = billBean.response.total.total

            cb_all_bill.setImageResource(if (total.isOrder == 1) R.drawable.ic_select_selected else R.drawable.ic_select_unselected)
        }
    }

    /**
     * LiveEventBus observers are bound to this fragment's lifecycle; "refresh" on categoryDatas
     * reloads the cart, and "refresh" on cus reloads the customer.
     */
    override fun initListener() {
        LiveEventBus.get("categoryDatas", String::class.java)
            .observe(this, androidx.lifecycle.Observer {
                if ("refresh" == it) {
                    showList()
                }
            })
        LiveEventBus.get("cus", String::class.java)
            .observe(this, androidx.lifecycle.Observer {
                if ("refresh" == it) {
                    showVision()
                }
            })
        // An Int on "categoryData" puts the cart of that customer on hold and then reloads
        // everything; toTemporary needs customer to be loaded already.
        LiveEventBus.get("categoryData", Int::class.java)
            .observe(this, androidx.lifecycle.Observer {
                toTemporary(it!!)
                initData()
            })
        LiveEventBus.get("title", TitleBean::class.java)
            .observe(this, androidx.lifecycle.Observer {
                if (it.vpnum == 4) {
                    initData()
                }
            })
        LiveEventBus.get("wipe", String::class.java)
            .observe(this, androidx.lifecycle.Observer {
                loadWipe()})
            tv_byself.setOnClickListener {
            type = 0
            initType()
        }
        tv_mail.setOnClickListener {
            type = 1
            initType()
        }
        // With a wipe rule set, the switch toggles and the totals are recomputed; without one, a
        // dialog offers to open the wipe settings.
        view_switch.setOnClickListener {
            if (zero > 0) {
               switch_zero.isChecked = !switch_zero.isChecked
                initMoney()
            } else {
                val dialog = MyCustomAlertDialog()
                dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
                    override fun onItemClickListener(
                        which: String?,
                        etString: String?,
                        input: String?
                    ) {
                        if (which == "sure") {
                        }
                    }
                })
                dialog.showCommonDialog(
                    mActivity,
                    "抹零规则尚未设置，是否前往设置", "也可在设置-抹零设置中进行设置",
                    Gravity.CENTER, true
                )
            }
        }
        // When the prescription strip settles after a snap, the first fully visible card becomes
        // the selection, and if it was not already shown the cart's lenses are synced through
        // check.
        rv_vision_bill.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != selectPosition) {
                        // Cards already marked as shown skip the reselect and sync, but their rows
                        // and selectPosition are still refreshed below.
                        if (!visionList[firstVisibleItemPosition].isShow) {
                            var index = 0
                            for (bean in visionList) {
                                bean.isShow = index == firstVisibleItemPosition
                                if (index == firstVisibleItemPosition) {
                                    mvisionId = bean.id!!
                                    mvision = firstVisibleItemPosition
                                }
                                index++
                            }
                            check()
                        }
                        visionAdapter!!.notifyItemChanged(selectPosition)
                        visionAdapter!!.notifyItemChanged(firstVisibleItemPosition)
                        selectPosition = firstVisibleItemPosition
                    }
                    Log.d(
                        TAG,
                        "onScrollStateChanged: $firstVisibleItemPosition--------$mvision"
                    )
                }
            }
        })
        // Opens the address list over a dimmed background; bgAlpha(1f) restores it when the popup
        // closes through confirm or the close icon.
        cl_adress_bill.setOnClickListener {
            showAddress()
            bgAlpha(0.7f)
            addressSelectPop!!.showAtLocation(cl_bill_detail, Gravity.CENTER, 0, 0)

        }
        tv_discounts_value.setOnClickListener {
            popUtils!!.showKeybordPop(tv_discounts_value.text.toString())
        }
        tv_remark_value.setOnClickListener {
            popUtils!!.showRemarkPop(remark)
        }
        btn_cus_change.setOnClickListener {
            popUtils!!.showCusSelect()
        }
        // Checkout guard: any lens item, meaning category 2 or isAstigmia 1, without a label
        // blocks payment. With an empty billGoodsList the loop does not run and mvisionAble keeps
        // its previous value.
        btn_pay_bill.setOnClickListener {
            for (goods in billGoodsList) {
                if (goods.item.category != null && goods.item.category == 2 && goods.label.isNullOrEmpty()) {
                    mvisionAble = true
                    break
                } else if (goods.item.isAstigmia != null && goods.item.isAstigmia == 1 && goods.label.isNullOrEmpty()) {
                    mvisionAble = true
                    break
                } else {
                    mvisionAble = false
                }
            }
            if (mvisionAble) {
                ToastUtils.showShortToast(mActivity, "镜片商品请先选择左右")
                return@setOnClickListener
            }
            // A discount larger than the goods total is refused before pay is called.
            if (money - mdiscount < 0) {
                ToastUtils.showShortToast(mActivity, "请输入正确优惠金额")
                return@setOnClickListener
            }
            pay()
        }
        iv_arrow_item.setOnClickListener {
            LiveEventBus.get<String>("bill").post("home")
        }
        temporary_list.setOnClickListener {
            LiveEventBus.get<String>("bill").post("temp")
        }
        btn_bill_temporary.setOnClickListener {
            // Putting the order on hold needs at least one cart row.
            if (list.size > 0) {
                showTemporary()
            } else {
                ToastUtils.showShortToast(mActivity, "请选择商品")
            }

        }
        tv_time_value.setOnClickListener {
            pvTime1!!.show()
        }
        /**
         * 收货人地址
         */
        addressBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_address_confirm -> {
                        if (addressPosition < 0) {
                            ToastUtils.showShortToast(mActivity, "请选择地址")
                            return
                        }
                        cl_adress_bill.visibility = View.VISIBLE
                        group_address.visibility = View.VISIBLE
                        tv_address_select.visibility = View.GONE
                        tv_name_address.text = addressList[addressPosition].consignee
                        tv_phone_address.text = addressList[addressPosition].mobile
                        tv_address_info.text =
                            addressList[addressPosition].regionFormat + addressList[addressPosition].address
                        maddress = addressList[addressPosition].id
                        addressSelectPop!!.dismiss2()
                        bgAlpha(1f)
                    }
                    R.id.iv_close_addresspop -> {
                        addressSelectPop!!.dismiss2()
                        bgAlpha(1f)
                    }
                    R.id.btn_address_add -> {
                        addressSelectPop!!.dismiss2()
                        addresstype = 2
                        addressAddPop!!.showAtLocation(cl_bill_detail, Gravity.CENTER, 0, 0)

                    }
                }
            }
        })
        addressAddBinding!!.setDataClick(object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    // Closing the form reopens the address list before dismissing the form.
                    R.id.iv_close_addresspop -> {
                        addressSelectPop!!.showAtLocation(cl_bill_detail, Gravity.CENTER, 0, 0)
                        addressAddPop!!.dismiss2()
                    }
                    R.id.btn_save_addresspop -> {
                        saveAddress()
                    }
                    R.id.et_area_value_addresspop -> {
                        // builder is created only in initPicker, so the region lists must have
                        // been loaded and initPicker run before the area field is tapped.
                        builder!!.show(cl_bill_detail, false)
                    }
                }
            }
        })

        btn_sao_add.setOnClickListener {
            requestPermission()
        }
        btn_quick_add.setOnClickListener {
            // Posts 1 on "main", which another screen handles to open quick add.
            LiveEventBus.get<Int>("main").post(1)
        }
        view_all.setOnClickListener {
            // -1 means the whole cart in changeSelect.
            changeSelect(-1)
        }
        view_recharged.setOnClickListener {
            // customer must be loaded; its balance is parsed as a Double for the recharge popup.
            popUtils!!.showRechargePop(customer!!.balance.toDouble(), cusId)
        }
        view_optometrist.setOnClickListener {
            popUtils!!.showVision(cusId, "")
        }
        btn_vision.setOnClickListener {
            popUtils!!.showVision(cusId, "")
        }
    }

    /**
     * Asks for the camera permission. On grant it registers a result listener on MainActivity
     * before starting the scanner, because the scanner is started from the activity, which
     * receives the result.
     */
    fun requestPermission() {
        XXPermissions.with(mActivity)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    Log.d(TAG, "onGranted: $permissions")
                    for (permission in permissions) {
                        if (permission.equals(Permission.CAMERA)) {
                            // MainActivity hands the scan result here; the barcode is added to the cart.
                            (mActivity as MainActivity).setListener(object : MainActivity.ActivityResultListener {
                                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                    val code = data?.extras?.getString("result_string")
                                    // Only a reply with the same request code 1025, result_type 1
                                    // and a non-empty code adds that code to the cart; the reply
                                    // goes to DeleteItemObserver.
                                    if (requestCode == 1025 && data?.extras?.getInt("result_type") == 1 && !code.isNullOrEmpty())
                                        BaseRequest.addDisposable(BaseRequest.getApiService().addSao(code), DeleteItemObserver(this@BillDetailFragment, mActivity))
                                }
                            })
                            val intent = Intent(mActivity, CaptureActivity::class.java)
                            mActivity!!.startActivityForResult(intent, 1025)
                        }
                    }

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When the user has permanently refused, the app's permission settings screen
                    // is opened instead of asking again.
                    if (never) {
                        ToastUtils.showLongToast(mActivity!!, "被永久拒绝授权，请手动授予")
                        XXPermissions.startPermissionActivity(mActivity!!, permissions)
                    } else {
                        ToastUtils.showLongToast(mActivity!!, "获取权限失败")
                    }
                }
            })
    }

    /*
    * 镜片同步
    * */
    internal fun check() {
        // Syncs the cart's lens items with the current customer and selected prescription;
        // mvisionId can still be -1 here if no card was ever selected.
        val map = hashMapOf<String, Any>()
        map["customer"] = cusId
        map["vision"] = mvisionId

        var disposable = BaseRequest.getApiService().cartCheck(map)
        BaseRequest.addDisposable(
            disposable,
            CheckObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * Confirms, then puts the cart on hold for the customer id parameter rather than the cusId
     * field.
     */
    private fun showTemporary() {
        val dialog = MyCustomAlertDialog()
        dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(which: String?, etString: String?, input: String?) {
                if (which == "sure") {
                    val cusid = isUsable()!!.getIntParam("cusid")
                    toTemporary(cusid)
                }
            }
        })
        dialog.showCommonDialog(
            mActivity,
            "", "是否挂单？", Gravity.CENTER, true
        )
    }

    /**
     * Reuses the shared map after clearing it; customer!! throws if the customer detail has not
     * loaded yet.
     */
    private fun toTemporary(cusid: Int) {
        map.clear()
        map["customer"] = cusid
        map["discount"] = 4
        map["balance"] = customer!!.balance

        val disposable = BaseRequest.getApiService().cartTemporarys(map)
        BaseRequest.addDisposable(
            disposable,
            ToTemporaryObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * mpayment is set just before the empty check, so the "choose payment method" toast can only
     * show if that assignment changes.
     */
    private fun pay() {
        mpayment = "balance"
        when (mpayment.length) {
            0 -> {
                ToastUtils.showShortToast(mActivity, "请选择支付方式");return
            }
        }
        // Both map and jsonObject get the same fields, but only jsonObject, with billing date,
        // wipe rule and remark added, becomes the cartDone body.
        val jsonObject = JsonObject()
        map.clear()
        val mList = ArrayList<JsonObject>()
        val listJsonArray = JsonArray()
        map["customer"] = cusId
        map["balance"] = mbalance
        map["vision"] = mvisionId
        map["discount"] = mdiscount
        map["payment"] = mpayment
        map["address"] = if (type == 0) 0 else maddress

        jsonObject.addProperty("customer", cusId)
        jsonObject.addProperty("balance", mbalance)
        jsonObject.addProperty("vision", mvisionId)
        jsonObject.addProperty("discount", mdiscount)
        jsonObject.addProperty("billing", tv_time_value.text.toString())
        // wipe_zero carries the rule number only while the switch is on, otherwise 0.
        jsonObject.addProperty("wipe_zero", if (switch_zero.isChecked) zero else 0)
        jsonObject.addProperty("address", if (type == 0) 0 else maddress)
        jsonObject.addProperty("remark", remark)
        // labels lists id and L/R label for each lens item in goodsList only; other goods are left
        // out.
        for (item in goodsList) {
            val obj = JsonObject()
            if (item.item.category != null && item.item.category == 2 || item.item.isAstigmia != null && item.item.isAstigmia == 1) {
                obj.addProperty("id", item.id)
                obj.addProperty("label", item.label)
                mList.add(obj)
                listJsonArray.add(obj)
            }
        }
        map["labels"] = mList
        jsonObject.add("labels", listJsonArray)
        var disposable: Observable<ResponseBody> = BaseRequest.getApiService()
            .cartDone(GsonUtil.jsonToBody(jsonObject.toString()))
        BaseRequest.addDisposable(
            disposable,
            PayObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * Checks the four required fields in order, stopping at the first empty one with a toast, then
     * adds or updates the address depending on addresstype.
     */
    fun saveAddress() {
        if (addressAddBinding!!.etNameValueAddresspop.text.toString().isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入收货人姓名")
            return
        }
        if (addressAddBinding!!.etPhoneValueAddresspop.text.toString().isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入正确的手机号码")
            return
        }
        if (addressAddBinding!!.etAreaValueAddresspop.text.toString().isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请选择地区")
            return
        }
        if (addressAddBinding!!.etAddressValueAddresspop.text.toString().isEmpty()) {
            ToastUtils.showShortToast(mActivity, "请输入详细收货地址")
            return
        }
        val mMap = hashMapOf<String, Any>()
        val jsonObject = JSONObject()
        mMap["consignee"] = addressAddBinding!!.etNameValueAddresspop.text.toString().trim()
        mMap["mobile"] = addressAddBinding!!.etPhoneValueAddresspop.text.toString().trim()
        mMap["province"] = provincecode
        mMap["city"] = citycode
        mMap["district"] = regioncode
        mMap["is_default"] = if (addressAddBinding!!.switchAddress.isChecked) 1 else 0
        mMap["address"] = addressAddBinding!!.etAddressValueAddresspop.text.toString().trim()

        jsonObject.put("consignee", addressAddBinding!!.etNameValueAddresspop.text.toString().trim())
        jsonObject.put("mobile", addressAddBinding!!.etPhoneValueAddresspop.text.toString().trim())
        jsonObject.put("province", provincecode)
        jsonObject.put("city", citycode)
        jsonObject.put("district", regioncode)
        jsonObject.put("is_default", if (addressAddBinding!!.switchAddress.isChecked) 1 else 0)
        jsonObject.put("address", addressAddBinding!!.etAddressValueAddresspop.text.toString().trim())
        var body = GsonUtil.GsonToMaps(jsonObject.toString())
        // Add mode sends a map for cusId; any other mode sends a JSON body updating addressId.
        // Both replies go to SaveAddressObserver.
        val disposable: Observable<ResponseBody> = if (addresstype == 2) {
            BaseRequest.getApiService().addAddress(cusId, mMap)
        } else {
            BaseRequest.getApiService()
                .updateAddress(addressId, GsonUtil.jsonToBody(jsonObject.toString()))
        }
        BaseRequest.addDisposable(
            disposable,
            SaveAddressObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * Toggles the order flag for one row or, for pos below 0, the whole cart: 1 - isOrder turns 0
     * into 1 and 1 into 0.
     */
    private fun changeSelect(pos: Int) {
        var map = hashMapOf<String, Any>()
        if (pos < 0) {
            map["is_all"] = 1
            map["is_order"] = 1 - billBean.response.total.total.isOrder
        } else {
            map["items"] = list[pos].id
            map["is_order"] = 1 - list[pos].isOrder
        }
        var disposable = BaseRequest.getApiService().cartSelect(map)
        BaseRequest.addDisposable(
            disposable,
            ChangeSelectObserver(this@BillDetailFragment, mActivity)
        )
    }

    /**
     * Binds the side in label to goods row pos using the current prescription and the row's key;
     * the observer receives pos to update that row.
     */
    private fun initlr(pos: Int) {
        var id = goodsList[pos].id!!
        val key = billGoodsList[pos].key!!
        var disposable = BaseRequest.getApiService().chooseLor(id, mvisionId, label, key)
        BaseRequest.addDisposable(
            disposable,
            InitlrObserver(this@BillDetailFragment, pos, mActivity)
        )
    }

    /**
     * Styles the two delivery tabs from type and shows the address card only for delivery.
     */
    private fun initType() {
        tv_byself.setBackgroundResource(if (type == 0) R.drawable.bg_left_select else R.drawable.bg_left_unselect)
        tv_byself.setTextColor(if (type == 0) Color.parseColor("#ffffff") else Color.parseColor(
            "#5b8b89"
        ))
        tv_mail.setBackgroundResource(if (type == 0) R.drawable.bg_right_unselect else R.drawable.bg_right_select)
        tv_mail.setTextColor(if (type == 1) Color.parseColor("#ffffff") else Color.parseColor(
            "#5b8b89"
        ))
        cl_adress_bill.visibility = if (type == 0) View.GONE else View.VISIBLE
    }

    var pvTime1: TimePickerView? = null

    /**
     * 日期选择器，只选择年月日
     */
    private fun initTimePicker1() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1940, 0, 1)
        val endDate = Calendar.getInstance()
        pvTime1 = TimePickerBuilder(mActivity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                tv_time_value.text = getTime(date)
            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "") //视各自需求给每项设置自定义的label
            .isCenterLabel(false)
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.GRAY)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setDecorView(null)
            .build()
    }

    /**
     * Formats with the default locale; pay sends this text as the billing date.
     */
    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_billdetail
    }
}
