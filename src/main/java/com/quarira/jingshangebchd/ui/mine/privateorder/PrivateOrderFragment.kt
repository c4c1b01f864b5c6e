/*
 * Fetches the channels of this fragment's type once its view exists, then appends one plain
 * TextView per channel to the layout's root view. Each row captures its own JSON object, so a tap
 * opens the order list with that channel's "channel" and "code". The subclass changes only type.
 */
package com.quarira.jingshangebchd.ui.mine.privateorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.mine.OrderListActivity
import org.json.JSONObject

/**
 * A page of the mine tab's pager: the store's third-party channels of this type (GET thirds), one
 * row each; a row opens OrderListActivity with its "channel" and "code". No channel shows the empty
 * state.
 */
open class PrivateOrderFragment : Fragment(R.layout.include_empty_layout) {
    /**
     * type is read in onViewCreated, after construction, so a subclass's override is already in
     * effect.
     */
    open val type = "private"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BaseRequest.addDisposable(BaseRequest.getApiService().getThirds(type), object : BaseObserver<Any>(requireActivity(), false) {
            override fun onSuccess(response: String) {
                // The path response.thirds must exist, because JSONObject throws when either key
                // is missing.
                val thirds = JSONObject(response).getJSONObject("response").getJSONArray("thirds")
                for (i in 0 until thirds.length()) {
                    val third = thirds.getJSONObject(i)
                    val row = TextView(view.context)
                    row.text = third.getString("title")
                    row.textSize = 16f
                    // setPadding takes pixels, while the textSize set above is in sp.
                    row.setPadding(40, 30, 40, 30)
                    row.setOnClickListener {
                        startActivity(Intent(view.context, OrderListActivity::class.java)
                            .putExtra("channel", third.getString("channel")).putExtra("code", third.getString("code")))
                    }
                    (view as ViewGroup).addView(row)
                }
                // With no channels the empty view stays visible, and the failure callbacks also
                // leave it untouched.
                if (thirds.length() > 0) view.findViewById<View>(R.id.tv_empty).visibility = View.GONE
            }

            override fun onFailing(message: String, code: Int) {}

            override fun onErrorState(result: JSONObject) {}
        })
    }
}
