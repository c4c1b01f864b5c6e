/*
 * Shows a paged three-column grid of goods for one cid/bid pair, with keyword search, an attribute
 * filter drawer, a zoom toggle shared over the event bus, and a QR-code popup per item.
 * onHiddenChanged takes cid and bid from the arguments, resets state for a new bid and calls
 * showList. Every listener first updates keyWords, filter or mPage and then calls showList, which
 * rebuilds the shared request map from those fields. showFilter fills the filter lists lazily when
 * the drawer opens. Because the map is shared, each request clears and refills it before sending.
 */
package com.quarira.jingshangebchd.ui.price

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.utils.ZXingUtils
import com.quarira.jingshangebchd.weiget.RecyclerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_price_goods.*
import org.json.JSONException
import org.json.JSONObject

class PriceGoodsFragment : BaseImmersionFragment<ViewDataBinding>() {

    /**
     * Returns false; views here are reached through the synthetic layout accessors rather than a
     * binding object.
     */
    override fun isDataBingEnabled() = false
    var specDialog: AlertDialog? = null
    /**
     * Mirrors the last value received on the "zoom" channel; the zoom click posts its negation, so
     * each click flips it.
     */
    var zoom: Boolean = false
    /**
     * cid and bid start at -1, and onHiddenChanged only stores values above -1.
     */
    private var cid: Int = -1
    private var bid: Int = -1
    /**
     * 1-based page. When a response arrives on page 1 it replaces goodsList; any higher page
     * appends to it.
     */
    private var mPage = 1
    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Accumulates rows across pages and is passed whole to the adapter after each successful
     * response.
     */
    private val goodsList = arrayListOf<GoodsListBean>()
    private var keyWords = ""
    /**
     * Dot-joined ids of the selected filter values in group order, e.g. "7.9"; an empty string
     * sends no filter.
     */
    private var filter = ""
    /**
     * groupList and childAllList are parallel: childAllList[i] holds the values of groupList[i].
     * Both are handed to filterAdapter in initView and changed in place.
     */
    private val groupList = arrayListOf<GroupFilterBean>()
    private val childAllList = arrayListOf<ArrayList<ChildFilterBean>>()
    var filterAdapter: FilterExpandableListAdapter? = null
    private val TAG = "PriceGoodsFragment"
    internal var adapter: PriceGoodsAdapter? = null
    /**
     * A single map is reused by showList and showFilter, so each clears it before filling in its
     * own keys.
     */
    private var map: HashMap<String, Any>? = null
    /**
     * Set by showPopupWindow and cleared by the popup's dismiss listener, so a tap outside keeps
     * it accurate.
     */
    private var isPopShow: Boolean = false
    private var popupWindow: PopupWindow? = null
    override fun setLayoutId(): Int {
        return R.layout.fragment_price_goods
    }

