/*
 * Fills the check detail panel from the detail reply: header texts, state-driven button
 * visibility, the difference item list and the summary list. detailList and summarryList are
 * cleared first and then refilled, and both adapters are fed from them, so the detail adapter gets
 * a list even when the reply has no response.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.utils.GsonUtil
import org.json.JSONObject
import kotlin.math.min

class ShowInfoObserver(val fragment: CheckDetailFragment, activity: FragmentActivity) : BaseObserver<Any>(activity, true) {
    override fun onSuccess(o: String?) {
        val detailResponse: CheckDetailBean = GsonUtil.GsonToBean(o, CheckDetailBean::class.java)!!
        detailResponse.run {
            val response = detailResponse.response
            fragment.detailList.clear()
            fragment.summarryList.clear()
            response?.run {
                info?.run {
                    fragment.requireView().findViewById<TextView>(R.id.tv_name_check).text = title
                    fragment.requireView().findViewById<TextView>(R.id.tv_start_check).text = startTime
                    fragment.requireView().findViewById<TextView>(R.id.tv_end_check).text = endTime
                    // state drives the layout: 0 hides the back button and shows continue, finish
                    // and cancel; 1 shows the end group and the back button and hides those three;
                    // a value above 1, such as 2, shows only the back button among these.
                    fragment.requireView().findViewById<Group>(R.id.group_end).visibility = if (state == 1) View.VISIBLE else View.GONE

                    fragment.requireView().findViewById<LinearLayout>(R.id.btn_reback).visibility = when (state?.toInt()) {
                        0 -> View.GONE
                        else -> View.VISIBLE
                    }
                    fragment.requireView().findViewById<LinearLayout>(R.id.btn_continue).visibility = if (state < 1) View.VISIBLE else View.GONE
                    fragment.requireView().findViewById<LinearLayout>(R.id.btn_finish).visibility = if (state < 1) View.VISIBLE else View.GONE
                    fragment.requireView().findViewById<LinearLayout>(R.id.btn_cancel).visibility = if (state < 1) View.VISIBLE else View.GONE
                    fragment.requireView().findViewById<TextView>(R.id.tv_state_check).text = stateFormat
                    // The text color has three cases: one for state 1, one for state 0 and a third
                    // for every other state.
                    fragment.requireView().findViewById<TextView>(R.id.tv_state_check).setTextColor(Color.parseColor(if (state == 1) {
                        "#609a96"
                    } else {
                        if (state == 0) {
                            "#e50000"
                        } else {
                            "#808080"
                        }
                    }))

                    fragment.detailList.addAll(item)
                    // The difference section is hidden when the reply has no items; the count line
                    // shows the number of barcodes, not of items.
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.ll_diff).visibility = if (fragment.detailList.size < 1) View.GONE else View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.tv_num_check).text = "共${barcode.size}件"
                }
                statistics?.run {
                    fragment.summarryList.addAll(statistics)
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_summary).visibility = if (fragment.summarryList.size < 1) View.GONE else View.VISIBLE
                    // The more link shows when there are at least two summaries, or a single
                    // summary with more than three brands, for example one summary holding four
                    // brands.
                    fragment.requireView().findViewById<LinearLayout>(R.id.ll_more).visibility =
                            if (fragment.summarryList.size > 1 || fragment.summarryList.size > 0 && fragment.summarryList[0].brand != null && fragment.summarryList[0].brand.size > 0 && fragment.summarryList[0].brand.size > 3) View.VISIBLE else View.GONE
                    // 未展开时只显示第一条汇总
                    fragment.summaryAdapter!!.setList(if (fragment.show) fragment.summarryList else fragment.summarryList.subList(0, min(1, fragment.summarryList.size)))
                }

            }
        }

        // Set after the response block, so a reply without info still hands the adapter the
        // just-cleared empty list.
        fragment.detailAdapter!!.setList(fragment.detailList)
    }

    override fun onErrorState(result: JSONObject) {

    }

    override fun onFailing(message: String, code: Int) {

    }
}
