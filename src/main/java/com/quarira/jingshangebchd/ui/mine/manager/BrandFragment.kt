/*
 * Shows a two-column grid of categories and a list of brands for the selected category, all
 * fetched through BaseRequest. initData loads the categories, selects the first one and calls
 * initBrands. A category tap, pull-to-refresh or Enter in the search box calls initBrands again,
 * using the shared categoryId and kw. Tapping an unchecked brand sends a copy request, and tapping
 * a checked one asks for confirmation and sends a re-sync; either success passes the returned task
 * id to startCopy. A side letter bar and the list's scroll listener are kept in step through each
 * brand's word field.
 */
package com.quarira.jingshangebchd.ui.mine.manager

import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog
import com.quarira.jingshangebchd.utils.PinYinStringHelper
import com.quarira.jingshangebchd.utils.SortComparator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_brand.*
import org.json.JSONObject
import java.util.Collections

class BrandFragment : BaseImmersionFragment<ViewDataBinding>() {

    /**
     * Never reassigned in the code shown, so isDataBingEnabled always returns false.
     */
    private var isDataBingEnabled = false

    /**
     * -1 means no scroll is being tracked. onScrollStateChanged stores the RecyclerView state, and
     * onScrolled resets it to -1 once the list is idle, so scroll callbacks outside a scroll
     * gesture leave the side bar alone.
     */
    private var mScrollState = -1

    var gridCategoryAdapter: GridCategoriesAdapter? = null

    var brandsAdapter: BrandsAdapter? = null

    /**
     * Empty until categories load. It decides whether a category tap is a repeat, and it is the
     * category sent with copy and brand list requests.
     */
    var categoryId = ""


    var categoryList = arrayListOf<CategorieBean.ResponseBean.CategoriesBeanX.CategoriesBean>()

    var brandList = arrayListOf<BrandsBean.ResponseBean.BrandsBeanX>()

    /**
     * Index of the previously selected category, kept so its row can be redrawn unselected. It
     * starts at 0 to match the first category, which is selected on load.
     */
    var oldPosition = 0

    /**
     * Search keyword sent with every brand list request. It is set from the search box on Enter
     * and cleared when the box is empty.
     */
    var kw = ""