    override fun initListener() {
        view_zoom.setOnClickListener {
            // Toggles by posting rather than setting zoom directly; the observer below applies the
            // value, so every "zoom" observer sees the same state.
            LiveEventBus.get("zoom").post(!zoom)
        }
        // Bound to this fragment's lifecycle; updates the icon, the label and the zoom field
        // together.
        LiveEventBus.get("zoom", Boolean::class.javaPrimitiveType).observe(this@PriceGoodsFragment, Observer {
            iv_zoom.setImageResource(if (!it) R.drawable.icon_shrink else R.drawable.icon_magnify)
            tv_zoom.text = if (!it) "缩小查看" else "全屏查看"
            zoom = it
        })
        iv_back.setOnClickListener {
            // Back and avatar clicks post an EventBean on the "price" channel with -1 for both
            // ids.
            LiveEventBus.get("price").post(EventBean("back", "brand", -1, -1))
        }
        iv_avater_price.setOnClickListener {
            LiveEventBus.get("price").post(EventBean("", "user", -1, -1))
        }
        iv_filter.setOnClickListener {
            if (dl_goods.isDrawerOpen(ll_goods_filter)) {
                dl_goods.closeDrawer(ll_goods_filter)
            } else {
                dl_goods.openDrawer(ll_goods_filter)
                // Fetches filters only when the drawer opens with no groups. A failed fetch or a
                // bid change leaves groupList empty, so the next open fetches again.
                if (groupList.size == 0) {
                    showFilter()
                }
            }
        }
        // Clears every value selection across all groups, empties filter and reloads page 1 with
        // the current keywords. filterAdapter must already exist, which initView ensures.
        tv_all_type.setOnClickListener {
            tv_all_type.setTextColor(Color.parseColor("#37d4c5"))
            var firstPosition = 0
            val groupCount: Int = childAllList.size
            // The count guards keep the do-while loops from indexing into empty lists.
            if (groupCount > 0) {
                do {
                    val childCount: Int = childAllList[firstPosition].size
                    var secondPosition = 0
                    if (childCount > 0) {
                        do {
                            childAllList[firstPosition][secondPosition].selected = false
                            secondPosition++
                        } while (secondPosition < childCount)
                    }
                    firstPosition++
                } while (firstPosition < groupCount)
            }
            filterAdapter!!.notifyDataSetChanged()
            this.filter = ""
            mPage = 1
            showList()
            dl_goods.closeDrawer(ll_goods_filter)
        }
        // Keeps single selection per group: in the clicked group only the clicked child can end up
        // selected, while other groups keep theirs. The filter is then rebuilt from every selected
        // id. Example: with id 7 selected in group 0, clicking id 9 in group 1 gives "7.9";
        // clicking 9 again clears it and gives "7". Returning true consumes the click, and the
        // drawer stays open.
        exlv_goods_filter.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            tv_all_type.setTextColor(Color.parseColor("#1a1a1a"))
            this.filter = ""
            var firstPosition = 0
            val groupCount: Int = childAllList.size
            if (groupCount > 0) {
                do {
                    val childCount: Int = childAllList[firstPosition].size
                    var secondPosition = 0
                    if (childCount > 0) {
                        do {
                            // 点击所在分组内只保留被点击项的切换状态
                            if (firstPosition == groupPosition) {
                                // True only at the clicked position and only if it was not already
                                // selected, so a second tap deselects it.
                                childAllList[firstPosition][secondPosition].selected = childPosition == secondPosition && !childAllList[firstPosition][secondPosition].selected
                            }
                            if (childAllList[firstPosition][secondPosition].selected) {
                                if (this.filter == "") {
                                    this.filter = childAllList[firstPosition][secondPosition].id.toString()
                                } else {
                                    this.filter += "." + childAllList[firstPosition][secondPosition].id.toString()
                                }
                            }
                            secondPosition++
                        } while (secondPosition < childCount)
                    }
                    firstPosition++
                } while (firstPosition < groupCount)
            }
            filterAdapter!!.notifyDataSetChanged()
            mPage = 1
            showList()
            true
        }

