/*
 * Loads a region tree into the fragment as three index-aligned lists for a cascading picker.
 * provinceList holds the top level, cityList holds one city list per province, and regionList
 * holds one list of district lists per province. For example, 2 provinces with 3 cities each give
 * three outer lists of size 2, and each inner city list has 3 entries. All three lists are cleared
 * before filling, and initPicker() runs only after they are complete.
 */
package com.quarira.jingshangebchd.ui.bill

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class InitCityObserver(private val fragment: BillDetailFragment, myActivity:FragmentActivity) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        val region = GsonUtil.GsonToBean(response, RegionBean::class.java)
        val response1 = region!!.response
        fragment.provinceList.clear()
        fragment.cityList.clear()
        fragment.regionList.clear()
        fragment.provinceList.addAll(response1.list)
        // Per province: its cities, and per city its districts
        for (area in response1!!.list) {
            val cityList = ArrayList<RegionBean.ResponseBean.ListBean.ChildrenBean>()
            val districtList = ArrayList<ArrayList<RegionBean.ResponseBean.ListBean.ChildrenBean.ChildrenBeanX>>()
            for (cn in area.children) {
                cityList.add(cn)
                // This cast throws a ClassCastException if the parsed children come back as a List
                // type other than ArrayList.
                districtList.add(cn.children as ArrayList<RegionBean.ResponseBean.ListBean.ChildrenBean.ChildrenBeanX>)
            }
            fragment.cityList.add(cityList)
            fragment.regionList.add(districtList)
        }
        fragment.initPicker()
        Log.d(
            fragment.TAG,
            "onSuccess: ${fragment.provinceList.size}--------${fragment.cityList.size}----------------${fragment.regionList.size}"
        )
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
