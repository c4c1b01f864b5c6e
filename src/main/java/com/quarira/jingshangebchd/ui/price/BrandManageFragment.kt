/*
 * Lists the brands of one price category and lets the user put them on sale ("上架") or take them
 * off ("下架"), one at a time or in bulk. initData calls showCategoryList, which loads the
 * categories, selects the first, sets cid and calls showList. showList fetches that category's
 * brands into list, and initVp then rebuilds the ViewPager with pages of 12 brands in 4-column
 * grids. changeBrandState sends a state change, updates the putaway flags in list, and either
 * redraws the pages or reloads them. The request map, list and the switchCategory/mCurrentItem
 * pair are shared, and that pair decides whether a redraw starts at the first page or goes back to
 * the page the user was on.
 */
package com.quarira.jingshangebchd.ui.price

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.AFinalRecyclerViewAdapter
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_brand_manage.*
import org.json.JSONObject
import kotlin.math.ceil

class BrandManageFragment : BaseImmersionFragment<ViewDataBinding>() {
    private var categoryAdapter: UserCategoryAdapter? = null
    /**
     * In edit mode the category row is hidden, the bulk action bar is shown and every page adapter
     * is built with setEdit(true).
     */
    var isEdit = false
    /**
     * This is the page that initVp goes back to when switchCategory is false, so an action taken
     * on page 2 keeps the user on page 2.
     */
    var mCurrentItem = 0
    private val viewPagerList= ArrayList<View>()
    private val categoryList = ArrayList<UserCategoryBean>()
    /**
     * Every page adapter shares this one list, and the select and putaway flags are changed in
     * place, so a redraw through initVp shows the new values.
     */
    private val list = ArrayList<UserBrandsBean>()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * It stays -1 until a category is picked or loaded, and it is sent as "id" when listing brands
     * and as "cid" when changing a brand's state.
     */
    var cid = -1
    /**
     * It is sent as the "style" filter, and only when it is "all" does changeBrandState keep a
     * changed brand in place instead of removing or reloading it.
     */
    var mBrandStyle = "all"
    var kw = ""
    /**
     * When true, initVp treats the data as new and moves the indicator to the first dot; when
     * false it restores mCurrentItem.
     */
    var switchCategory = true

    override fun isDataBingEnabled(): Boolean
        = false

    //品牌类型切换
    fun setBrandStyle(style: String){
        if (style != mBrandStyle){
            switchCategory = true
            mBrandStyle = style
            if (categoryList.size == 0){
                showCategoryList()
            }else{
                for (i in 0 until categoryList.size){
                    if (categoryList[i].select){
                        cid = categoryList[i].cat_id
                    }
                }
                showList()
            }
        }
    }

    override fun initView() {
        val brandIcon = if (isEdit) R.drawable.ic_brand_edit_selected else R.drawable.ic_brand_edit_unselected
        GlideUtils.LoadNoCenterImage(context,brandIcon,iv_edit)
        var linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_category.layoutManager = linearLayoutManager
        categoryAdapter = UserCategoryAdapter(context)
        rv_category.adapter = categoryAdapter
        categoryAdapter!!.setOnItemClickListener(object : AFinalRecyclerViewAdapter.OnItemClickListener<UserCategoryBean> {
            override fun onItemClick(view: View?, position: Int, model: UserCategoryBean) {
                cid = model.cat_id
                switchCategory = true
                showList()
            }
        })
    }

    override fun initData() {
        showCategoryList()
        getList()
    }

