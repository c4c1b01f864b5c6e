/*
 * Shows the brands of one price category as pages of a ViewPager, with up to twelve brands per
 * four-column grid page, a dot indicator, a filter drawer and keyword search. onHiddenChanged
 * reads "cid" from the arguments, resets the filter state and calls showList. On success showList
 * refills list, shows or hides the dots and calls initVp to rebuild every page. showFilter fills
 * groupList and childAllList in place for filterAdapter, and child clicks rebuild filter or type
 * and query again. Brand, back, avatar and zoom clicks are posted to LiveEventBus channels instead
 * of being handled here; cid 6 uses another endpoint and a single type parameter.
 */
package com.quarira.jingshangebchd.ui.price

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.util.Log

import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.BottomCircleLinearLayout
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.NoScrollExpandableListView

import org.json.JSONObject

import kotlin.math.ceil

class BrandsFragment :BaseImmersionFragment<ViewDataBinding>() {

    /**
     * Returned from isDataBingEnabled(); every view in this class is looked up with findViewById
     * on requireView().
     */
    private val isDataBingEnabled = false
    var gridView: RecyclerView? = null
    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Brands from the last successful query; every page adapter receives this whole list, and
     * brand clicks index into it by position.
     */
    var list = arrayListOf<BrandsBean.DataBean>()
    var adapter: PriceBrandAdapter? = null
    private val vpList = arrayListOf<View>()
    /**
     * Filter groups for the drawer, parallel to childAllList: entry i of each list belongs to the
     * same group, so they must always be cleared and filled together.
     */
    var groupList = arrayListOf<GroupFilterBean>()
    var childAllList = arrayListOf<ArrayList<ChildFilterBean>>()
    var filterAdapter: FilterExpandableListAdapter? = null
    /**
     * Dot-joined ids of the selected filter children, e.g. "3.7"; sent only when cid is not 6.
     */
    private var filter = ""
    /**
     * Sent only when cid is 6: either "all" or the filter string of the selected child.
     */
    private var type = "all"
    private var keyWords = ""
    /**
     * -1 until a category is loaded; onHiddenChanged reloads only when the argument differs from
     * this value.
     */
    var cid = -1
    var  mPid = -100
    /**
     * Request parameters, reused and cleared at the start of each showList call.
     */
    var map:HashMap<String,Any> = HashMap()
    /**
     * Last value seen on the "zoom" channel; the zoom click posts its negation, so clicks
     * alternate between the two states.
     */
    var zoom = true