    val TAG = "BrandFragment"


    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_brand
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs only when the fragment becomes visible, so each return to this page posts its
            // title again on the title bus.
            LiveEventBus.get("title").post(TitleBean(5, "品牌管理"))
        }
    }

    override fun initView() {
        rv_categories.layoutManager = GridLayoutManager(mActivity, 2)
        gridCategoryAdapter = GridCategoriesAdapter()
        rv_categories.adapter = gridCategoryAdapter

        gridCategoryAdapter!!.setOnItemClickListener(object :
            GridCategoriesAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                if (categoryId == categoryList[position].id) {//重复点击不处理
                    return
                }
                // Clears the flag on every other category. Only the tapped row and the previous
                // row can have changed, so only those two are redrawn below.
                categoryList.forEachIndexed { index, i ->
                    i.isSelect = index == position
                }
                categoryId = categoryList[position].id
                gridCategoryAdapter!!.notifyItemChanged(position)
                gridCategoryAdapter!!.notifyItemChanged(oldPosition)
                // Updated only after both notifications, so the row refreshed as "old" is the one
                // that was selected before this tap.
                oldPosition = position

                // The brands for the new category are requested with the current search keyword
                // still applied.
                initBrands(categoryId)
            }

        })

        rv_brands_manager.layoutManager = LinearLayoutManager(mActivity)
        brandsAdapter = BrandsAdapter()
        rv_brands_manager.adapter = brandsAdapter

        brandsAdapter!!.setOnItemClickListener(object : BrandsAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                if (!brandList[position].isChecked) {//勾选（复制）
                    // Keeps the item and its state so onErrorState and onFailing can undo the
                    // optimistic checked and "wait" values set just below.
                    val brand = brandList[position]
                    val oldState = brand.state
                    brandList[position].isChecked = true
                    brandList[position].state = "wait"
                    val upLoadMap = HashMap<String, Any>()
                    upLoadMap["category"] = categoryId
                    upLoadMap["brand"] = brandList[position].id
                    BaseRequest.addDisposable(
                        BaseRequest.apiService.copyBrands(upLoadMap),
                        object : BaseObserver<Any>(mActivity, true) {
                            override fun onSuccess(returnstr: String?) {
                                Log.d(TAG, "onSuccess: $returnstr")
                                // Expects the task id at response.task.id. startCopy then starts
                                // that task.
                                val taskId = JSONObject(returnstr).getJSONObject("response")
                                    .getJSONObject("task").getInt("id")
                                startCopy(taskId)

                                // The row is redrawn only on success, which is when its "wait"
                                // state first shows.
                                brandsAdapter!!.notifyItemChanged(position)
                            }

                            override fun onErrorState(result: JSONObject) {
                                brand.isChecked = false
                                brand.state = oldState
                            }

                            override fun onFailing(message: String, code: Int) {
                                brand.isChecked = false
                                brand.state = oldState
                            }

                        })
                } else {//重新同步
                    // An already checked brand is re-synced using its sync value, but only after
                    // the user confirms in a dialog.
                    MyCustomAlertDialog().apply {
                        this.setOnDialogItemClickListener(object :
                            MyCustomAlertDialog.OnDialogItemClickListener {
                            override fun onItemClickListener(
                                clickStr: String?,
                                tvStr: String?,
                                etStr: String?
                            ) {
                                // Only the "sure" click starts the re-sync; any other click does
                                // nothing here.
                                if (clickStr.equals("sure")) {
                                    brandList[position].isChecked = true
                                    brandList[position].state = "wait"
                                    BaseRequest.addDisposable(
                                        BaseRequest.apiService.reSynBrands(brandList[position].sync),
                                        object : BaseObserver<Any>(mActivity, true) {
                                            override fun onSuccess(returnstr: String?) {
                                                val taskId =
                                                    JSONObject(returnstr).getJSONObject("response")
                                                        .getJSONObject("task").getInt("id")
                                                startCopy(taskId)

                                                brandsAdapter!!.notifyItemChanged(position)
                                            }

                                            override fun onErrorState(result: JSONObject) {
                                            }

                                            override fun onFailing(message: String, code: Int) {
                                            }

                                        })
                                }
                            }

                        })
                    }.showCommonDialog(mActivity, "", "是否重新同步？", Gravity.CENTER, true)
                }
            }

        })

        connectData()
    }

    /**
     * Starts the copy task with the given id. On success it posts "refresh" on the brands bus
     * across processes; errors are ignored.
     */
    fun startCopy(i: Int) {
        BaseRequest.addDisposable(
            BaseRequest.apiService.startCopy(i),
            object : BaseObserver<Any>(mActivity, false) {
                override fun onSuccess(returnstr: String?) {
                    Log.d(TAG, "onSuccess: $returnstr")
                    LiveEventBus.get("brands").postAcrossProcess("refresh")
                }

                override fun onErrorState(result: JSONObject) {
                }

                override fun onFailing(message: String, code: Int) {

                }

            })
    }

    /**
     *  联动数据
     *
     **/
    private fun connectData() {

        // Scrolls to the first brand, in list order, whose index letter equals the tapped letter.
        // If no brand has that letter, nothing scrolls.
        side_brands.setSideBarLayout {
            for (position in brandList.indices) {
                if (brandList[position].word.equals(it)) {
                    rv_brands_manager.smoothScrollToPosition(position)
                    return@setSideBarLayout
                }
            }
        }

        rv_brands_manager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (mScrollState != -1) {
                    val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // Falls back to position 0 if the list does not use a LinearLayoutManager.
                    val firstVisibleItemPosition = if (linearLayoutManager != null) {
                        linearLayoutManager.findFirstVisibleItemPosition()
                    } else {
                        0
                    }

                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and a
                    // reload may have just cleared brandList. Both bounds are therefore checked
                    // before the side bar letter is read.
                    if (firstVisibleItemPosition > -1 && firstVisibleItemPosition < brandList.size) {
                        side_brands.OnItemScrollUpdateText(brandList[firstVisibleItemPosition].word)
                    }

                    // Once the scroll settles the state goes back to -1, so later onScrolled calls
                    // without a new gesture are ignored.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1
                    }
                }
            }

        })
    }

    override fun initData() {
        //品牌品类
        initCategories()
    }

    private fun initCategories() {

        BaseRequest.addDisposable(
            BaseRequest.apiService.getCategoriesList(),
            object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(returnstr: String?) {
                    // Cleared before parsing so a repeated load does not duplicate categories. If
                    // the response has no categories, nothing is selected and no brand request is
                    // sent.
                    categoryList.clear()
                    Log.d(TAG, "onSuccess: $returnstr")
                    val categoryBean = GsonUtil.GsonToBean(returnstr, CategorieBean::class.java)
                    val categories: MutableList<CategorieBean.ResponseBean.CategoriesBeanX.CategoriesBean> =
                        categoryBean!!.response.categories.categories
                    if (categories.size > 0) {
                        categoryList.addAll(categories)
                        // The first category is selected by default, which matches oldPosition
                        // starting at 0 and categoryId being set just below.
                        categoryList[0].isSelect = true
                        gridCategoryAdapter!!.setList(categoryList)

                        categoryId = categoryList[0].id
                        initBrands(categoryList[0].id)
                    }
                }

                override fun onErrorState(result: JSONObject) {

                }

                override fun onFailing(message: String, code: Int) {
                }

            })
    }

    fun initBrands(categoryId: String) {
        val upLoadMap = HashMap<String, Any>()
        upLoadMap["category"] = categoryId
        upLoadMap["kw"] = kw
        BaseRequest.addDisposable(
            BaseRequest.apiService.getBrandList(upLoadMap),
            object : BaseObserver<Any>(mActivity, true) {
                override fun onSuccess(returnstr: String?) {
                    // The pull-to-refresh spinner is finished on success and on failure.
                    if (srl_brands.isRefreshing) {
                        srl_brands.finishRefresh()
                    }
                    // brandList is cleared and refilled in place because the side bar and the
                    // scroll listener read this same list.
                    brandList.clear()
                    val brandLists = GsonUtil.GsonToBean(returnstr, BrandsBean::class.java)
                    val brands = brandLists!!.response.brands

                    brandList.addAll(brands)
                    if (brands.size > 0) {
                        for (index in brandList) {
                            // A brand counts as checked unless its state is "untreated" or "fail".
                            // So "wait", or any other value, shows as checked, and a tap on it
                            // goes to re-sync instead of copy.
                            index.isChecked = !(index.state.equals("untreated") || index.state.equals(
                                "fail"
                            ))
                            // Pinyin, index letter and initials are all derived from the title.
                            // word is the field the side bar matches and displays.
                            index.pinyin = PinYinStringHelper.getPingYin(index.title)
                            index.word = PinYinStringHelper.getAlpha(index.title)
                            index.jianpin = PinYinStringHelper.getPinYinHeadChar(index.title)
                        }

                        Log.d(TAG, "onSuccess: ${brandList[0].jianpin}")
                        // Sorted only after every item has its pinyin fields filled in.
                        Collections.sort(brandList, SortComparator())
                    }

                    // Called even when the response is empty, so the previous category's brands
                    // are removed from the list.
                    brandsAdapter!!.setList(brandList)

                }

                override fun onErrorState(result: JSONObject) {
                    if (srl_brands.isRefreshing) {
                        // finishRefresh(false) ends the spinner as failed. brandList keeps its
                        // previous contents.
                        srl_brands.finishRefresh(false)
                    }
                }

                override fun onFailing(message: String, code: Int) {
                    if (srl_brands.isRefreshing) {
                        srl_brands.finishRefresh(false)
                    }
                }

            })
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            // Back is handled by posting "mine" on the mine bus.
            LiveEventBus.get("mine").post("mine")
        }
        //刷新
        srl_brands.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reloads the current category with the current keyword.
                initBrands(categoryId)
            }

        })
        //搜索
        et_search.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only ACTION_UP is handled, so one Enter press sends one request instead of one
                // for the key down and another for the key up.
                if (event.action == KeyEvent.ACTION_UP) {
                    val s = et_search.text.toString()
                    // An empty box clears kw, so Enter on an empty field reloads the whole
                    // category.
                    if (s.isNotEmpty()) {
                        hideKeyboard()
                        kw = et_search.text.toString()
                        initBrands(categoryId)
                    } else {
                        kw = ""
                        initBrands(categoryId)
                    }
                }
            }
            // Returns false so the key event continues on to other handlers, including the
            // EditText's own handling of Enter.
            return@setOnKeyListener false
        }


    }

}
