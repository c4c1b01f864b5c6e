/*
 * Shows a goods catalogue screen: a horizontal category strip, a brand strip, a three-column goods
 * grid with paging and search, a spec filter panel, and popups for choosing product variants and
 * for viewing a lens-range image. Requests go through BaseRequest.addDisposable with observer
 * classes that receive this fragment, so results come back into the shared lists and fields held
 * here. Category clicks reload brands, while search, filter changes, pull-to-refresh and load-more
 * all end in initGoods, which reads page, brandId, categoryId, series and specList at call time.
 * Cart calls read goodsId, goodsnumber, qiuid and zhuid, so click handlers set those fields right
 * before calling addCart.
 */
package com.quarira.jingshangebchd.ui.goods

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.databinding.FragmentGoodsBinding
import com.quarira.jingshangebchd.databinding.LayoutImgPopBinding
import com.quarira.jingshangebchd.databinding.LayoutSelectAttrBinding
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.vision.VisionSelectBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.CenterLayoutManager
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.HookPopupWindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

/**
 * Binds fragment_goods through BaseImmersionFragment. initView must run before initListener,
 * because initListener dereferences popPayBinding, which is created by initPop inside initView.
 */
class GoodsFragment : BaseImmersionFragment<FragmentGoodsBinding>() {
    var gridManager: GridLayoutManager? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Rebuilt from attrsList by initScreen. Each entry keeps its group index and child index in
     * attrsList, so a chip click can clear the matching spec.
     */
    var specList = ArrayList<SelectSpecBean>()

    //分类列表
    var categoryList = ArrayList<CategorysBean.ResponseBean.CategorysBeanX>()

    //品牌列表
    var brandList = ArrayList<BrandBean.ResponseBean.BrandsBeanX>()

    //商品列表
    var goodsList = ArrayList<GoodsBean.ResponseBean.ListBean.DataBean>()

    //属性列表
    var attrsList = ArrayList<GoodsBean.ResponseBean.AttrBean>()

    //分类Adapter
    var categoryAdapter: CategoryAdapter? = null

    //品牌Adapter
    var brandAdapter: BrandAdapter? = null

    //商品Adapter
    var goodsAdapter: GoodsListAdapter? = null

    //筛选列表头Adapter
    var screenTitleAdapter: ScreenTitleAdapter? = null

    //属性adapter
    var screenAttrAdapter: ScreenAttrAdapter? = null
    var selectSpecAdapter: SelectSpecAdapter? = null

    //品牌类别区域是否展示
    var isCategoryShow = false

    /**
     * Sent as the brand, category and series values by initGoods. categoryId changes on category
     * clicks and starts at 0.
     */
    var categoryId = 0
    var brandId = 0
    var series = 0
    var category = 0
    /**
     * Index of the last selected category, so a click can redraw both the old item and the new
     * one.
     */
    var oldPosition = 0
    var visionType = 0
    var manager: CenterLayoutManager? = null

    //分页
    var page = 1
    /**
     * Last submitted search keyword. It is reused by refresh, load-more and filter confirm, so
     * those requests keep the same search.
     */
    var filter = ""

    /**
     * Copied from the tapped goods item. It is 0 for items added straight to the cart, and the
     * popup dismiss listener resets it to 0.
     */
    var merge = 0

    //商品seletAdapter
    var selectAttrAdapter: SelectAttrAdapter? = null

    /**
     * Variant rows shown in the attribute popup. onNumChange updates their quantities, and
     * initTotal and addAttrCart read them by index.
     */
    val attrList = ArrayList<AttrBean.ResponseBean.ProductsBean.ProductsBeanX>()

    //选择属性的集合
    var idList = ArrayList<Int>()

    //商品id
    var goodsId = 0

    //商品数量
    var goodsnumber = 0


    //选中规格
    var selectId = 0
    var selectValue: String = ""

    //选择属性pop
    var popPayBinding: LayoutSelectAttrBinding? = null
    var popupWindow: HookPopupWindow? = null

    //图片展示
    private var resultBindings: LayoutImgPopBinding? = null
    private var resultPopups: HookPopupWindow? = null

    var price = 0.0

    var list: ArrayList<VisionSelectBean> = ArrayList()

    var qiulist = ArrayList<VisionSelectBean>()
    var zhulist = ArrayList<VisionSelectBean>()

    /**
     * Sphere and cylinder ids that addCart sends as ball and column. A value of 0 means none is
     * chosen, and the category 2 confirm branch rejects that.
     */
    var qiuid = 0
    var zhuid = 0