    override fun initData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_brands
    }

    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun initView() {
        val et_search: ClearEditTexts = requireView().findViewById(R.id.et_search)
        et_search.hint = "搜索"
        val avater = isUsable!!.getStrParam("pavater")
        GlideUtils.LoadCircleUnBorderImage(
            mActivity,
            avater,
            requireView().findViewById<View>(R.id.iv_avater_price) as ImageView
        )
        // The adapter keeps references to groupList and childAllList, which are later changed in
        // place and refreshed with notifyDataSetChanged, so those lists must not be reassigned.
        filterAdapter = FilterExpandableListAdapter(groupList,childAllList,mActivity)
        val exlv_brand_filter: NoScrollExpandableListView = requireView().findViewById(R.id.exlv_brand_filter)
        exlv_brand_filter.setAdapter(filterAdapter)
    }

    /**
     * Reloads only when shown with a new category: shown again with cid 3 while cid is 3 does
     * nothing, and shown with 5 resets the filters, search text and drawer groups, then queries. A
     * missing "cid" gives -1 and is ignored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val bundle = requireArguments()
            val id = bundle.getInt("cid", -1)
            if (id > -1 && id != cid ) {
                cid = id
                filter = ""
                type = "all"
                keyWords = ""
                groupList.clear()
                childAllList.clear()
                (requireView().findViewById<View>(R.id.et_search) as ClearEditTexts).setText("")
                showList()
            }
        }
    }

    /**
     * Builds parameters by category: cid 6 sends only id and type, while others send id, nopage=1,
     * filter and keywords, so keyword search has no effect for cid 6.
     */
    private fun showList() {
        map.clear()
        map["id"] = cid
        if (cid == 6) {
            map["type"] = type
        } else {
            map["nopage"] = 1
            map["filter"] = filter
            map["keywords"] = keyWords
        }
        val observable =
            if (cid == 6) BaseRequest.apiServices.getPriceCBrands(map) else BaseRequest.apiServices.getPriceBrands(
                map
            )

        BaseRequest.addDisposable(observable, object : BaseObserver<Any>(mActivity, true) {
            public override fun onSuccess(result: String) {
                // Cleared before parsing, so a null bean leaves an empty list and initVp builds a
                // pager with no pages.
                list.clear()
                val bean = GsonUtil.GsonToBean(result, BrandsBean::class.java)
                bean?.let {
                    val listBean = it.data
                    list.addAll(listBean)
                }
                // More than twelve brands means more than one page: 13 shows the dots (two of
                // them), while exactly 12 hides them.
                if (list.size > 12) {
                    requireView().findViewById<View>(R.id.bottom_circle_layout).visibility = View.VISIBLE
                    circleNum(list.size, 12)
                } else {
                    requireView().findViewById<View>(R.id.bottom_circle_layout).visibility = View.GONE
                }
                initVp()
            }

            public override fun onFailing(errorMsg: String, code: Int) {

            }

            public override fun onErrorState(result: JSONObject) {

            }
        })
    }

    /**
     * Rebuilds the pager: page count is ceil(size / 12), e.g. 25 brands give 3 pages, and each
     * page gets its own RecyclerView and PriceBrandAdapter over the same list with its page index.
     * The gridView, gridLayoutManager and adapter fields end up holding only the last page's
     * objects.
     */
    fun initVp() {
        requireView().findViewById<ViewPager>(R.id.vp_brand).removeAllViews()
        vpList.clear()
        //viewpage的个数
        val circleNum = ceil(list.size * 1.0 / 12).toInt()
        if (circleNum > 0) {
            for (i in 0 until circleNum) {
                gridView = View.inflate(
                    mActivity,
                    R.layout.item_rv,
                    null
                ) as RecyclerView
                gridLayoutManager = GridLayoutManager(mActivity, 4)
                gridView!!.layoutManager = gridLayoutManager
                adapter = PriceBrandAdapter(
                    list,
                    mActivity, i, 3, 12
                )
                // The position passed in is used directly as an index into the full list; the
                // event carries "series" for cid 6 and "goods" otherwise.
                adapter!!.setOnCategoryClickListener { position ->
                    if (cid != 6) {
                        LiveEventBus.get("price").post( EventBean("",  "goods",  cid,  list[position].brandId))
                    } else {
                        LiveEventBus.get("price").post( EventBean("",  "series", cid,  list[position].brandId))
                    }
                }
                gridView!!.adapter = adapter
                vpList.add(gridView!!)
            }
        }
        // A new pager adapter is set on every call, and old page listeners are cleared first so
        // repeated loads do not stack listeners.
        requireView().findViewById<ViewPager>(R.id.vp_brand).adapter = MyViewPager(vpList)
        requireView().findViewById<ViewPager>(R.id.vp_brand).clearOnPageChangeListeners()
        requireView().findViewById<ViewPager>(R.id.vp_brand).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // view is checked for null so a page change after the view is destroyed does not
                // make requireView() throw.
                if (view?.findViewById<View>(R.id.bottom_circle_layout) != null) {
                    (requireView().findViewById<View>(R.id.bottom_circle_layout) as BottomCircleLinearLayout).changePosition(
                        position
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.view_zoom).setOnClickListener {LiveEventBus.get("zoom").post(!zoom)
        }
        // A posted true shows the magnify icon and "全屏查看", and false shows the shrink icon;
        // storing b in zoom makes the next click post the opposite value.
        LiveEventBus.get("zoom",Boolean::class.java).observe(
            this,
            { b ->
                if (b){
                    (requireView().findViewById<View>(R.id.iv_zoom)as ImageView).setImageResource(R.drawable.icon_magnify)
                    (requireView().findViewById<View>(R.id.tv_zoom)as TextView).text = "全屏查看"
                }else{
                    (requireView().findViewById<View>(R.id.iv_zoom)as ImageView).setImageResource(R.drawable.icon_shrink)
                    (requireView().findViewById<View>(R.id.tv_zoom)as TextView).text = "缩小查看"
                }
                zoom = b
            }
        )
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener {
            LiveEventBus.get("price").post( EventBean("back",  "category",  -1,  -1))
        }
        requireView().findViewById<View>(R.id.iv_avater_price).setOnClickListener {
            LiveEventBus.get("price").post( EventBean("",  "user",  -1,  -1))
        }
        // "All" clears every selection in every group and highlights itself, resets type or filter
        // but keeps keyWords, queries again and closes the drawer.
        requireView().findViewById<TextView>(R.id.tv_all_type).setOnClickListener{
            requireView().findViewById<TextView>(R.id.tv_all_type).setTextColor(Color.parseColor("#37d4c5"))
            if (childAllList.size>0) {
                for (i in 0..childAllList.size - 1) {
                    val c: ArrayList<ChildFilterBean> = childAllList[i]
                    if (c.size>0) {
                        for (k in 0..c.size - 1) {
                            c[k].selected=false
                        }
                    }
                }
            }
            filterAdapter!!.notifyDataSetChanged()
            if (cid == 6) type = "all" else filter =""
            showList()
            val drawerLayout = requireView().findViewById(R.id.dl_brand) as DrawerLayout
            drawerLayout.closeDrawer(requireView().findViewById(R.id.ll_brand_filter))
        }
        requireView().findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            val drawerLayout = requireView().findViewById(R.id.dl_brand) as DrawerLayout
            if (drawerLayout.isDrawerOpen(requireView().findViewById(R.id.ll_brand_filter))) {
                drawerLayout.closeDrawer(requireView().findViewById(R.id.ll_brand_filter))
            } else {
                drawerLayout.openDrawer(requireView().findViewById(R.id.ll_brand_filter))
                // Filter options are fetched only on the first open after groupList was emptied;
                // onHiddenChanged empties it on a category change, so the next open fetches the
                // new category's options.
                if (groupList.size ==0) {
                    showFilter()
                }
            }
        }
        // Selection is single-choice within the clicked group, and other groups keep their
        // choices. The filter is rebuilt from all selected children in group order, e.g. id 3 in
        // group 0 and id 7 in group 1 give "3.7". For cid 6, type becomes the last selected
        // child's filter string, or stays "all". Returning true consumes the click.
        requireView().findViewById<NoScrollExpandableListView>(R.id.exlv_brand_filter)
            .setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                requireView().findViewById<TextView>(R.id.tv_all_type).setTextColor(Color.parseColor("#1a1a1a"))
                filter = ""
                if (cid == 6) type = "all"
                if (childAllList.size>0) {
                    for (i in 0..childAllList.size - 1) {
                        val c: ArrayList<ChildFilterBean> = childAllList[i]
                        if (c.size>0) {
                            for (k in 0..c.size - 1) {
                                // Only the clicked group is toggled: the clicked child flips, e.g.
                                // an already selected child becomes false, and its siblings become
                                // false.
                                if (i == groupPosition) c[k].selected = k == childPosition && !c[k].selected
                                if (c[k].selected){
                                    if (cid == 6) type = c[k].filter else if (filter == "") filter = "" + c[k].id else filter = filter + "." + c[k].id
                                }
                            }
                        }
                    }
                }
                filterAdapter!!.notifyDataSetChanged()
                showList()
                true
            }
        (requireView().findViewById<View>(R.id.et_search) as ClearEditTexts).setOnKeyListener { v, keyCode, event ->
            if (keyCode == 66) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    hideKeyboard()
                    keyWords = (requireView().findViewById<View>(R.id.et_search) as ClearEditTexts).text
                        .toString()
                    showList()
                    return@setOnKeyListener true
                }
            }
            false
        }
        requireView().findViewById<View>(R.id.iv_drawer_back).setOnClickListener {
            val drawerLayout: DrawerLayout =
                requireView().findViewById(R.id.dl_brand) as DrawerLayout
            drawerLayout.closeDrawer(requireView().findViewById(R.id.ll_brand_filter))
        }
    }

    /**
     * For cid other than 6, groups come from the server's "data" array, with children from each
     * element's "son". For cid 6, one local "来源" group with two fixed options is used, and each
     * option's filter string becomes type.
     */
    private fun showFilter() {
        groupList.clear()
        childAllList.clear()
        if (cid != 6){
            val observable = BaseRequest.apiServices.getBrandScreen()
            BaseRequest.addDisposable(observable, object : BaseObserver<Any>(
                mActivity, true) {
                public override fun onSuccess(result: String) {
                    val jsonObject = JSONObject(result)
                    val length = jsonObject.optJSONArray("data")?.length() ?: 0
                    if (length > 0) {
                        for (i in 0 until length) {
                            val jo = jsonObject.getJSONArray("data").getJSONObject(i)
                            groupList.add(GroupFilterBean(0, jo.getInt("id"), jo.getString("name")))
                            val c2: ArrayList<ChildFilterBean> = arrayListOf()
                            try {
                                val jsonArrayC2 = jo.getJSONArray("son")
                                val len = jsonArrayC2.length()
                                if (len > 0) {
                                    for (j in 0 until len) {
                                        val jsonObjectC2 = jsonArrayC2.getJSONObject(j)
                                        c2.add(
                                            ChildFilterBean(
                                                jsonObjectC2.getInt("id"),
                                                jsonObjectC2.getString("name"),
                                                jsonObjectC2.getInt("pid"),
                                                "123",
                                                false
                                            )
                                        )
                                    }
                                }
                                // Both the success path and the catch add one child list per
                                // group, so childAllList stays the same length as groupList even
                                // when "son" is missing or malformed.
                                childAllList.add(c2)
                            } catch (e: Exception) {
                                Log.e("error", e.message!!)
                                childAllList.add(c2)
                            }

                        }
                    }
                    // When no groups arrive, a toast says there are no filter conditions and the
                    // drawer stays empty.
                    if (childAllList.size == 0) {
                        ToastUtils.showLongToast(mActivity, "暂无筛选条件")
                    }
                    filterAdapter!!.notifyDataSetChanged()
                }

                public override fun onFailing(errorMsg: String, code: Int) {

                }

                public override fun onErrorState(result: JSONObject) {

                }
            })
        }else{
            val c0: ArrayList<ChildFilterBean> = arrayListOf()
            c0.add(ChildFilterBean(0, "国产", 0, "guochan", false))
            c0.add(ChildFilterBean(0, "进口", 0, "jinkou", false))
            groupList.add(GroupFilterBean(0, 0, "来源"))
            childAllList.add(c0)
            filterAdapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Dot count is ceil(count / pagerCount): 25 with 12 gives remainder 1 and quotient 2, so 3
     * dots, and 24 gives exactly 2. This matches the page count built in initVp.
     */
    fun circleNum(count: Int, pagerCount: Int) {
        val layout: BottomCircleLinearLayout =
            requireView().findViewById<View>(R.id.bottom_circle_layout) as BottomCircleLinearLayout
        val branch = count % pagerCount
        val division = count / pagerCount
        if (branch != 0) {
            layout.initViews(division + 1, 10, 8)
        } else {
            layout.initViews(division, 10, 8)
        }
    }
}
