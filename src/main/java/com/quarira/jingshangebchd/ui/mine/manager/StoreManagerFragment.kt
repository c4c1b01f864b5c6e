/*
 * Shows a paged, searchable list of stores next to a Baidu map, with an edit form for the selected
 * row and a popup for adding a new store. initData loads a page into list. initInfo then selects
 * the row at lastPosition, copies its fields into the form and moves the map. initMarker redraws
 * the single marker and info window from the shared title, address and location fields. A location
 * picked in MapActivity returns on the "extra" event channel and goes to the popup's p-prefixed
 * fields when the popup is showing, or to the edit form otherwise. Saving or adding posts JSON to
 * the server and reloads from page 1.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutAddStoreBinding
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.mine.manager.store.MapActivity
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.InputCheckUtil
import com.quarira.jingshangebchd.utils.StyledDialogUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_store_manager.*

import okhttp3.ResponseBody

import org.json.JSONObject

class StoreManagerFragment : BaseImmersionFragment<ViewDataBinding>() {
    /**
     * Nothing in this class changes it, so isDataBingEnabled always returns false here. The
     * fragment's views are reached through the synthetic properties imported above.
     */
    private var dataBingEnabled = false
    private var alertDialog: AlertDialog? = null
    override fun isDataBingEnabled() = dataBingEnabled

    /**
     * Rows from every page loaded so far. Only a successful page-1 response clears it, so
     * load-more appends to it.
     */
    var list = ArrayList<StoreBean.ResponseBean.ListBean.DataBean>()
    var adapter: StoreManagerAdapter? = null
    var filter = ""
    /**
     * Page number sent to the server, starting at 1. Load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    var page = 1
    /**
     * Index in list of the selected row that the form and map show.
     */
    var lastPosition = 0
    var map: BaiduMap? = null
    /**
     * location drives the marker and is what the save button sends. plocation is used only by the
     * add popup, so a pick for a new store does not move the edited store.
     */
    var location: LatLng? = null
    var plocation: LatLng? = null
    /**
     * Text for the marker's info window. initInfo sets it from the row, the reverse geocode
     * overwrites it with the first nearby POI, and a map pick overwrites it again.
     */
    var title = ""
    var address = ""
    /**
     * Filled from a map pick only while the add popup is showing.
     */
    var ptitle = ""
    var paddress = ""
    var mInfoWindow: InfoWindow? = null
    var coder: GeoCoder? = null
    var dataBean: StoreBean.ResponseBean.ListBean.DataBean? = null
    private val TAG = "StoreManagerFragment"
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Base marker icon. getBit rescales it each time initMarker runs.
     */
    private val mBitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_address)
    var addStorePop: HookPopupWindow? = null
    var addStoreBinding: LayoutAddStoreBinding? = null
    /**
     * An edit sends index 0 as wechat_img and index 1 as alipay_img. initInfo fills both from the
     * selected store.
     */
    private val picArray = arrayOfNulls<String>(2)
    var pictype = -1
    var type = -1

    override fun setLayoutId(): Int {
        return R.layout.fragment_store_manager
    }

    override fun initView() {
        // The adapter and its listener must exist before initData runs, because onSuccess calls
        // setList and initInfo on them.
        rv_store!!.layoutManager = LinearLayoutManager(mActivity)
        adapter = StoreManagerAdapter()
        rv_store!!.adapter = adapter
        val view = layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        val tvEmpty: TextView = view.findViewById(R.id.tv_empty)
        tvEmpty.text = "暂无数据"
        adapter!!.setEmptyView(view)
        adapter!!.setOnItemClickListener(object : StoreManagerAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // Tapping the row that is already selected does nothing. Otherwise the old row is
                // unflagged, and initInfo flags the new one and redraws the list.
                if (position != lastPosition) {
                    list[lastPosition].isSelect = false
                    lastPosition = position
                    initInfo()
                }
            }
        })
        map = map_store!!.map
        map_store!!.showZoomControls(false)
        map!!.mapType = BaiduMap.MAP_TYPE_NORMAL
        val settings = map!!.uiSettings
        settings.isCompassEnabled = false
        //        旋转
        settings.isRotateGesturesEnabled = false
        settings.isScrollGesturesEnabled = true

        // One geocoder serves the fragment's whole life and is destroyed in onDestroy. Its results
        // arrive asynchronously, after initInfo has already drawn the marker.
        coder = GeoCoder.newInstance()
        coder!!.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                // The callback only rewrites title and address and does not redraw. The new text
                // reaches the marker the next time initMarker runs. A failed search or an empty
                // POI list leaves both fields unchanged.
                if (p0 != null && p0.error == SearchResult.ERRORNO.NO_ERROR) {
                    val addressDetail: ReverseGeoCodeResult.AddressComponent = p0.addressDetail
                    Log.d(TAG, "onGetReverseGeoCodeResult:" + addressDetail.adcode)
                    val poiList = p0.poiList
                    if (poiList.size > 0) {
                        title = poiList[0].name
                        address = poiList[0].address
                    }
                }
            }

            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {}
        })

        // Keep the scroll container from stealing touch gestures meant for the map
        map_store!!.getChildAt(0).setOnTouchListener(object : View.OnTouchListener {
            // Returning false still lets the map handle the gesture. Only interception by the
            // parent is switched off.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                nsl_store!!.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })
        initStoreAdd()
    }

    private fun initStoreAdd() {
        // The popup and its binding are created once and reused for every add.
        addStoreBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_add_store, null, false)
        val v: View = addStoreBinding!!.root
        addStorePop = HookPopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Dismissing undoes the 0.7 dimming set by the add button and empties the four inputs, so
        // the next add starts blank. plocation is not cleared here.
        addStorePop!!.setOnDismissListener {
            bgAlpha(1f)
            type = 1
            addStoreBinding!!.etStore.setText("")
            addStoreBinding!!.etPrincipal.setText("")
            addStoreBinding!!.etPhone.setText("")
            addStoreBinding!!.etAddress.setText("")
        }
        addStorePop!!.setBackgroundDrawable(null)
        // Taps outside the popup are not set to close it. iv_cancel is the way out.
        addStorePop!!.isOutsideTouchable = false
        addStorePop!!.isFocusable = true
        addStorePop!!.isTouchable = true
    }

    override fun initData() {
        val params: HashMap<String, Any> = HashMap()
        // The current search text and page go with every request, so load-more keeps the active
        // filter.
        params["filter"] = filter
        params["page"] = page

        val storesList: Observable<ResponseBody> = BaseRequest.getApiService().getStoresList(params)
        BaseRequest.addDisposable(storesList, object : BaseObserver<Any?>(mActivity, true) {
            override fun onFailing(message: String, code: Int) {
                // Stops whichever animation is running. If it was a load-more, the page counter
                // steps back so the next pull asks for the same page again. For example, a failed
                // request for page 3 leaves page at 2.
                if (srl_store!!.isRefreshing) {
                    srl_store!!.finishRefresh()
                }
                if (srl_store!!.isLoading) {
                    srl_store!!.finishLoadMore()
                    page -= 1
                }
            }
            override fun onSuccess(response: String) {
                // Page 1 (refresh, search or reload after a save) replaces the rows. Later pages
                // append to them.
                if (page == 1) {
                    list.clear()
                }
                if (srl_store!!.isRefreshing) {
                    srl_store!!.finishRefresh()
                }
                if (srl_store!!.isLoading) {
                    srl_store!!.finishLoadMore()
                }
                Log.d(TAG, "onSuccess: $response")
                // A response that parses to null throws on the next line.
                val storeBean: StoreBean? = GsonUtil.GsonToBean(response, StoreBean::class.java)

                list.addAll(storeBean!!.response.list.data)
                adapter!!.setList(list)

                // A short page means the server has no more rows. For example, with perPage 10, a
                // page of 7 rows turns load-more off, while 10 rows turns it back on.
                if (storeBean.response.list.data.size < storeBean.response.list.perPage) {
                    srl_store!!.finishLoadMoreWithNoMoreData()
                } else {
                    srl_store!!.resetNoMoreData()
                }

                // Runs after every successful load, load-more included, so the form and map stay
                // on the row at lastPosition.
                initInfo()
            }

            // An error stops the refresh or load-more animation. The list keeps its previous rows.
            override fun onErrorState(result: JSONObject) {
                if (srl_store!!.isRefreshing) {
                    srl_store!!.finishRefresh()
                }
                if (srl_store!!.isLoading) {
                    srl_store!!.finishLoadMore()
                    page -= 1
                }
            }
        })
    }

    /**
     * Shows the selected row in the form and on the map. With an empty list it does nothing, and
     * the form keeps whatever it showed before.
     */
    fun initInfo() {
        if (list.size > 0) {
            // lastPosition falls back to 0 when it lies past the rows loaded. The search handler
            // resets it to 0 because a filtered list may be shorter than the old one.
            if (lastPosition !in list.indices) lastPosition = 0
            dataBean = list[lastPosition]
            dataBean!!.isSelect = true
            adapter!!.setList(list)

            et_store!!.setText(dataBean!!.title)
            et_principal!!.setText(dataBean!!.shopowner)
            et_phone!!.setText(dataBean!!.contact)
            et_address!!.text = dataBean!!.address

            title = dataBean!!.title
            address = dataBean!!.address

            // These coordinates become location, which the save button sends unless a later map
            // pick replaces it.
            longitude = dataBean!!.longitude.toDouble()
            latitude = dataBean!!.latitude.toDouble()

            picArray[0] = dataBean!!.wechatImgUrl
            picArray[1] = dataBean!!.alipayImgUrl

            location = LatLng(latitude, longitude)

            // Centres the camera on the store at zoom 17.
            val builder: MapStatus.Builder = MapStatus.Builder()
            builder.target(LatLng(latitude, longitude)).zoom(17f)

            // Asks for the first page of up to 20 POIs near the store. The answer arrives later in
            // the listener set in initView.
            coder!!.reverseGeoCode(ReverseGeoCodeOption().location(location).pageNum(0).pageSize(20))
            map!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            map!!.isMyLocationEnabled = true
            initMarker()
        }
    }

    fun initMarker() {
        // clear removes every overlay and any open info window, so only one marker exists at a
        // time.
        map!!.clear()
        val extraInfo = Bundle()
        extraInfo.putString("title", title)
        extraInfo.putString("address", address)
        extraInfo.putParcelable("location", location)
        // Uses the shared title, address and location. Callers set these first: initInfo from the
        // row, or the "extra" observer from a map pick.
        val option: MarkerOptions = MarkerOptions().position(location)
                .icon(getBit(mBitmap.bitmap, 1)).extraInfo(extraInfo)
        val marker: Overlay = map!!.addOverlay(option)
        val mMarker = marker as Marker
        map!!.setMapStatus(MapStatusUpdateFactory.newLatLng(location))
        option.clickable(false)
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.view_pop_map, null)
        val tv_tile = view.findViewById<TextView>(R.id.title_marker)
        val address_marker = view.findViewById<TextView>(R.id.address_marker)
        tv_tile.text = title
        address_marker.text = address
        val position = mMarker.position
        // The offset of -51 matches the 51 px height that getBit gives the type 1 icon. The window
        // sits just above the pin.
        mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(view), position, -51, null)
        // With an empty title, the marker is drawn without its info window.
        if (title.isNotEmpty()) {
            map!!.showInfoWindow(mInfoWindow)
        }
    }

    /**
     * Scales the bitmap to a fixed pixel size: type 1 gives 34×51, and any other type gives 51×76.
     * For example, a 68×102 source with type 1 gets factors 0.5 and 0.5, which yields 34×51.
     */
    fun getBit(bitmap: Bitmap, type: Int): BitmapDescriptor {
        val h = bitmap.height
        val w = bitmap.width
        val scaleWidth: Float = (if (type == 1) 34f else 51f) / w
        val scaleHeight: Float = (if (type == 1) 51f else 76f) / h
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The map view follows the fragment's visibility. On show, the fragment posts its header
        // title on the "title" channel.
        if (!hidden) {
            map_store!!.visibility = View.VISIBLE
            LiveEventBus
                    .get("title")
                    .post(TitleBean(5, "门店管理"))
        } else {
            map_store!!.visibility = View.INVISIBLE
        }
        Log.d(TAG, "onHiddenChanged: $hidden")
    }

    override fun initListener() {
        // A pick made while the popup is open fills only the popup. Otherwise it moves the edit
        // form's marker and address, and the row itself is not saved until btn_save is tapped.
        LiveEventBus.get("extra", Bundle::class.java).observe(this, Observer { bundle: Bundle? ->
            if (addStorePop!!.isShowing) {
                ptitle = bundle!!.getString("title")!!
                paddress = bundle.getString("address")!!
                plocation = bundle.getParcelable("location")
                addStoreBinding!!.etAddress.setText(paddress)
            } else {
                title = bundle!!.getString("title")!!
                address = bundle.getString("address")!!
                location = bundle.getParcelable("location")
                initMarker()
                et_address!!.text = address
            }
        })

        // Going back is left to whoever observes the "mine" channel.
        iv_back!!.setOnClickListener { LiveEventBus.get("mine").post("mine") }

        srl_store!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh keeps the current filter and lastPosition.
                page = 1
                initData()
            }
        })

        et_search!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Acts only on the key-up of Enter, so one press triggers one search. Returning
                // false lets the key reach the field as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val action: Int = event!!.action
                    if (action == KeyEvent.ACTION_UP) {
                        page = 1
                        // Both branches restart at page 1 and the first row. Empty input clears
                        // the filter to list all stores, and the keyboard is hidden only for a
                        // non-empty search.
                        if (et_search!!.getText().toString().isNotEmpty()) {

                            hideKeyboard()
                            filter = et_search!!.getText().toString()
                            lastPosition = 0
                            initData()
                        } else {
                            filter = ""

                            lastPosition = 0
                            initData()
                        }
                    }
                }
                return false
            }
        })

        iv_map!!.setOnClickListener {
            // The chosen place comes back on the "extra" channel handled above.
            startActivity(Intent(mActivity!!, MapActivity::class.java))
        }

        btn_add.setOnClickListener {
            bgAlpha(0.7f)
            // Dimming here is undone by the popup's dismiss listener.
            addStorePop!!.showAtLocation(cl_store, Gravity.CENTER, 0, 0)
        }

        btn_save.setOnClickListener {
            // Checks run in order, and the first failure shows its toast and stops. The phone
            // check uses the trimmed text.
            if (et_store!!.text.isNullOrEmpty()) {
                ToastUtils.showShortToast(mActivity, "请输入门店名称")
                return@setOnClickListener
            }
            if (et_principal!!.text.isNullOrEmpty()) {
                ToastUtils.showShortToast(mActivity, "请输入门店负责人")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(et_phone!!.text.toString().trim { it <= ' ' })) {
                ToastUtils.showShortToast(mActivity, "请输入正确的手机号码")
                return@setOnClickListener
            }
            if (et_address!!.text.isNullOrEmpty()) {
                ToastUtils.showShortToast(mActivity, "请输入门店地址")
                return@setOnClickListener
            }
            // Without a loaded row there is no id to edit. The message asks the user to add a
            // store first.
            if (dataBean == null || location == null) {
                ToastUtils.showShortToast(mActivity, "请先添加门店")
                return@setOnClickListener
            }

            val json = JSONObject()
            json.put("title", et_store!!.text.toString().trim { it <= ' ' })
            json.put("shopowner", et_principal!!.text.toString().trim { it <= ' ' })
            json.put("contact", et_phone!!.text.toString().trim { it <= ' ' })
            json.put("address", et_address!!.text.toString().trim { it <= ' ' })
            // Payment code URLs come from the selected row via picArray, because the form has no
            // inputs for them.
            json.put("wechat_img", picArray[0])
            json.put("alipay_img", picArray[1])
            json.put("longitude", location!!.longitude)
            json.put("latitude", location!!.latitude)
            // Edits the row whose id is in dataBean, even if a map pick has since changed
            // location.
            val editStores: Observable<ResponseBody> = BaseRequest.getApiService().editStores(dataBean!!.id, GsonUtil.jsonToBody(json.toString()))
            BaseRequest.addDisposable(editStores, object : BaseObserver<Any>(mActivity, true) {
                // Reloads page 1. lastPosition is kept, so the same row is selected again if it is
                // still within the list.
                override fun onSuccess(response: String) {
                    page = 1
                    initData()
                }

                override fun onFailing(message: String, code: Int) {
                    // Only the loading dialog is closed, and the form keeps the user's input.
                    StyledDialogUtils.getInstance()!!.dismissLoading()
                }

                override fun onErrorState(result: JSONObject) {
                    StyledDialogUtils.getInstance()!!.dismissLoading()
                }
            })
        }

        // Handles clicks inside the add popup's layout.
        addStoreBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(view: View?) {
                super.onClickView(view)
                when (view!!.id) {
                    R.id.btn_add_store -> {
                        // Same checks and messages as the edit form, applied to the popup's
                        // inputs.
                        if (addStoreBinding!!.etStore.text.isNullOrEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入门店名称")
                            return
                        }
                        if (addStoreBinding!!.etPrincipal.text.isNullOrEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入门店负责人")
                            return
                        }
                        if (!InputCheckUtil.checkPhoneNum(addStoreBinding!!.etPhone.text.toString().trim { it <= ' ' })) {
                            ToastUtils.showShortToast(mActivity, "请输入正确的手机号码")
                            return
                        }
                        if (addStoreBinding!!.etAddress.text.isNullOrEmpty()) {
                            ToastUtils.showShortToast(mActivity, "请输入门店地址")
                            return
                        }

                        val json = JSONObject()
                        json.put("title", addStoreBinding!!.etStore.text.toString().trim { it <= ' ' })
                        json.put("shopowner", addStoreBinding!!.etPrincipal.text.toString().trim { it <= ' ' })
                        json.put("contact", addStoreBinding!!.etPhone.text.toString().trim { it <= ' ' })
                        json.put("address", addStoreBinding!!.etAddress.text.toString().trim { it <= ' ' })
                        // A new store has no payment codes yet: picArray holds the selected store's.
                        json.put("wechat_img", null)
                        json.put("alipay_img", null)
                        // Needs plocation from a map pick made while the popup was showing. A pick
                        // from an earlier popup session also remains here.
                        json.put("longitude", plocation!!.longitude)
                        json.put("latitude", plocation!!.latitude)
                        val addStores: Observable<ResponseBody> = BaseRequest.getApiService().addStores(GsonUtil.jsonToBody(json.toString()))
                        BaseRequest.addDisposable(addStores, object : BaseObserver<Any>(mActivity, true) {
                            override fun onFailing(message: String, code: Int) {
                                StyledDialogUtils.getInstance()!!.dismissLoading()
                            }

                            override fun onErrorState(result: JSONObject) {
                                StyledDialogUtils.getInstance()!!.dismissLoading()
                            }

                            override fun onSuccess(response: String) {
                                // Reloads the list from page 1. The popup itself stays open here.
                                page = 1
                                initData()
                            }
                        })
                    }
                    R.id.iv_cancel -> addStorePop!!.dismiss2()
                    // Tapping the map icon in the popup opens the map picker.
                    R.id.iv_map -> startActivity(Intent(mActivity, MapActivity::class.java))
                }
            }
        }
    }


    override fun onDestroy() {
        // Releases the geocoder created in initView before the fragment is torn down.
        coder?.destroy()
        super.onDestroy()
    }

    /**
     * Posts the given alpha on the "bg" event channel. This is separate from the bgAlpha calls
     * used by the popup.
     */
    fun bgAlphas(alpha: Float) {
        LiveEventBus
                .get("bg")
                .post(alpha)
    }
}