    //定位
    var position = 0
    /**
     * Each time the fragment becomes visible, a TitleBean is posted on the "title" bus key, so
     * listeners on that key can show this page's title.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LiveEventBus.get("title").post(TitleBean(1, "商品"))
        }
    }

    override fun initView() {
        requireView().findViewById<View>(R.id.view_bottom_search).visibility = View.GONE
        //分类
        manager = CenterLayoutManager(mActivity)
        manager!!.orientation = LinearLayoutManager.HORIZONTAL
        //初始化pop
        initPop()
        // A tap on the category already selected only scrolls; it does not reload.
        categoryAdapter = CategoryAdapter()
        categoryAdapter!!.setOnItemClickListener(object : CategoryAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // On a new category, only the tapped item is marked selected, paging resets to 1,
                // the old and new rows are redrawn, and brands reload. Position 0 loads every
                // brand, and other positions filter by id. For example, index 0 calls initBrand(),
                // and index 3 calls initBrand(categoryList[3].id).
                if (categoryId != categoryList.get(position).id) {
                    var index = 0
                    for (item in categoryList) {
                        item.isSelect = index == position
                        index++
                    }
                    categoryId = categoryList.get(position).id!!
                    page = 1
                    categoryAdapter!!.notifyItemChanged(position)
                    categoryAdapter!!.notifyItemChanged(oldPosition)
                    oldPosition = position
                    if (position == 0) {
                        initBrand()
                    } else {
                        initBrand(categoryId)
                    }
                }
                // Runs on every tap, including a repeat tap, and centres the tapped category in
                // the strip.
                manager!!.smoothScrollToPosition(
                    requireView().findViewById<RecyclerView>(R.id.rv_categorys),
                    RecyclerView.State(),
                    position
                )
            }
        })
        //品牌
        brandAdapter = BrandAdapter()
        val managers = CenterLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.rv_brands).layoutManager = managers
        requireView().findViewById<RecyclerView>(R.id.rv_brands).adapter = brandAdapter
        // The listener gets the brand strip's layout manager and this fragment, so it can scroll
        // the strip and update the fragment.
        brandAdapter!!.setOnItemClickListener(BrandClickListener(managers, this))
        //商品
        goodsAdapter = GoodsListAdapter()
        // Three columns. The field is typed as LinearLayoutManager, which GridLayoutManager
        // extends.
        linearLayoutManager = GridLayoutManager(mActivity, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_goods).layoutManager =
            linearLayoutManager
        val view: View =
            layoutInflater.inflate(R.layout.include_empty_layout, null, false)
        view.findViewById<TextView>(R.id.tv_empty).text = "暂无数据"
        goodsAdapter!!.setEmptyView(view)
        requireView().findViewById<RecyclerView>(R.id.rv_goods).adapter = goodsAdapter
        goodsAdapter!!.setOnItemClickListener(object : GoodsListAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                this@GoodsFragment.position = position
                goodsId = goodsList[position].id!!
                merge = goodsList[position].merge
                Log.d(TAG, "onItemClick: $goodsId")
                category = goodsList[position].category
                // With merge 0, one unit goes straight to the cart. Otherwise categories 1, 3, 4,
                // 5 and 8 fetch variants for the popup, and other categories also add one unit
                // directly. For example, merge 1 with category 4 calls initAttr(goodsId), and
                // merge 1 with category 2 calls addCart with goodsnumber 1.
                if (merge == 0) {
                    goodsnumber = 1
                    goodsAdapter!!.notifyItemChanged(position)
                    addCart()
                } else {
                    if (category == 1 || category == 8 || category == 3 || category == 4 || category == 5) {
                        initAttr(goodsId)
                    } else {
                        //数量
                        goodsnumber = 1
                        goodsAdapter!!.notifyItemChanged(position)
                        addCart()
                    }

                }
            }

            override fun onItemShowClick(position: Int) {
                val lensRangeImage = goodsList[position].lensRangeImage
                showPops(lensRangeImage)
            }

            override fun onNumChange(position: Int, number: Int) {
                // Quantity changes are ignored while the list is refreshing or loading more, or
                // while isRefresh is still set by the last goods request. This keeps positions
                // from being read while the list may be replaced.
                if (!requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods)
                        .isRefreshing && !requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).isLoading && !isRefresh
                ) {
                    //数量操作
                    goodsId = goodsList[position].id!!
                    merge = goodsList[position].merge
                    // Stores the new count on the item before the redraw, so the row shows it
                    // right away, then sends it through addCart.
                    goodsList[position].pos.number = number
                    goodsAdapter!!.notifyItemChanged(position)
                    //数量
                    goodsnumber = number
                    addCart()
                }
            }
        })
        //1、筛选标题列表(可滑动)
        val lauoutManager = LinearLayoutManager(mActivity)
        lauoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_screen).layoutManager =
            lauoutManager
        screenTitleAdapter = ScreenTitleAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen).adapter = screenTitleAdapter
        // Any title in the strip opens the filter panel; the position is not used.
        screenTitleAdapter!!.setOnItemClickListener(object : ScreenTitleAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_screen).visibility =
                    View.VISIBLE
            }
        })
        //2、已选规格列表
        selectSpecAdapter = SelectSpecAdapter()
        selectSpecAdapter!!.setOnItemClickListener(object : SelectSpecAdapter.onItemClickListener {
            // Clears the spec in attrsList through the stored indexes and drops the chip.
            // initScreen then rebuilds specList from attrsList, swaps the strip adapter and
            // reloads goods.
            override fun onItemClick(position: Int) {
                val specBean = specList[position]
                attrsList[specBean.groupPosition].spec[specBean.position].isSelect = false
                screenAttrAdapter!!.notifyDataSetChanged()
                specList.removeAt(position)
                initScreen()
                if (specList.size > 0) {
                    selectSpecAdapter!!.setList(specList)
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rv_screen).adapter =
                        screenTitleAdapter
                }
            }
        })
        //3.1、筛选详情展示
        requireView().findViewById<RecyclerView>(R.id.rv_attr_screen).layoutManager =
            LinearLayoutManager(mActivity)
        // Built with attrsList. Clicks toggle isSelect on attrsList entries, and
        // notifyDataSetChanged redraws them.
        screenAttrAdapter = ScreenAttrAdapter(mActivity!!, attrsList)
        requireView().findViewById<RecyclerView>(R.id.rv_attr_screen).adapter = screenAttrAdapter
        screenAttrAdapter!!.setOnItemClickListener(object : ScreenAttrAdapter.onItemClickListener {
            override fun onChildItemClick(
                childPostion: Int,
                position: Int
            ) {
                Log.d(
                    TAG,
                    "onChildItemClick: " + childPostion + "------" + position
                )
                // Only the selection flag flips here. Goods reload later, when confirm or close
                // calls initScreen.
                attrsList[position].spec[childPostion].isSelect =
                    !attrsList[position].spec[childPostion].isSelect!!
                screenAttrAdapter!!.notifyDataSetChanged()
            }
        })
        requireView().findViewById<StickyHeaderLayout>(R.id.stick_screen).setSticky(true)
    }

    override fun initData() {
        // Categories load only while the list is empty, so a later initData call does not request
        // them again.
        if (categoryList.size == 0) initCategroy()
    }

    fun initCategroy() {
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getCategorys(),
            InitCategoryObserver(this, mActivity)
        )
    }

    /**
     * Loads brands with no category filter, used for category position 0.
     */
    fun initBrand() {
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getAllBrands(),
            InitAllBrandsObserver(this, mActivity)
        )
    }

    /**
     * Loads the brands of one category. The result goes to a separate observer from the all-brands
     * call.
     */
    fun initBrand(categoryId: Int) {
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getBrands(categoryId),
            InitCategoryBrandsObserver(this, mActivity)
        )
    }

    var isRefresh = false
    var map = HashMap<String, Any>()
    /**
     * Marks a request in flight and copies the spec ids from specList in order. It sends them with
     * page, brand, category, series and the filter argument. For example, specs with ids 7 and 9
     * send [7, 9], and an empty specList sends an empty array.
     */
    fun initGoods(filter: String) {
        isRefresh = true
        // A local map, separate from the field map that addCart reuses.
        val map = HashMap<String, Any>()
        val specIds = IntArray(specList.size)
        var i = 0
        for (item in specList) {
            specIds[i] = item.id
            i++
        }
        map.put("page", page)
        map.put("brand", brandId)
        map.put("category", categoryId)
        map.put("series", series)
        map.put("filter", filter)//筛选关键字
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getGoods(map, specIds),
            InitGoodsObserver(this, mActivity)
        )
    }

    override fun initListener() {
        // A "refresh" value on the "goods" bus reloads goods with an empty keyword at the current
        // page. Other values are ignored.
        LiveEventBus.get<String>("goods",String::class.java).observe(this, Observer {
            if ("refresh".equals(it)){
                initGoods("")
            }
        })
        //下拉刷新重置
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh goes back to page 1 and clears the no-more-data state, so load-more
                    // works again.
                    page = 1
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_goods).resetNoMoreData()
                    initGoods(filter)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Increments page before the request, so the observer receives the next page
                    // number through the field.
                    page++
                    initGoods(filter)
                }
            }
        )
        //搜索
        requireView().findViewById<ClearEditTexts>(R.id.et_search).setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Acting only on ACTION_UP sends one request per Enter press. Returning false
                // leaves the key event unconsumed.
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    // An empty box clears the keyword and reloads everything. Otherwise the
                    // keyboard hides and the text becomes the filter.
                    if (requireView().findViewById<ClearEditTexts>(R.id.et_search).text.toString().isEmpty()) {
                        filter = ""
                        initGoods(filter)
                    } else {
                        hideKeyboard()
                        filter = requireView().findViewById<ClearEditTexts>(R.id.et_search).text.toString()
                        initGoods(filter)
                    }
                }
            }
            false
        }
        //重置
        requireView().findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Clears every selection in the panel without reloading. Goods change only after
            // confirm or close.
            attrsList.forEach {
                it.spec.forEach { specBean ->
                    specBean.isSelect = false
                }
            }
            screenAttrAdapter!!.notifyDataSetChanged()
        }
        //确定
        requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_screen).visibility = View.GONE
            initScreen()
        }
        //隐藏
        requireView().findViewById<ConstraintLayout>(R.id.ll_show_close).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_screen).visibility = View.GONE
            initScreen()
        }
        //展示
        requireView().findViewById<ConstraintLayout>(R.id.ll_show).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_screen).visibility = View.VISIBLE
        }


        //pop
        popPayBinding!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                when (v!!.id) {
                    R.id.tv_cancel -> {
                        popupWindow!!.dismiss2()
                    }
                    R.id.tv_bill_confirm -> {
                        when (category) {
                            1, 3, 4, 5, 8 -> {
                                if (idList.size == 0) {
                                    ToastUtils.showShortToast(
                                        mActivity as Context,
                                        "请选择商品"
                                    )
                                } else {
                                    addAttrCart()
                                    popupWindow!!.dismiss2()
                                }
                            }
                            2 -> {
                                if (qiuid == 0) {
                                    ToastUtils.showShortToast(
                                        mActivity as Context,
                                        "请选择球镜"
                                    )
                                } else if (zhuid == 0) {
                                    ToastUtils.showShortToast(
                                        mActivity as Context,
                                        "请选择柱镜"
                                    )
                                } else {
                                    addCart()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans every group in order, so chip order follows attrsList, not click order. For example,
     * spec 2 of group 0 plus spec 0 of group 1 gives (0, 2) then (1, 0). The strip shows chips
     * when any exist and titles otherwise, then goods reload with the current filter.
     */
    private fun initScreen() {
        specList.clear()
        attrsList.forEachIndexed { index, attrBean ->
            for ((index1, spec) in attrBean.spec.withIndex()) {
                if (spec.isSelect!!) {
                    specList.add(
                        SelectSpecBean(
                            spec.specId,
                            index,
                            index1,spec.specTitle
                        )
                    )
                }
            }
        }
        //设置筛选详情
        if (specList.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.rv_screen).adapter = selectSpecAdapter
            selectSpecAdapter!!.setList(specList)
        } else requireView().findViewById<RecyclerView>(R.id.rv_screen).adapter = screenTitleAdapter
        initGoods(filter)
    }

    fun initAttr(goodsId: Int) {
        // The request key embeds the goods id; for example, goodsId 42 sends "item-attr-42".
        BaseRequest.addDisposable(
            BaseRequest.getApiService().getAttrList("item-attr-${goodsId}"),
            InitAttrObserver(this, mActivity)
        )
    }

    /**
     * 刷新底部总价
     */
    fun initTotal() {
        // Sums quantity times price from index 1 to the end of attrList. For example, rows 1 and 2
        // with 2 × 10.5 and 1 × 3.0 give 24.0, which is formatted by StringUtils.
        var total = 0.0
        for (i in 1 until attrList.size) {
            total += attrList[i].number * attrList[i].price.toDouble()
        }
        popPayBinding!!.tvMoneyAll.text = "合计  " + StringUtils.setPriceFormat(total)
    }

    //attr  pop
    private fun initPop() {
        // The popup view is inflated once and reused for every goods item. Its rows change only
        // through selectAttrAdapter and attrList.
        popPayBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.layout_select_attr,
            null,
            false
        )
        popupWindow = HookPopupWindow(
            popPayBinding!!.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popPayBinding!!.rvAttr.layoutManager = LinearLayoutManager(mActivity)
        selectAttrAdapter = SelectAttrAdapter(mActivity!!)
        popPayBinding!!.rvAttr.adapter = selectAttrAdapter
        selectAttrAdapter!!.setOnItemClickListener(object :
            SelectAttrAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
            }

            // Stores the new quantity on the row, refreshes the total, and records the row index
            // once in idList. A row set back to 0 stays listed, so it is still sent.
            override fun onNumChange(
                num: Int,
                productPrice: Double,
                position: Int,
                type: String
            ) {
                attrList.get(position).setNumber(num)
                initTotal()
                if (!idList.contains(position)) idList.add(position)
            }
        })
        // Dismissing by any route clears the selected rows, the sphere id, cylinder id and merge
        // value, and undims the screen.
        popupWindow!!.setOnDismissListener {
            // The dismiss listener runs however the popup closes and resets per-selection state,
            // so the next item starts empty.
            idList.clear()
            qiuid = 0
            zhuid = 0
            merge = 0
            bgAlpha(1.0f)
        }
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.isTouchable = true
    }

    /**
     * Sends one ProductsBean per index in idList, holding that row's id and current number,
     * serialised by Gson from AttrBodyBean. For example, idList [0, 2] sends rows 0 and 2.
     */
    fun addAttrCart() {
        var list = ArrayList<AttrBodyBean.ProductsBean>()
        val attrBody = AttrBodyBean()
        val array = JsonArray()
        for (item in idList) {
            val json = JsonObject();
            json.addProperty("id", attrList.get(item).id)
            json.addProperty("number", attrList.get(item).number)
            list.add(
                AttrBodyBean.ProductsBean(
                    attrList.get(item).id!!,
                    attrList.get(item).number!!
                )
            )
            array.add(json)
        }
        attrBody.products = list
        JSONObject().apply {
            put("products", array)
        }
        val toJson = Gson().toJson(attrBody)
        BaseRequest.addDisposable(
            BaseRequest.getApiService().addAttr(GsonUtil.jsonToBody(toJson.toString())),
            AddAttrCartObserver(this, mActivity)
        )
        // Closes the popup if it is still open after the request is queued.
        if (popupWindow!!.isShowing)
            popupWindow!!.dismiss2()
    }

    //添加购物车
    fun addCart() {
        // The shared map is cleared first, so no key from an earlier call remains. merge is always
        // sent as 1, whatever the merge field holds. ball and column carry qiuid and zhuid, which
        // are 0 unless chosen.
        map.clear()
        map["number"] = goodsnumber
        map["merge"] = 1
        map["ball"] = qiuid
        map["column"] = zhuid
        BaseRequest.addDisposable(
            BaseRequest.getApiService().addCart(
                goodsId,
                map
            ),
            AddCartObserver(this, mActivity)
        )
        if (popupWindow!!.isShowing)
            popupWindow!!.dismiss2()
    }

    /**
     * Each call builds a fresh binding and popup. It dims the screen to 0.7 and restores full
     * alpha on dismiss. Outside touches are not set to dismiss, so tv_cancel closes it.
     */
    private fun showPops(imageUrl: String) {
        resultBindings = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity), R.layout.layout_img_pop, null, false
        )
        resultPopups = HookPopupWindow(
            resultBindings!!.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        resultPopups!!.setBackgroundDrawable(null)
        resultPopups!!.isOutsideTouchable = false
        resultPopups!!.isFocusable = true
        resultPopups!!.isTouchable = true
        resultPopups!!.setOnDismissListener { bgAlpha(1f) }
        bgAlpha(0.7f)
        // Glide loads the image as a bitmap into a CustomTarget, which sets it when ready. The
        // popup is shown before the load finishes, so it can appear without the image at first.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    resultBindings!!.ivImg.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        resultPopups!!.showAtLocation(
            requireView().findViewById<View>(R.id.cl_goods_fragment),
            Gravity.CENTER,
            0,
            0
        )
        resultBindings!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                super.onClickView(v)
                when (v!!.id) {
                    R.id.tv_cancel -> resultPopups!!.dismiss2()
                }
            }
        }
    }

    val TAG = "GoodsFragment"

    /**
     * Any message clears isRefresh, which lets quantity changes through again. This Handler binds
     * to the looper of the thread that creates the fragment.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isRefresh = false
        }
    }

    /**
     * The layout resource inflated for this fragment, whose binding type is FragmentGoodsBinding.
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_goods
    }
}