    override fun initListener() {
        iv_search.setOnClickListener {
            // A search keeps the current category and page, so switchCategory is cleared before
            // the reload.
            switchCategory = false
            kw = et_search.text.toString().trim()
            showList()
        }
        tv_all_brand.setOnClickListener {
            // The label is separate from the checkbox, so it flips the checkbox itself, copies the
            // new state to every brand and redraws the pages so the item checkboxes match.
            cb_all_brand.isChecked = !cb_all_brand.isChecked
            for (i in 0 until list.size){
                list[i].select = cb_all_brand.isChecked
            }
            initVp()
        }
        iv_edit.setOnClickListener {
            // Entering or leaving edit mode clears every selection, so a bulk action never uses
            // choices made before the mode changed.
            isEdit = !isEdit
            val brandIcon = if (isEdit) R.drawable.ic_brand_edit_selected else R.drawable.ic_brand_edit_unselected
            GlideUtils.LoadNoCenterImage(context,brandIcon,iv_edit)
            rv_category.visibility = if (isEdit) View.GONE else View.VISIBLE
            ll_edit_brand.visibility = if (isEdit) View.VISIBLE else View.GONE
            cb_all_brand.isChecked = false
            for (i in 0 until list.size){
                list[i].select = false
            }
            initVp()
        }
        // The checkbox has already flipped its own state by the time this click runs, so isChecked
        // is read directly.
        cb_all_brand.setOnClickListener {
            for (i in 0 until list.size){
                list[i].select = cb_all_brand.isChecked
            }
            initVp()
        }
        ll_put_way.setOnClickListener {
            // This joins the selected brandIds with commas: if brands 5 and 9 are selected, s
            // becomes "5,9". With nothing selected an empty string is still sent. Index -1 tells
            // changeBrandState that this is a batch.
            var s = ""
            for (i in 0 until list.size){
                if (list[i].select){
                    if (s == ""){
                        s += list[i].brandId
                    }else{
                        s += "," + list[i].brandId
                    }
                }
            }
            //上架
            changeBrandState(s, 0, -1)
        }
        ll_sold_out.setOnClickListener {
            // This builds the same comma list as the put-on-sale button but sends state 1.
            var s = ""
            for (i in 0 until list.size){
                if (list[i].select){
                    if (s == ""){
                        s += list[i].brandId
                    }else{
                        s += "," + list[i].brandId
                    }
                }
            }
            //下架
            changeBrandState(s, 1, -1)
        }
    }

