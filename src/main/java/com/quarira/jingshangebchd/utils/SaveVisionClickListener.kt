/*
 * Handles the confirm or cancel result of the vision popup, reading and writing state held on the
 * shared `MyPopUtils`. On "sure" with `cusVisionType` 1, it parses the customer JSON in
 * `utils.cusstr` and saves that customer as the default. It then notifies the "main" and
 * "categoryData" event channels. Every outcome ends by dismissing `visionPopup`.
 */
package com.quarira.jingshangebchd.utils

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.ui.home.CustomerAddBean
import com.quarira.jingshangebchd.ui.home.DataBean

class SaveVisionClickListener(
    private val utils: MyPopUtils,
    private val intParam: Int
) : MyCustomAlertDialog.OnDialogItemClickListener {
    override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
        if ("sure" == clickStr) {
            if (utils.cusVisionType == 1) {
                // `!!` turns a failed parse into a NullPointerException before anything is stored.
                val fromJson: CustomerAddBean =
                    GsonUtil.GsonToBean(utils.cusstr, CustomerAddBean::class.java)!!
                val customer: CustomerAddBean.ResponseBean.CustomerBean =
                    fromJson.response.customer
                //将最新客户作为默认客户保存
                utils.isUsable!!.putParam("cusid", utils.cusVisionId)
                // Fields the customer response lacks are filled with fixed values: "0.0" for the
                // string slot and zeros for the integer slots.
                val bean: DataBean = DataBean(
                    customer.id,
                    customer.username,
                    customer.realname,
                    customer.phone,
                    "0.0",
                    0,
                    customer.createTime,
                    customer.gender,
                    0,
                    0,
                    customer.avatarUrl,
                    customer.isClerk
                )
                utils.isUsable!!.putParam("cus", Gson().toJson(bean))
            }
            // Posts 4 to "main" across processes, then posts the caller's `intParam` to
            // "categoryData". Both are sent whether or not a customer was saved.
            LiveEventBus.get("main").postAcrossProcess(4)
            LiveEventBus.get("categoryData").post(intParam)
            utils.visionPopup!!.dismiss2()
        } else {
            utils.visionPopup!!.dismiss2()
        }
    }
}
