/*
 * Network observer for switching company, passing `true` along with the activity to
 * `BaseObserver`. On success it stores the raw response, parses it into `LoginsBean` and writes
 * login state and user fields to `utils.isUsable`. It then broadcasts "refresh" on the "company"
 * channel, shows the server message and closes `companyPop`.
 */
package com.quarira.jingshangebchd.utils

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.ui.login.LoginsBean
import org.json.JSONObject

class ShowCompanyLoginObserver(private val utils: MyPopUtils,activity: Activity) : BaseObserver<Any>(activity,true) {
    override fun onSuccess(response: String?) {
        // The raw response is stored before parsing, so "userinfo" is updated even when parsing
        // yields null and nothing else runs.
        utils.isUsable!!.putParam("userinfo", response)
        val bean: LoginsBean? = GsonUtil.GsonToBean(response, LoginsBean::class.java)
        if (null != bean) {
            //标记为已登录状态
            utils.isUsable!!.setLogin(true)
            //保存用户名、头像等用户相关信息
            utils.isUsable!!.putParam("username", bean.getResponse().getUser().getUsername())
            utils.isUsable!!.putParam("userid", bean.getResponse().getUser().getId())
            // A null portrait URL is stored as an empty string.
            utils.isUsable!!.putParam(
                "avatar",
                if (bean.getResponse().getUser().getPortraitUrl() == null) "" else bean.getResponse()
                    .getUser().getPortraitUrl()
            )
            // A null admin flag defaults to 0.
            utils.isUsable!!.putParam(
                "isadmin",
                if (bean.getResponse().getUser().getIsadmin() != null) bean.getResponse()
                    .getUser().getIsadmin() else 0
            )
            // A missing `authInPos` counts as true. In that case the store id below is also saved,
            // which requires `getStore()` to be present.
            val authInPos: Boolean =
                if (bean.getResponse().getUser().getAuthInPos() != null) bean.getResponse().getUser()
                    .getAuthInPos()!! else true
            utils.isUsable!!.putParam("auth", authInPos)
            utils.isUsable!!.putParam("user", response)
            utils.isUsable!!.putParam(
                "isrefresh",
                true
            ) //切换公司后刷新界面,true刷新false不刷新
            if (authInPos) {
                utils.isUsable!!.putParam("storeId", bean.getResponse().getUser().getStore().getId())
            }
            LiveEventBus.get("company").post("refresh")
            val instance = StyledDialogUtils.getInstance()
            instance!!.loadingSuccess(utils.mActivity, bean.getMessage())
            utils.companyPop!!.dismiss2()
        }
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
