package com.quarira.jingshangebchd.ui.mine.manager

import android.graphics.Bitmap
import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.poi.PoiResult
import com.quarira.jingshangebchd.R

/**
 * Draws the POIs of one search result page as markers on a Baidu map. Each marker carries the
 * POI's title, address, location and index; the POI whose uid is the selected one gets the larger
 * icon. Set as the map's marker listener, it reports a tap on one of its markers to onPoiClick.
 */
open class PoiOverlay(private val baiduMap: BaiduMap?) : BaiduMap.OnMarkerClickListener {
    lateinit var poiResult: PoiResult
    private var selectedUid = ""

    fun setData(result: PoiResult, selectedUid: String) {
        poiResult = result
        this.selectedUid = selectedUid
    }

    fun addToMap() {
        val icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_address).bitmap
        poiResult.allPoi?.forEachIndexed { index, info ->
            if (info.location == null) return@forEachIndexed
            val extraInfo = Bundle()
            extraInfo.putString("title", info.name)
            extraInfo.putString("address", info.address)
            extraInfo.putParcelable("location", info.location)
            extraInfo.putInt("index", index)
            val selected = selectedUid.isNotEmpty() && selectedUid == info.uid
            val bitmap = Bitmap.createScaledBitmap(icon, if (selected) 64 else 43, if (selected) 96 else 64, true)
            baiduMap?.addOverlay(
                MarkerOptions().position(info.location).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).extraInfo(extraInfo)
            )
        }
    }

    /**
     * Moves the map so that every drawn POI is in view.
     */
    fun zoomToSpan() {
        val located = poiResult.allPoi?.filter { it.location != null } ?: return
        if (located.isEmpty()) return
        val builder = LatLngBounds.Builder()
        located.forEach { builder.include(it.location) }
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    open fun onPoiClick(index: Int): Boolean = false

    override fun onMarkerClick(marker: Marker): Boolean {
        val index = marker.extraInfo?.getInt("index", -1) ?: -1
        return index >= 0 && onPoiClick(index)
    }
}
