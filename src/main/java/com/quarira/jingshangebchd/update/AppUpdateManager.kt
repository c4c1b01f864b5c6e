/*
 * update reads the installed version name and sends it through BaseRequest. It then parses the raw
 * answer text itself. Only a strictly newer version opens the dialog. An equal or older version,
 * or a missing response object, ends in noNewApp(null). An error state or a failed request also
 * ends in noNewApp, with the message text. The listener is optional and must be set before update,
 * or those outcomes go unheard.
 */
package com.quarira.jingshangebchd.update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.AppUtils
import org.json.JSONObject

/**
 * Asks the server (basics/appversion) for the latest app version. When it is newer than the
 * installed one a dialog tells of it, offering its download link; otherwise the listener hears
 * noNewApp.
 * Request form: platform=android, version=<installed version>. Answer:
 * {response_code: 1, response: {version, url, content}}.
 */
class AppUpdateManager(private val mActivity: Activity?) {
    private var listener: OnAppUpdateListener? = null

    interface OnAppUpdateListener {
        fun noNewApp(error: String?)
    }

    fun setOnAppUpdateListener(listener: OnAppUpdateListener) {
        this.listener = listener
    }

    fun update() {
        // Without an activity nothing is sent, and the listener hears nothing either.
        val activity = mActivity ?: return
        val current = AppUtils.getVerName(activity)
        val form = mapOf("platform" to "android", "version" to current)
        BaseRequest.addDisposable(BaseRequest.getApiService().getAppVersion(form), object : BaseObserver<Any>(activity, false) {
            override fun onSuccess(response: String?) {
                // A null answer becomes "{}". optJSONObject then yields null and the else branch
                // reports no new app.
                val latest = JSONObject(response ?: "{}").optJSONObject("response")
                // A missing version becomes "". isNewer turns it into [0], which is never newer
                // than a real version such as "1.0".
                val version = latest?.optString("version").orEmpty()
                if (latest != null && isNewer(version, current)) {
                    showNewApp(activity, version, latest.optString("content"), latest.optString("url"))
                } else {
                    listener?.noNewApp(null)
                }
            }

            override fun onErrorState(result: JSONObject) {
                listener?.noNewApp(result.optString("message"))
            }

            override fun onFailing(message: String, code: Int) {
                listener?.noNewApp(message)
            }
        })
    }

    private fun showNewApp(activity: Activity, version: String, content: String, url: String) {
        // A closing activity gets no dialog, and the listener is not called in that case.
        if (activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity)
            .setTitle("发现新版本 v$version")
            .setMessage(content)
            .setNegativeButton("取消", null)
        // Without a URL the dialog offers only the cancel button.
        if (url.isNotEmpty()) {
            dialog.setPositiveButton("更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        dialog.show()
    }

    /** Compares dotted version numbers part by part: "1.10" is newer than "1.9". */
    private fun isNewer(latest: String, current: String): Boolean {
        val a = latest.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            // Missing parts count as 0 and so do non-numeric parts. Thus "2" against "2.0"
            // compares [2,0] with [2,0] and gives false. "1.3b" reads as [1,0], which is older
            // than "1.2".
            if (x != y) return x > y
        }
        return false
    }
}
