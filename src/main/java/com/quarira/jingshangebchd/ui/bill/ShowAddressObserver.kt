/*
 * Rebuilds the fragment's addressList from an AddressBean response and hands it to addressadapter.
 * Along the way it marks the previously chosen address as selected again by matching its id.
 */
package com.quarira.jingshangebchd.ui.bill

import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject

class ShowAddressObserver(
    private val fragment: BillDetailFragment,
    myActivity: FragmentActivity
) :
    BaseObserver<Any>(myActivity, true) {
    public override fun onSuccess(response: String?) {
        fragment.addressList.clear()
        val bean = GsonUtil.GsonToBean(response, AddressBean::class.java)
        fragment.addressList.addAll(bean!!.response.list)
        // Re-select the previously chosen address in the refreshed list
        if (fragment.addressPosition > -1) {
            for ((i, element) in fragment.addressList.withIndex()) {
                if (element.id == fragment.addressId) {
                    fragment.addressPosition = i
                    element.isSelect = true
                    break
                }
            }
        }
        fragment.addressadapter!!.setList(fragment.addressList)
        fragment.addressadapter!!.notifyDataSetChanged()
    }

    public override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