    /**
     * It rebuilds all pages from list on every call. The page count is ceil(size/12), so 25 brands
     * give 3 pages, 12 brands give 1 page with no indicator, and an empty list gives no pages.
     */
    fun initVp(){
        if (list.size > 12){
            bottom_circle_layout.visibility = View.VISIBLE
            circleNum(list.size, 12)
        }else bottom_circle_layout.visibility = View.GONE
        vp_brand.removeAllViews()
        viewPagerList.clear()
        LogUtil.e("BrandManageFragment->", "listsize="+list.size)
        for (i in 0 until ceil(list.size * 1.0 / 12).toInt()){
            val view = View.inflate(context, R.layout.item_rv, null) as RecyclerView
            view.layoutManager = GridLayoutManager(context, 4)//固定4列
            // Each page gets the whole list together with its page index and page size, and the
            // adapter uses these to pick its slice.
            val adapter = UserBrandAdapter(list, context,i,12)
            adapter.setEdit(isEdit)
            adapter.setOnCategoryClickListener(object : UserBrandAdapter.OnCategoryClickListener{
                // The brand's current putaway value is passed as the state, so the switch toggles
                // it: putaway 0 sends state 0 and becomes 1 on success, and putaway 1 sends state
                // 1 and becomes 0. The current page is saved first so the redraw comes back to it.
                override fun onSwitchBrandClick(position: Int, model: UserBrandsBean, isChecked: Boolean) {
                    mCurrentItem = vp_brand.currentItem
                    changeBrandState(list[position].brandId.toString(),list[position].putaway,position)
                }

                override fun onCbBrandClick(position: Int, model: UserBrandsBean?) {

                }
            })
            view.adapter = adapter
            viewPagerList.add(view)
        }
        vp_brand.adapter = MyViewPager(viewPagerList)
        // vp_brand outlives each rebuild, so the old listener is removed to stop listeners piling
        // up across redraws.
        pageChangeListener?.let { vp_brand.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentItem = position
                if (bottom_circle_layout != null) bottom_circle_layout.changePosition(position)
            }

        }
        vp_brand.addOnPageChangeListener(pageChangeListener!!)
        if (switchCategory){
            if (bottom_circle_layout.getVisibility() == View.VISIBLE){
                bottom_circle_layout.changePosition(0)
            }
        }else{
            vp_brand.setCurrentItem(mCurrentItem)
            if (bottom_circle_layout != null) bottom_circle_layout.changePosition(mCurrentItem)
        }
    }

    /**
     * showList and changeBrandState both reuse this map and clear it before filling it, so only
     * the keys of the latest request are present.
     */
    var map: HashMap<String, Any>? = null
    private fun changeBrandState(bid:String,state:Int,index:Int){
        if (map == null){
            map = HashMap()
        }
        map!!.clear()
        map!!["bid"] = bid
        map!!["cid"] = cid
        map!!["state"] = state
        BaseRequest.addDisposable(BaseRequest.getApiServices().openBrand(map!!),object : BaseObserver<Any?>(mActivity,true){
            override fun onSuccess(response: String?) {
                val result = JSONObject(response)
                // When index is -1, every selected brand gets the new putaway value; otherwise
                // only the brand at index does.
                if (index == -1){
                    //批量操作
                    for (i in 0 until list.size){
                        if (list[i].select)list[i].putaway = if (state == 0) 1 else 0
                    }
                }else{
                    list[index].putaway = if (state == 0) 1 else 0
                }
                ToastUtils.showShortToast(mActivity, if (state == 0) "上架成功！" else "下架成功！")
                switchCategory = false
                // With a filtered style the changed brand no longer matches the filter. A single
                // change removes it from list and redraws; with the bulk bar visible the list is
                // fetched again from the server.
                if (mBrandStyle != "all"){
                    if (ll_edit_brand.visibility == View.GONE){
                        //单个操作
                        list.removeAt(index)
                        initVp()
                    }else{
                        showList()
                    }
                }else{
                    initVp()
                }
            }

            // On error the pages are rebuilt from the unchanged list, which resets any switch the
            // user flipped on screen.
            override fun onErrorState(result: JSONObject) {
                initVp()
                ToastUtils.showShortToast(mActivity, result.getString("error_description"))
            }

            override fun onFailing(message: String, code: Int) {
                initVp()
            }

        })
    }

    private fun initCategory() {
        showList()
    }

    private fun showCategoryList(){
        // The categories are fetched without the flag that the brand requests pass as true to
        // BaseObserver.
        BaseRequest.addDisposable(BaseRequest.getApiServices().getPriceCat(), object : BaseObserver<Any?>(mActivity,false) {
            override fun onSuccess(response: String?) {
                val result = JSONObject(response)
                categoryList.clear()
                val data = result.getJSONArray("data")
                // With no categories it shows a toast and returns, so categoryList stays empty,
                // cid keeps its old value and no brands are requested.
                if (data.length() == 0){
                    ToastUtils.showLongToast(mActivity,"暂无分类！")
                    return
                }
                for (i in 0 until (data.length())) {
                    val obj = data.getJSONObject(i)
                    categoryList.add(UserCategoryBean(obj.getString("cat_name"), obj.getString("thumb"), obj.getInt("cat_id"), false))
                }

                // The first category is selected by default, and switchCategory is set so its
                // brands open on the first page.
                categoryList[0].select = true
                categoryAdapter!!.refreshList(categoryList)
                cid = categoryList[0].cat_id
                switchCategory = true
                showList()
            }

            override fun onErrorState(result: JSONObject) {
                ToastUtils.showShortToast(mActivity, result.getString("error_description"))
            }

            override fun onFailing(message: String, code: Int) {
            }

        })
    }

    fun showList() {
        if (map == null){
            map = HashMap()
        }
        map!!.let {
            it.clear()
            it["id"] = cid
            it["style"] = mBrandStyle
            it["keywords"] = kw
            it["nopage"] = 1//不要分页
        }
        BaseRequest.addDisposable(BaseRequest.getApiServices().getPriceBrand(map!!), object : BaseObserver<Any?>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val result = JSONObject(response)
                // The list is cleared before the size check, so the empty-result toast depends
                // only on data being empty.
                list.clear()
                val data = result.getJSONArray("data")
                if (data.length() == 0 && list.size == 0){
                    ToastUtils.showLongToast(mActivity,if (mBrandStyle == "all") "该分类下暂无品牌！" else "该分类下暂无可操作品牌！")
                }else{
                    for (i in 0 until (data.length())) {
                        val obj = data.getJSONObject(i)
                        // brand_id is read with optInt, which gives 0 when the key is absent. Each
                        // brand is tagged with the current cid, starts unselected, and takes its
                        // putaway flag from "state".
                        val brand = UserBrandsBean(cid, obj.optInt("brand_id"), obj.getString("brand_name"), obj.getString("brand_logo"), false,obj.getInt("state"))
                        list.add(brand)
                    }
                }
                initVp()
            }

            // On error or failure the list is emptied and the pager is redrawn with no pages, so
            // old brands do not remain on screen.
            override fun onErrorState(result: JSONObject) {
                list.clear()
                initVp()
                ToastUtils.showShortToast(mActivity, result.getString("error_description"))
            }

            override fun onFailing(message: String, code: Int) {
                list.clear()
                initVp()
            }

        })
    }


    override fun setLayoutId(): Int {
        return R.layout.fragment_brand_manage
    }

    private fun getList(){


    }
    /**
     * This is a ceiling division for the dot count: 25 items at 12 per page give 3 dots, and 24
     * give 2.
     */
    private fun circleNum(totalNum: Int, pageSize: Int) {
        if (totalNum % pageSize == 0)
            bottom_circle_layout.initViews(totalNum / pageSize, 10, 8)
        else
            bottom_circle_layout.initViews(totalNum / pageSize + 1, 10, 8)
    }
}
