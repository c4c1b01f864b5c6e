/*
 * Lets the user find a place on a Baidu map, limited to the city shown in tv_city, and send the
 * chosen place back to the caller. Typing requests suggestions, and onGetSuggestionResult fills
 * sugList and rv_sug. Tapping a suggestion or pressing Enter runs a city POI search, and
 * onGetPoiResult redraws the map, preselecting the POI whose uid matches mUid. Marker taps enlarge
 * the tapped marker, show an InfoWindow and open the bottom popup, whose confirm button posts the
 * marker's extraInfo Bundle and finishes. The fields marker, mUid and isedit carry the selection
 * and the search mode between these callbacks, and popBinding must exist before initListener runs.
 */
package com.quarira.jingshangebchd.ui.mine.manager.store

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiDetailInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseActivity
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.LayoutAddressStoreBinding
import com.quarira.jingshangebchd.ui.mine.manager.CitiesBean
import com.quarira.jingshangebchd.ui.mine.manager.PoiOverlay
import com.quarira.jingshangebchd.ui.mine.manager.SugAdapter
import com.quarira.jingshangebchd.weiget.ClearEditTexts

/**
 * Implements both search listener interfaces so that this one instance receives POI and suggestion
 * results, once initView registers it with each search client.
 */
class MapActivity : BaseActivity<ViewDataBinding>(), OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
    var mapView: TextureMapView? = null
    var mBaiduMap: BaiduMap? = null

    //搜索相关
    var mPoiSearch: PoiSearch? = null
    var sugSearch: SuggestionSearch? = null
    var sugAdapter: SugAdapter? = null

    //存放建议搜索模糊搜索的信息
    var sugList: ArrayList<SuggestionResult.SuggestionInfo> = ArrayList()

    //是否手动输入
    var isedit = true

    //选择的poi uid
    var mUid  = ""
    //地图
    var builder = MapStatus.Builder()
    /**
     * Template icon: getBit rescales its bitmap to a small size for unselected markers and a large
     * size for the selected one.
     */
    private val mBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_address)


    /**
     * Only the latest info window is kept, and each marker tap or matching search result replaces
     * it.
     */
    var mInfoWindow:InfoWindow?=null

    /**
     * Both popup fields are created in initPop, and later code dereferences them with !!, so
     * initPop has to run first.
     */
    var popupWindow:PopupWindow?=null
    var popBinding:LayoutAddressStoreBinding?=null

    override fun isDataBingEnabled(): Boolean {
        return false
    }

    /**
     * Builds the whole screen: it sizes the window, configures the map, creates both search
     * clients, and wires suggestion taps and marker taps. It calls initPop before any marker can
     * be tapped, because the marker handler uses the popup.
     */
    override fun initView() {
        findViewById<View>(R.id.title).visibility = View.GONE
        val wm = windowManager
        val d = wm.defaultDisplay // 获取屏幕宽、高用

        val lp = window.attributes
        // The window takes the full display height and width, and multiplying by 1 leaves the
        // values unchanged.
        lp.height = d.height * 1
        lp.width = d.width * 1
        lp.alpha = 1.0f
        lp.dimAmount = 0.5f
        lp.gravity = Gravity.CENTER_HORIZONTAL //设置位置
        window.attributes = lp

        mapView = findViewById(R.id.mapview)
        mBaiduMap = mapView!!.map

        mBaiduMap!!.uiSettings.isCompassEnabled = false
        mBaiduMap!!.uiSettings.isRotateGesturesEnabled = false
        val width = windowManager.defaultDisplay.width //屏幕的宽     单位是px    像素
        val height = windowManager.defaultDisplay.height //屏幕高
        //设置地图的缩放控件位置
        mapView!!.map.setOnMapLoadedCallback {
            Log.d(TAG, "initView: ${width}_____$height")
            // The zoom controls are placed in raw pixels from the right and bottom edges; for
            // example, a 1080x2340 display gives Point(940, 1340).
            mapView!!.setZoomControlsPosition(Point(width - 140,height-1000))
        }
        //设置地图初始值
        builder.zoom(14.8f)
        // Only the zoom is set here, so the map keeps its default centre until onActivityResult
        // adds a city target to the same builder.
        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        //开启定位图层
        mBaiduMap!!.isMyLocationEnabled = true

        //实例化mPoiSearch
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch!!.setOnGetPoiSearchResultListener(this)

        //实例化sugSearch
        sugSearch = SuggestionSearch.newInstance()
        sugSearch!!.setOnGetSuggestionResultListener(this);

        //初始化 sugAdapter
        sugAdapter = SugAdapter()
        //适配器
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_sug).layoutManager = layoutManager

        // Tapping a suggestion hides the list, records the chosen uid so onGetPoiResult can
        // preselect that POI, and searches the city by the suggestion's key.
        sugAdapter!!.setOnItemClickListener(object :SugAdapter.onItemClickListener{
            override fun onItemClick(position: Int) {
                findViewById<RecyclerView>(R.id.rv_sug).visibility = View.GONE
                val info = sugList[position]
                val poiCitySearchOption = PoiCitySearchOption()
                // setText below fires afterTextChanged right away; with isedit false that handler
                // skips a new suggestion request, and isedit is set back to true afterwards.
                isedit = false
                mUid = info.uid
                findViewById<ClearEditTexts>(R.id.et_search).setText(info.key)
                mPoiSearch!!.searchInCity(
                    poiCitySearchOption.city(
                        findViewById<TextView>(
                            R.id.tv_city
                        )
                        .text.toString()
                    )
                        .cityLimit(true)
                        .keyword(info.key)
                        .scope(2)
                        .pageCapacity(20)
                )
                // The list is cleared after setText, so the suggestions that were just used do not
                // stay in the adapter.
                sugList.clear()
                sugAdapter!!.notifyDataSetChanged()
                isedit = true
            }
        })
        //自定义View
        initPop()
        //点击Marker
        mBaiduMap!!.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            // Reads the title and address from the Bundle that the result callbacks attached to
            // the marker, then shows them both in an InfoWindow and in the bottom popup.
            override fun onMarkerClick(marker: Marker): Boolean {
                val strTitle = marker.extraInfo.getString("title")
                val strPos = marker.extraInfo.getString("address")
                Log.d(TAG, "onMarkerClick: $strTitle")
                val inflater = LayoutInflater.from(this@MapActivity)
                val view = inflater.inflate(R.layout.view_pop_map, null)
                val ll_title = view.findViewById<TextView>(R.id.title_marker)
                val ll_address = view.findViewById<TextView>(R.id.address_marker)
                ll_title.setText(strTitle)
                ll_address.setText(strPos)
                val location = marker.position
                // The offset of -96 lifts the window by 96 px, the height that getBit gives a
                // selected icon, so the window sits above the marker.
                mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(view), location, -96, null)
                mBaiduMap!!.showInfoWindow(mInfoWindow)

                // A different marker that was selected before is shrunk back to the small 43x64
                // size.
                if (this@MapActivity.marker != null && this@MapActivity.marker != marker) {
                    this@MapActivity.marker!!.icon = getBit(mBitmap.bitmap, 1)
                }

                //展示自定义的view
                if (popupWindow!!.isShowing) {
                    // Dismissing runs the listener from initPop, which shrinks the current marker
                    // and sets marker to null, so the checks below then treat the tapped marker as
                    // a new selection.
                    popupWindow!!.dismiss()
                }
                popBinding!!.title = strTitle
                popBinding!!.address = strPos

                popupWindow!!.showAtLocation(
                    findViewById<ConstraintLayout>(R.id.cl_map),
                    Gravity.BOTTOM,
                    0,
                    126
                )

                // The tapped marker is already the enlarged selection, so rescaling is skipped.
                if (this@MapActivity.marker == marker) {
                    return false
                }
                var bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_address)

                // Enlarges the tapped marker to 64x96 and records it as the selection that the
                // confirm button and the dismiss listener act on.
                marker.icon = getBit(bitmap.bitmap, 2)
                this@MapActivity.marker = marker
                return false
            }
        })
    }

    /**
     * Builds a descriptor with a fixed pixel size by scaling each axis on its own. Type 1 gives
     * 43x64 and any other type gives 64x96; for example, a 86x128 source with type 1 scales by 0.5
     * and 0.5. The aspect ratio of the source is not kept.
     */
    fun getBit(bitmap: Bitmap, type: Int): BitmapDescriptor {
        val height = bitmap.height
        val width = bitmap.width
        // 计算缩放比例
        val scaleWidth = if (type == 1) 43 / width.toFloat() else 64 / width.toFloat()
        val scaleHeight = if (type == 1) 64 / height.toFloat() else 96 / height.toFloat()
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        return BitmapDescriptorFactory.fromBitmap(bitmap1)
    }

    /**
     * The selected marker, or null when nothing is selected. A marker tap or a matching search
     * result sets it, and popup dismissal or any result callback clears it.
     */
    var marker :Marker?=null

    /**
     * Needs popBinding from initPop. The empty click listener on view_city consumes taps on that
     * view.
     */
    override fun initListener() {
        findViewById<View>(R.id.view_city).setOnClickListener { }
        popBinding!!.dataClick =object :DataBindClick(){
            override fun onClickView(v: View) {
                super.onClickView(v)
                // The confirm button reads the selected marker, so it relies on a marker having
                // been tapped or preselected.
                if (v.id==R.id.btn_location_address){
                   val info =marker!!.extraInfo.getParcelable<LatLng>("location") as LatLng
                     Log.d(TAG, "onClickView: "+info.latitude)
                     // The Bundle is attached to the activity's own launch intent and also posted
                     // on the "extra" event channel. All of this happens before dismiss, because
                     // the dismiss listener sets marker to null.
                     intent.putExtra("extraInfo",marker!!.extraInfo)
                     LiveEventBus.get("extra").post(marker!!.extraInfo)
                     // Result code 22 is returned together with the launch intent that now carries
                     // the Bundle.
                     setResult(22,intent)
                     popupWindow!!.dismiss()
                    finish()
                }
            }

        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { finish() })
        // 搜索框的键盘回车事件
        findViewById<ClearEditTexts>(R.id.et_search).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (findViewById<ClearEditTexts>(R.id.et_search).text.toString().isNotEmpty()) {
                    hideKeyboard()
                    sugList.clear();
                    sugAdapter!!.notifyDataSetChanged();
                    findViewById<RecyclerView>(R.id.rv_sug).visibility = View.GONE
                    // 获取编辑框内容
                    val keyword: String =
                        findViewById<ClearEditTexts>(R.id.et_search).text.toString()
                    //重置
                    mUid = ""
                    mPoiSearch!!.searchInCity(
                        PoiCitySearchOption()
                            .city(findViewById<TextView>(R.id.tv_city).text.toString())
                            .cityLimit(true)
                            .keyword(keyword)
                            .scope(2)
                            .pageCapacity(20)
                    )
                }
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles it.
            false
        }
        findViewById<ClearEditTexts>(R.id.et_search).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Empty text hides and clears the suggestion list. Otherwise a suggestion request
            // limited to the current city is sent, unless a suggestion tap is filling the field,
            // in which case isedit is false.
            override fun afterTextChanged(s: Editable) {
                if (s.length<=0){
                    sugList.clear();
                    sugAdapter!!.notifyDataSetChanged();
                    findViewById<RecyclerView>(R.id.rv_sug).visibility = View.GONE

                    return
                }
                Log.d(TAG, "afterTextChanged: $s")
                if (isedit) {
                    sugSearch!!.requestSuggestion(
                        SuggestionSearchOption()
                            .city(findViewById<TextView>(R.id.tv_city).text.toString())
                            .citylimit(true)
                            .keyword(s.toString())
                    )
                }
            }

        })
    }

    //创建 marker 点击的时候自定义 View
    fun initPop(){
        // The layout is inflated without a parent; the popup then gives it the full width and only
        // the height it needs.
        popBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.layout_address_store,null,false)
        val contentView = popBinding!!.root

        popupWindow = PopupWindow(contentView,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        // Every way of closing the popup goes through here: it hides the info window, shrinks the
        // selected marker and clears the selection.
        popupWindow!!.setOnDismissListener {
            mBaiduMap!!.hideInfoWindow()
            marker!!.icon = getBit(mBitmap.bitmap, 1)
            marker = null
        }
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.isOutsideTouchable = true //设置触摸外面消失
    }
    /*
     * 改变背景透明度
     * @param alpha 要改变的值
     */
    private fun bgAlpha(alpha: Float) {
        // Changes the opacity of the whole activity window; 1.0f is fully opaque.
        val lp = window.attributes // 获取布局属性
        lp.alpha = alpha // 设置透明度
        window.attributes = lp // 设置布局属性
    }

    override fun initData() {}
    override fun setLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun onResume() {
        super.onResume()
        // TextureMapView has to receive the activity lifecycle calls, so resume, pause and destroy
        // are forwarded to it.
        mapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search clients are released before the map view is destroyed.
        mPoiSearch?.destroy()
        sugSearch?.destroy()
        mapView!!.onDestroy()
    }

    /**
     * Handles city POI search results from both the Enter key and suggestion taps.
     */
    override fun onGetPoiResult(result: PoiResult?) {
        if (findViewById<RecyclerView>(R.id.rv_sug).visibility == View.VISIBLE){
            findViewById<RecyclerView>(R.id.rv_sug).visibility = View.GONE
        }
        // Every branch below either clears the map or draws new markers, so the old selection is
        // dropped and its popup closed.
        popupWindow!!.dismiss()
        marker = null;
        // A null result or no match clears every overlay and shows a toast.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mBaiduMap!!.clear()
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show()
            return
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBaiduMap!!.clear()
            Log.d(TAG, "onGetPoiResult: " + result.error)
            val infoes = result.allPoi
            // When the search came from a suggestion, the POI with the same uid is added as a
            // large marker. The map is centred on it, and its info window and popup are shown at
            // once, as if the user had tapped it.
            if (mUid.isNotEmpty()) {
                for (info in infoes) {
                    if (info.uid.equals(mUid)) {
                        val bundle = Bundle()
                        bundle.putString("title", info.name)
                        bundle.putString("address", info.address)
                        bundle.putParcelable("location", info.location)
                        //构建MarkerOption，用于在地图上添加Marker
                        val options =
                            MarkerOptions().position(info.location).icon(getBit(mBitmap.bitmap, if(info.uid.equals(mUid)) 2 else 1))
                                .extraInfo(bundle)
                        //在地图上添加Marker，并显示
                        marker = mBaiduMap!!.addOverlay(options)as Marker
                        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newLatLng(info.location))
                        options.clickable(true);
                        //自定义view
                        val inflater = LayoutInflater.from(this)
                        val view = inflater.inflate(R.layout.view_pop_map, null)
                        val ll_title = view.findViewById<TextView>(R.id.title_marker)
                        val ll_address = view.findViewById<TextView>(R.id.address_marker)

                        // The empty-string defaults keep the labels from showing null when a key
                        // is missing.
                        ll_title.text = marker!!.extraInfo.getString("title","")
                        ll_address.text = marker!!.extraInfo.getString("address","")
                        val location = marker!!.position
                        mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(view), location, -96, null)
                        mBaiduMap!!.showInfoWindow(mInfoWindow)

                        popBinding!!.title = info.name
                        popBinding!!.address = info.address

                        popupWindow!!.showAtLocation(findViewById<ConstraintLayout>(R.id.cl_map), Gravity.BOTTOM, 0, 126)
                    }
                }
            }
            // The overlay becomes the map's marker-click listener, replacing the listener that
            // initView set. It draws the whole result page and then fits the camera to it.
            val overlay = MyPoiOverlay(mBaiduMap)
            mBaiduMap!!.setOnMarkerClickListener(overlay)
            overlay.setData(result, mUid)
            overlay.addToMap()
            overlay.zoomToSpan()
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // Lists the suggested cities, each followed by a comma; for example, cities A and B
            // give "在A,B,找到结果". The map is not cleared in this branch, and other error codes only
            // get the popup dismissal above.
            var strInfo = "在"
            for (cityInfo in result.suggestCityList) {
                strInfo = strInfo + cityInfo.city + ","
            }
            strInfo += "找到结果"
            Toast.makeText(this, strInfo, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Draws one small marker with a jump animation for the detail result. It does not set marker,
     * so nothing is selected afterwards.
     */
    override fun onGetPoiDetailResult(result: PoiDetailResult) {
        marker = null;
        Log.d(TAG, "onGetPoiDetailResult1: " + result.address)
        if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mBaiduMap!!.clear()
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show()
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBaiduMap!!.clear()
            Log.d(TAG, "onGetPoiResult: " + result.error)
            //构建MarkerOption，用于在地图上添加Marker
            val bundle = Bundle()
            bundle.putString("title", result.name)
            bundle.putString("address", result.address)
            bundle.putParcelable("location", result.location)
            val options = MarkerOptions().position(result.location).icon(getBit(mBitmap.bitmap, 1)).extraInfo(bundle)
                .animateType(MarkerOptions.MarkerAnimateType.jump)
            //在地图上添加Marker，并显示
            mBaiduMap!!.addOverlay(options)
            mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newLatLng(result.location))
            options.clickable(true);
        }
    }
    /**
     * Returns true after the base overlay has handled the POI tap.
     */
    inner class MyPoiOverlay(baiduMap: BaiduMap?) : PoiOverlay(baiduMap) {
        override fun onPoiClick(index: Int): Boolean {
            super.onPoiClick(index)
            val poi = poiResult.allPoi[index]
            return true
        }
    }

    override fun onGetPoiDetailResult(detailSearchResult: PoiDetailSearchResult?) {
        marker = null;
        // Needs a non-null result whose detail list has at least one entry; otherwise it throws.
        Log.d(TAG, "onGetPoiDetailResult: " + (detailSearchResult!!.getPoiDetailInfoList().get(0) as PoiDetailInfo).getDetail())
    }

    override fun onGetPoiIndoorResult(indoorResult: PoiIndoorResult?) {
        Log.d(TAG, "onGetPoiIndoorResult: ")
    }

    /**
     * Replaces all overlays with one marker that uses the unscaled icon, then centres on it at
     * zoom 18.
     */
    private fun addPoiLoction(latLng: LatLng) {
        mBaiduMap!!.clear()
        val option = MarkerOptions().position(latLng).icon(mBitmap)
        mBaiduMap!!.addOverlay(option)
        val builder = MapStatus.Builder()
        builder.target(latLng)
        builder.zoom(18f)
        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    // 获取建议搜索结果回调方法
    override fun onGetSuggestionResult(result: SuggestionResult?) {
        // A null result or a null list leaves the previous suggestions on screen. Otherwise
        // sugList is refilled and the adapter is set again and refreshed, so positions from taps
        // index into this list.
        if (result != null && result.getAllSuggestions() != null) {
            sugList.clear()
            findViewById<RecyclerView>(R.id.rv_sug).visibility = View.VISIBLE;
            val infoes = result.getAllSuggestions();
            sugList.addAll(infoes)
            Log.d(TAG, "onGetSuggestionResult: " + infoes.getOrNull(0)?.address)
            sugAdapter!!.setList(sugList)
            findViewById<RecyclerView>(R.id.rv_sug).adapter = sugAdapter
            sugAdapter!!.notifyDataSetChanged();
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the city picker result (request 11, result 20). The city name goes into tv_city,
        // which later searches read.
        if (requestCode == 11 && resultCode == 20) {
            val city = data!!.getParcelableExtra<CitiesBean>("city")
            findViewById<TextView>(R.id.tv_city).text = city!!.n
            val g = city.g //经纬度
            // Only the first "|" segment is used, split on commas, with the first number as
            // longitude and the second as latitude; for example, "116.40,39.90|…" gives
            // LatLng(39.90, 116.40).
            val array: Array<String> = g.split("|").toTypedArray()
            val latlng = array[0]
            val arr: Array<String> = latlng.split(",").toTypedArray()
            Log.d(TAG, "onActivityResult: "+arr[0]+"============="+arr[1])
            // Reuses the shared builder, so the target and zoom 14.8 stay in it for any later
            // build.
            builder.target(LatLng(arr[1].toDouble(), arr[0].toDouble())).zoom(14.8f)
            mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }
}
