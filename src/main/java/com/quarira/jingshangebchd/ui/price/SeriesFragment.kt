/*
 * Shows a paged grid of product series for the brand id passed in the fragment's "gid" argument,
 * and filters it by the search box text. showList sends the id and keyword to the series API,
 * refills the shared list from the reply and rebuilds the pages through initVp. initVp splits the
 * list into pages of six, with one RecyclerView per page, and keeps the page-indicator dots in
 * step with the selected page. Back, avatar, zoom and series taps are posted as LiveEventBus
 * events rather than handled here.
 */
package com.quarira.jingshangebchd.ui.price

import android.content.res.Configuration
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_series.*
import org.json.JSONObject
import kotlin.math.ceil

/**
 * 系列fragment
 */
class SeriesFragment() : BaseImmersionFragment<ViewDataBinding>() {

    /**
     * Reassigned for each page in initVp, so these hold the objects of the last page built.
     */
    var categoryAdapter: SeriesAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    var vLayoutManager: GridLayoutManager? = null
    var keyWords = ""

    /**
     * Filled only by showList's success callback, and shared with every page's adapter.
     */
    internal val list = ArrayList<SeriesBean>()
    private val vpList = ArrayList<View>()

    /**
     * -1 means no brand has been loaded yet, so the first valid id passed in always triggers a
     * load.
     */
    private var gid = -1
    /**
     * Changed only by the "zoom" observer, never by the click itself.
     */
    var zoom = true

    override fun isDataBingEnabled(): Boolean {
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible with a valid gid that differs from the
        // one already shown, so re-showing the same brand keeps the current list.
        if (!hidden) {
            val bundle = requireArguments()
            val id = bundle.getInt("gid", -1)
            if (id > -1 && gid != id) {
                gid = id
                showList()
            }
        }
    }

    override fun initView() {
        et_search.hint = "搜索"

        iv_filter.visibility = View.GONE

        val picurl = isUsable()!!.getStrParam("pavater")
        GlideUtils.LoadCircleUnBorderImage(mActivity, picurl, iv_avater_price)
    }

    override fun initListener() {
        view_zoom.setOnClickListener {
            // Posts the opposite of the current state. For example, when zoom is true, false is
            // posted, and the observer below then shows icon_shrink with "缩小查看".
            LiveEventBus.get("zoom").post(!zoom)
        }

        LiveEventBus.get("zoom", Boolean::class.java).observe(this, Observer {
            iv_zoom.setImageResource(if (it) R.drawable.icon_magnify else R.drawable.icon_shrink)
            tv_zoom.text = if (it) "全屏查看" else "缩小查看"
            zoom = it
        })

        iv_back.setOnClickListener { LiveEventBus.get("price").post(EventBean("back", "brand", -1, -1)) }//返回

        iv_avater_price.setOnClickListener { LiveEventBus.get("price").post(EventBean("", "user", -1, -1)) }//侧滑

        //搜索框回车时按关键字刷新列表
        et_search.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//回车键
                    // A single Enter press delivers both a down and an up event, so acting only on
                    // ACTION_DOWN runs the search once.
                    if (event!!.action == KeyEvent.ACTION_DOWN) {
                        hideKeyboard()
                        keyWords = et_search.text.toString()//保存输入框文字
                        showList()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Reused across calls and cleared each time, so no old key carries over into a new request.
     */
    private var map: HashMap<String, Any>? = null
    private fun showList() {
        if (map == null) {
            map = HashMap()
        }
        map!!.clear()
        map!!["id"] = gid
        // The keyword is read straight from the search box and trimmed.
        map!!["keyword"] = et_search.text.toString().trim()
        BaseRequest.addDisposable(BaseRequest.getApiServices().getPriceSeries(map!!),
            object : BaseObserver<Any>(mActivity, true) {
                override fun onFailing(message: String, code: Int) {
                }

                override fun onSuccess(result: String?) {
                    val jsonObject = JSONObject(result)
                    list.clear()//清空数据列表
                    val dataArray = jsonObject.getJSONArray("data")
                    // The list was just cleared, so this branch means the reply held no series.
                    // initVp then builds no pages.
                    if (dataArray.length() == 0 && list.size == 0) {
                        ToastUtils.showLongToast(mActivity, "暂无品牌！")
                        bottom_circle_layout.visibility = View.GONE
                    } else {
                        val objects = (0 until dataArray.length()).map { dataArray.getJSONObject(it) }
                        for (jsonitem in objects) {
                            list.add(SeriesBean(jsonitem.getString("series_name"), jsonitem.getString("img"), jsonitem.getInt("id"), false, jsonitem.getInt("type")))
                        }
                        if (list.size > 6) {
                            bottom_circle_layout.visibility = View.VISIBLE
                            // Dots are needed only when there is more than one page of six.
                            circleNum(list.size, 6)
                        } else {
                            bottom_circle_layout.visibility = View.GONE
                        }
                    }
                    initVp()
                }

                override fun onErrorState(result: JSONObject) {
                }
            })

        //初始化轮播点
        if (list.size > 6) {
            bottom_circle_layout.visibility = View.VISIBLE
            circleNum(list.size, 6)
        } else {
            bottom_circle_layout.visibility = View.GONE
        }
        initVp()
    }

    //初始化viewpager
    fun initVp() {
        vp_series.removeAllViews()
        vpList.clear()
        // Number of pages of six, rounded up. For example, 14 series gives ceil(2.33) = 3 pages.
        val count = ceil(list.size * 1.0 / 6).toInt()//向上取整
        if (count > 0) {
            for (i in 0 until count) {
                val rv = View.inflate(mActivity, R.layout.item_rv, null) as RecyclerView
                rv.setBackgroundColor(Color.parseColor("#00ffffff"))
                //加载gridLayout
                gridLayoutManager = GridLayoutManager(mActivity, 3)
                vLayoutManager = GridLayoutManager(mActivity, 2)

                //设置适配器
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    rv.layoutManager = gridLayoutManager
                    categoryAdapter = SeriesAdapter(list, mActivity, i, 2, 6)
                } else {
                    rv.layoutManager = vLayoutManager
                    categoryAdapter = SeriesAdapter(list, mActivity, i, 3, 6)
                }
                categoryAdapter!!.setOnCategoryClickListener {
                            LiveEventBus.get("price")
                                    .post(EventBean(Gson().toJson(list), "egoods", it, list[it].seriesId))
                        }
                rv.adapter = categoryAdapter
                vpList.add(rv)
            }
        }
        vp_series.adapter = MyViewPager(vpList)
        // Clears the listener added by the previous call, so each rebuild leaves exactly one
        // listener.
        vp_series.clearOnPageChangeListeners()
        vp_series.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Moves the highlighted dot only while this fragment's view still contains the
                // dots layout.
                if (view?.findViewById<View>(R.id.bottom_circle_layout) != null) {
                    bottom_circle_layout.changePosition(position)
                }
            }
        })
    }

    //初始化轮播的点
    internal fun circleNum(a: Int, b: Int) {
        // Integer division rounded up by hand. For example, 14 and 6 leave remainder 2, giving 2 +
        // 1 = 3 dots, while 12 and 6 give exactly 2.
        val dynamicViewPagerNum = a % b
        bottom_circle_layout.initViews(if (dynamicViewPagerNum != 0) a / b + 1 else a / b, 10, 8)
    }

    override fun initData() {}

    override fun setLayoutId(): Int = R.layout.fragment_series
}