        et_search.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Acts only on the ENTER key's ACTION_DOWN, so a search runs once per press; the
                // current filter is kept.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        hideKeyboard()
                        keyWords = et_search.text.toString()
                        mPage = 1
                        showList()
                        return true
                    }
                }
                return false
            }
        })

        iv_drawer_back.setOnClickListener {
            dl_goods.closeDrawer(ll_goods_filter)
        }
        srl_goods.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and onListFailed steps it back if that
                // request fails.
                this@PriceGoodsFragment.mPage += 1
                showList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@PriceGoodsFragment.mPage = 1
                showList()
            }

        })
    }

    override fun initView() {
        et_search.hint = "搜索"
        // Shows the string stored under "pavater" as a circular avatar.
        val pavater = isUsable!!.getStrParam("pavater")
        GlideUtils.LoadCircleUnBorderImage(mActivity, pavater, iv_avater_price)
        adapter = PriceGoodsAdapter()
        rv_goods.layoutManager = GridLayoutManager(mActivity, 3)
        // Prevents stacking a second decoration if initView runs again on the same RecyclerView.
        if (rv_goods.getItemDecorationCount() == 0) {
            rv_goods.addItemDecoration(RecyclerItemDecoration(mActivity, 0, 10, 10, 10, 10, 0))
        }
        rv_goods.adapter = adapter
        adapter!!.setOnItemClickListener(object : PriceGoodsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, Model: GoodsListBean) {
                // Sends the row's id and goodsId with type "detail".
                LiveEventBus.get("price").post(EventBean("", "detail", Model.id, Model.goodsId))
            }

            override fun onQRCodeItemClick(view: View, x: Int, y: Int, center: Float, codeStr: String) {
                // A second QR tap closes the open popup instead of opening another.
                if (isPopShow) {
                    popupWindow!!.dismiss()
                    isPopShow = false
                } else {
                    showPopupWindow(view, x, y, center, codeStr)
                }
            }

        })

        filterAdapter = FilterExpandableListAdapter(groupList, childAllList, mActivity)
        exlv_goods_filter.setAdapter(filterAdapter)
    }

    private fun showList() {
        if (map == null) map = hashMapOf()
        map!!.clear()
        map?.put("id", cid)
        map?.put("bid", bid)
        map?.put("page", mPage)
        map?.put("filter", filter)
        map?.put("keywords", keyWords)
        // Logs the fragment's own id property, not cid.
        LogUtil.e("id=" + id + "filter=" + filter)
        BaseRequest.addDisposable(BaseRequest.getApiServices().getPriceGoods(map!!),
                object : BaseObserver<Any>(mActivity, true) {
                    override fun onSuccess(data: String?) {
                        val jsonObject = JSONObject(data)
                        // mPage is read when the response arrives, which decides between finishing
                        // a refresh and finishing a load-more.
                        if (mPage == 1) {
                            goodsList.clear()
                            srl_goods.finishRefresh()
                        } else srl_goods.finishLoadMore()

                        // Rows are read from data.data in the response.
                        val jsonArray = jsonObject.getJSONObject("data").getJSONArray("data")
                        (0 until jsonArray.length()).map { jsonArray.getJSONObject(it) }.map {
                            // Only id falls back to 0 when missing; the other fields use get* and
                            // throw JSONException if absent.
                            val id = it.optInt("id")
                            val goods_id = it.getInt("goods_id")
                            val name = it.getString("name")
                            val price = it.getString("market_price")
                            val img = it.getString("goods_img")
                            val qrcodeid = it.getString("qrcode_id")

                            var collectionBean = GoodsListBean(id, goods_id, name, price, img, qrcodeid, false)
                            goodsList.add(collectionBean)
                        }
                        // Checks the accumulated list, so the toast appears only when nothing at
                        // all has been loaded.
                        if (goodsList.size == 0) {
                            ToastUtils.showLongToast(mActivity, "该品牌下暂无商品")
                        }
                        adapter!!.setList(goodsList)
                        // An empty page stops further load-more until resetNoMoreData, including
                        // when page 1 is empty.
                        if (jsonArray.length() == 0) {
                            srl_goods.finishLoadMoreWithNoMoreData()
                        }
                    }

                    override fun onErrorState(data: JSONObject) {
                        onListFailed()
                    }

                    override fun onFailing(message: String, code: Int) {
                        onListFailed()
                    }
                })
    }

    /**
     * Example: a load-more for page 3 fails, so mPage goes back to 2 and the next pull asks for 3
     * again. A page-1 failure only ends the refresh as unsuccessful.
     */
    private fun onListFailed() {
        if (mPage == 1) {
            srl_goods.finishRefresh(false)
        } else {
            srl_goods.finishLoadMore(false)
            mPage -= 1
        }
    }

    /**
     * Runs only when the fragment becomes visible. A missing or negative cid aborts. cid is stored
     * even if bid is unchanged, but only a new bid clears search, filter, filter lists and goods
     * and reloads page 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            var bundle = requireArguments()
            val cid: Int = bundle.getInt("cid", -1)
            if (cid > -1) {
                this.cid = cid
            } else {
                return
            }
            val bid: Int = bundle.getInt("bid", -1)
            if (bid > -1) {
                if (bid != this.bid) {
                    this.bid = bid
                    mPage = 1
                    this.filter = ""
                    this.keyWords = ""
                    groupList.clear()
                    childAllList.clear()
                    goodsList.clear()
                    // Re-enables load-more in case the previous brand ran out of pages.
                    srl_goods.resetNoMoreData()
                    et_search.setText("")
                    showList()
                }
            }
        }
    }

    /**
     * Encodes {"type":"group","id":codeStr} as a 180dp QR image inside a 148x129dp popup.
     */
    private fun showPopupWindow(view: View, x: Int, y: Int, center: Float, codeStr: String) {
        // 加载popupWindow的布局文件
        val contentView: View = View.inflate(mActivity, R.layout.dialog_qrcode, null)
        val iv_qrcode = contentView.findViewById<ImageView>(R.id.iv_qrcode)
        val qrCode: JSONObject = JSONObject()
        try {
            qrCode.put("type", "group")
            qrCode.put("id", codeStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val qrImage = ZXingUtils.createQRImage(qrCode.toString(), CrossoverTools.dip2px(mActivity, 180f), CrossoverTools.dip2px(mActivity, 180f))
        GlideUtils.LoadCenterImage(mActivity, qrImage, iv_qrcode)

        popupWindow = PopupWindow(contentView, CrossoverTools.dip2px(mActivity, 148f), CrossoverTools.dip2px(mActivity, 129f))
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setOnDismissListener { isPopShow = false }
        // 显示位置
        popupWindow!!.showAtLocation(view, Gravity.NO_GRAVITY, x - popupWindow!!.width, (center - popupWindow!!.height / 2).toInt())
        isPopShow = true
    }

    /**
     * Requests filter groups for the current cid and bid and appends them. It does not clear the
     * lists itself, so it relies on being called only while groupList is empty.
     */
    private fun showFilter() {
        if (map == null) map = hashMapOf()
        map!!.clear()
        map?.put("id", cid)
        map?.put("bid", bid)
        BaseRequest.addDisposable(BaseRequest.getApiServices().getGoodsFilters(map!!),
                object : BaseObserver<Any>(mActivity, true) {
                    override fun onSuccess(data: String?) {
                        val jsonObject = JSONObject(data)
                        val length = jsonObject.getJSONArray("data").length()
                        if (length > 0) {
                            for (j in 0 until length) {
                                Log.e("索引=", "=" + j)
                                val jsonix = jsonObject.getJSONArray("data").getJSONObject(j)
                                groupList.add(GroupFilterBean(jsonix.getInt("attr_id"), jsonix.getInt("cat_id"), jsonix.getString("attr_name")))
                                var childList = arrayListOf<ChildFilterBean>()
                                try {
                                    val childArray = jsonix.getJSONArray("values")
                                    val childLength = childArray.length()
                                    if (childLength > 0) {
                                        for (k in 0 until childLength) {
                                            val ojsonix = childArray.getJSONObject(k)
                                            childList.add(ChildFilterBean(
                                                    ojsonix.getInt("id"), ojsonix.getString("value"), ojsonix.getInt("ed"), ojsonix.getString("filter"), false
                                            ))
                                        }
                                    }
                                    childAllList.add(childList)
                                } catch (e: Exception) {
                                    childAllList.add(childList)
                                }
                            }
                        }
                        // No groups returned, so the drawer stays empty and the next open requests
                        // again.
                        if (childAllList.size == 0) {
                            ToastUtils.showLongToast(mActivity, "暂无筛选条件")
                        }
                        filterAdapter!!.notifyDataSetChanged()
                    }

                    // Errors leave both lists unchanged and show nothing here.
                    override fun onErrorState(data: JSONObject) {
                    }

                    override fun onFailing(message: String, code: Int) {
                    }
                })
    }

    /**
     * Left empty; loading starts from onHiddenChanged and the listeners.
     */
    override fun initData() {
    }

}
