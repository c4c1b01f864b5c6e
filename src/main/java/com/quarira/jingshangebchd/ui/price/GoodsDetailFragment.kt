/*
 * Shows one goods item loaded from the server: an image pager, its name and price, an HTML
 * description in a WebView, and several lists of attribute items. When the fragment becomes
 * visible, it reads ids from its arguments, rebuilds the five list adapters and requests the
 * goods. The success callback clears and refills the shared lists in place, notifies the adapters,
 * and uses the response "type" to choose which sections are visible. Picking a color item can
 * change mGoodId and start a new request. Attribute taps show a small popup above the item, and
 * the QR entry opens a dialog whose code is built from goodQRCode.
 */
package com.quarira.jingshangebchd.ui.price

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.ZXingUtils
import com.quarira.jingshangebchd.weiget.BottomCircleLinearLayout
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import com.quarira.jingshangebchd.weiget.RecyclerItemDecoration

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException
import org.json.JSONObject

class GoodsDetailFragment : BaseImmersionFragment<ViewDataBinding?>() {
    /**
     * Loading happens only when the fragment is shown and the "cid" argument is zero or more. A
     * missing key defaults to -1, so nothing is requested in that case. mGoodId is taken from
     * "bid" before initData, because getGood sends it as the goods id.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val arguments = requireArguments()
            mId = arguments.getInt("cid", -1)
            mGoodId = arguments.getInt("bid", -1)
            if (mId > -1) {
                initData()
            }
        } else {
            // When the fragment is hidden, the search text is cleared, so it does not carry over
            // to the next time the fragment is shown.
            requireView().findViewById<ClearEditTexts>(R.id.et_search).setText("")
        }
    }

    override fun isDataBingEnabled(): Boolean = false
    override fun setLayoutId(): Int = R.layout.fragment_goods_detail


    /**
     * The avatar comes from the "pavater" string parameter. The filter, search and zoom controls
     * are hidden for this screen.
     */
    override fun initView() {
        GlideUtils.LoadCircleUnBorderImage(
            mActivity,
            isUsable()!!.getStrParam("pavater"),
            requireView().findViewById(R.id.iv_avater_price)
        )

        requireView().findViewById<ImageView>(R.id.iv_filter).visibility = View.GONE
        requireView().findViewById<ClearEditTexts>(R.id.et_search).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_zoom).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_zoom).visibility = View.GONE

        // JavaScript is turned on for the description HTML. Wide viewport plus overview mode make
        // the page scale to the screen width instead of showing at desktop size.
        with(requireView().findViewById<WebView>(R.id.wv_detail).settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

    }

    /**
     * The adapters must exist before getGood runs, because onSuccess calls notifyDataSetChanged on
     * them with !!. Each visit replaces the adapters, but they wrap the same list objects that
     * onSuccess refills.
     */
    override fun initData() {
        colorRv()
        otherRv()
        eyeglassRv()
        mirrorBracketRv()
        fitPeopleRv()
        getGood()
    }

    /**
     * These stay null until initData has run once. After that, each one points at the adapter most
     * recently attached to its RecyclerView.
     */
    var colorParamAdapter: ParamColorAdapter? = null
    var otherParamAdapter: ParamListAdapter? = null
    var eyeglassParamAdapter: ParamColorAdapter? = null
    var bracketParamAdapter: ParamColorAdapter? = null
    var peopleParamAdapter: ParamColorAdapter? = null

    /**
     * Sets up a horizontal row backed by colorParamsList. A tap stores that item's id as mGoodId.
     * Only when the last response had type 5 or 7 is the goods re-requested; that request clears
     * and rebuilds every list. For other types, the new id is used only on the next load.
     */
    private fun colorRv() {
        requireView().findViewById<RecyclerView>(R.id.rv_good_color).layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            colorParamAdapter = ParamColorAdapter(mActivity!!, colorParamsList)
        colorParamAdapter!!.setOnItemClickListener(object : ParamColorAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                mGoodId = colorParamsList[position].id
                if(type==5 || type==7){
                    getGood()
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_good_color).adapter = colorParamAdapter
    }

    /**
     * Sets up a seven-column grid backed by otherParamsList. A decoration is added only while none
     * exists, because initData runs on every show and would otherwise stack spacing. A tap passes
     * the item's window position and its horizontal center, for example left 100 and width 60 give
     * center 130.
     */
    private fun otherRv() {
        requireView().findViewById<RecyclerView>(R.id.rv_good_params).layoutManager =
            GridLayoutManager(mActivity, 7)
        if (requireView().findViewById<RecyclerView>(R.id.rv_good_params).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.rv_good_params).addItemDecoration(
                RecyclerItemDecoration(
                    mActivity,
                    0,
                    0, 20, 0, 0, 0
                )
            )
        }
        otherParamAdapter = ParamListAdapter(mActivity!!, otherParamsList)
        otherParamAdapter!!.setOnItemClickListener(object : ParamListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                showPopupWindow(
                    view,
                    location[0],
                    location[1],
                    (location[0] + (view.right - view.left) / 2).toFloat(),
                    otherParamsList[position].name
                )
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_good_params).adapter = otherParamAdapter
    }

    /**
     * This horizontal row is backed by otherParamsList, the same list as the grid. In types 7 and
     * 8 the grid is hidden, and this row shows the "shuxin2" items instead. A tap pops up the
     * tapped item's name.
     */
    private fun eyeglassRv() {
        requireView().findViewById<RecyclerView>(R.id.rv_eyeglass_param).layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        eyeglassParamAdapter = ParamColorAdapter(mActivity!!, otherParamsList)
        eyeglassParamAdapter!!.setOnItemClickListener(object : ParamColorAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                showPopupWindow(
                    view,
                    location[0],
                    location[1],
                    (location[0] + (view.right - view.left) / 2).toFloat(),
                    otherParamsList[position].name
                )
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_eyeglass_param).adapter = eyeglassParamAdapter
    }

    /**
     * This row is backed by mirrorBracketList, which onSuccess fills from the "shuxin3" array.
     * Taps show the item's name in the popup.
     */
    private fun mirrorBracketRv() {
        requireView().findViewById<RecyclerView>(R.id.rv_mirror_bracket_param).layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        bracketParamAdapter = ParamColorAdapter(mActivity!!, mirrorBracketList)
        bracketParamAdapter!!.setOnItemClickListener(object : ParamColorAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                showPopupWindow(
                    view,
                    location[0],
                    location[1],
                    (location[0] + (view.right - view.left) / 2).toFloat(),
                    mirrorBracketList[position].name
                )
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_mirror_bracket_param).adapter = bracketParamAdapter
    }

    /**
     * This row is backed by fitPeopleList, which onSuccess fills from the "shuxin4" array. Taps
     * show the item's name in the popup.
     */
    private fun fitPeopleRv() {
        requireView().findViewById<RecyclerView>(R.id.rv_fit_people).layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        peopleParamAdapter = ParamColorAdapter(mActivity!!, fitPeopleList)
        peopleParamAdapter!!.setOnItemClickListener(object : ParamColorAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                showPopupWindow(
                    view,
                    location[0],
                    location[1],
                    (location[0] + (view.right - view.left) / 2).toFloat(),
                    fitPeopleList[position].name
                )
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_fit_people).adapter = peopleParamAdapter
    }

    /**
     * The request map is reused across calls. getGood clears it each time, so only "goods_id" is
     * sent.
     */
    var map: HashMap<String, Any>? = null

    /**
     * mGoodId is the goods actually requested; it is set from "bid" or from a picked color item.
     * mId only gates whether onHiddenChanged loads anything.
     */
    var mGoodId = 0
    var mId = 0
    /**
     * Requests the goods by mGoodId and fills the whole screen from the response. It can run more
     * than once per visit, because color taps call it again.
     */
    private fun getGood() {
        //商品详情
        if (map == null) {
            map = HashMap()
        }
        map!!.clear()
        map!!["goods_id"] = mGoodId
        val apiServices = BaseRequest.getApiServices()
        val goodsInfos = apiServices.getGoodsInfos(map!!)
        // The response string is parsed with org.json. Any getJSONObject, getJSONArray, getString
        // or getInt on a missing key throws JSONException, so the data, info and all four "shuxin"
        // arrays must be present.
        BaseRequest.addDisposable(goodsInfos, object : BaseObserver<Any?>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val jsonObject = JSONObject(response)
                // All lists are emptied before they are refilled. Without this, a repeat request
                // from a color tap would append duplicates to the adapters' lists.
                picList.clear()
                colorParamsList.clear()
                fitPeopleList.clear()
                mirrorBracketList.clear()
                otherParamsList.clear()
                // Inside this block, unqualified getString and getInt read from the "info" object.
                // The arrays and "type" are read from "data".
                with((jsonObject.getJSONObject("data")).getJSONObject("info")) {
                    val array = jsonObject.getJSONObject("data")
                        .getJSONArray("goods_gallery")
                    val colorArray = jsonObject.getJSONObject("data")
                        .getJSONArray("shuxin1")
                    val otherArray = jsonObject.getJSONObject("data")
                        .getJSONArray("shuxin2")
                    val eyeGlassArray = jsonObject.getJSONObject("data")
                        .getJSONArray("shuxin3")
                    val mirrorArray = jsonObject.getJSONObject("data")
                        .getJSONArray("shuxin4")

                    requireView().findViewById<TextView>(R.id.tv_good_name)
                        .text = getString("goods_name")
                    requireView().findViewById<TextView>(R.id.tv_good_price)
                        .text = getString("shop_price")
                    // This value is stored for initDialog. When it differs from the value a dialog
                    // was built with, the next open rebuilds the QR dialog.
                    goodQRCode = getString("qrcode_id")
                    // The description is HTML text, not a URL. It is loaded with no base URL, as
                    // UTF-8.
                    requireView().findViewById<WebView>(R.id.wv_detail).loadDataWithBaseURL(
                        null,
                        getString("goods_desc"),
                        "text/html",
                        "utf-8",
                        null
                    )
                    // Collects each gallery entry's "img_url" in response order. The pager and the
                    // dot indicator both read this list.
                    for (item in (0 until array.length()).map { array.getJSONObject(it) }) {
                        picList.add(item.getString("img_url"))
                    }
                    // The cover image is the first gallery picture, or an empty string when the
                    // gallery is empty.
                    goodBean = GoodsListBean(
                        0,
                        getInt("goods_id"),
                        getString("goods_name"),
                        getString("shop_price"),
                        if (picList.size > 0) picList[0] else "",
                        getString("qrcode_id"),
                        false
                    )
                    // Runs after picList is filled, because the pager count and the number of dots
                    // both come from picList.size.
                    initVp()



                    // In color items, "name" is optional and becomes an empty string when absent.
                    // "id", "img" and "value" are required.
                    for (item in (0 until colorArray.length()).map { colorArray.getJSONObject(it) }) {
                        colorParamsList.add(
                            ParamBean(
                                item.getInt("id"),
                                if (item.has("name")) item.getString("name") else "",
                                item.getString("img"),
                                item.getString("value")
                            )
                        )
                    }
                    // The color row is hidden when the response has no color items.
                    requireView().findViewById<RecyclerView>(R.id.rv_good_color).visibility =
                        if (colorParamsList.size == 0) View.GONE else View.VISIBLE
                    colorParamAdapter!!.notifyDataSetChanged()
                    // The type is read after the color list is built. The color tap handler checks
                    // it on later taps. Before the first response it is -1, so taps do not reload.
                    type = jsonObject.getJSONObject("data").getInt("type")

                    // Types 7 and 8 use three row sections instead of the grid. "shuxin2" goes
                    // into otherParamsList, shown by the eyeglass row; "shuxin3" goes into
                    // mirrorBracketList; "shuxin4" goes into fitPeopleList. Each section is first
                    // shown, then hidden again below if its list is empty.
                    if(8==type||7==type){
                        requireView().findViewById<LinearLayout>(R.id.ll_eyeglass_param).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_mirror_bracket_param).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_fit_people).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rv_good_params).visibility =
                            View.GONE

                        for (item in (0 until otherArray.length()).map { otherArray.getJSONObject(it) }) {
                            otherParamsList.add(
                                ParamBean(
                                   item.getInt("id"),
                                    item.getString("name"),
                                    item.getString("img"),
                                    item.getString("value")
                                )
                            )
                        }
                        // The eyeglass adapter is notified, not the grid's, because in this branch
                        // the grid is hidden even though both share otherParamsList.
                        eyeglassParamAdapter!!.notifyDataSetChanged()

                        for (item in (0 until eyeGlassArray.length()).map { eyeGlassArray.getJSONObject(it) }) {
                            mirrorBracketList.add(
                                ParamBean(
                                    item.getInt("id"),
                                    item.getString("name"),
                                    item.getString("img"),
                                    item.getString("value")
                                )
                            )
                        }
                        bracketParamAdapter!!.notifyDataSetChanged()

                        for (item in (0 until mirrorArray.length()).map { mirrorArray.getJSONObject(it) }) {
                            fitPeopleList.add(
                                ParamBean(
                                    item.getInt("id"),
                                    item.getString("name"),
                                    item.getString("img"),
                                    item.getString("value")
                                )
                            )
                        }
                        peopleParamAdapter!!.notifyDataSetChanged()
                        // The final visibility depends on each list's size, so an empty array
                        // hides its whole section. This overrides the VISIBLE set above.
                        requireView().findViewById<LinearLayout>(R.id.ll_eyeglass_param).visibility =
                            if (otherParamsList.size == 0) View.GONE else View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_mirror_bracket_param).visibility =
                            if (mirrorBracketList.size == 0) View.GONE else View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_fit_people).visibility =
                            if (fitPeopleList.size == 0) View.GONE else View.VISIBLE
                    }else{
                        // Every other type shows only the grid. Its items get id -1, because the
                        // grid uses just name, image and value.
                        requireView().findViewById<LinearLayout>(R.id.ll_eyeglass_param).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_mirror_bracket_param).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_fit_people).visibility =
                                View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv_good_params).visibility =
                            View.VISIBLE
                        for (item in (0 until otherArray.length()).map { otherArray.getJSONObject(it) }) {
                            otherParamsList.add(
                                ParamBean(
                                    -1,
                                    item.getString("name"),
                                    item.getString("img"),
                                    item.getString("value")
                                )
                            )
                        }
                        // An empty "shuxin2" array hides the grid as well.
                        requireView().findViewById<RecyclerView>(R.id.rv_good_params).visibility =
                            if (otherParamsList.size == 0) View.GONE else View.VISIBLE

                        otherParamAdapter!!.notifyDataSetChanged()
                    }

                    // The detail-picture section is revealed only after a successful load.
                    requireView().findViewById<LinearLayout>(R.id.ll_detail_pic).visibility =
                        View.VISIBLE
                }
            }

            // Failures and error states do nothing here. Since the lists are cleared only in
            // onSuccess, the previous content stays on screen.
            override fun onFailing(message: String, code: Int) {}


            override fun onErrorState(result: JSONObject) {}
        })
    }

    /**
     * These lists are created once and never reassigned in this class. The adapters keep these
     * references, so every refill must clear and add in place.
     */
    var picList = arrayListOf<String>()
    var colorParamsList = arrayListOf<ParamBean>()
    var otherParamsList = arrayListOf<ParamBean>()
    var mirrorBracketList= arrayListOf<ParamBean>()
    var fitPeopleList= arrayListOf<ParamBean>()

    var specDialog: AlertDialog? = null
    /**
     * The back and avatar taps post an EventBean on the "price" LiveEventBus channel. What follows
     * depends on whoever observes that channel.
     */
    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                LiveEventBus.get("price")
                    .post(EventBean("back", "goods", -1, -1))
        }

        requireView().findViewById<CircleImageView>(R.id.iv_avater_price).setOnClickListener {
            LiveEventBus.get("price")
                .post(EventBean("", "user", -1, -1))
        }

        // Toggles the description WebView, then updates the label and the selected state of
        // tv_point to match. When the WebView opens, the scroll is posted so it runs after layout
        // includes the WebView. fling(0) stops any running fling before the smooth scroll to the
        // picture section's top.
        requireView().findViewById<TextView>(R.id.tv_show_pic).setOnClickListener {
            LogUtil.e("值==", "top=" + requireView().findViewById<LinearLayout>(R.id.ll_detail_pic).top)
            requireView().findViewById<WebView>(R.id.wv_detail)
                .visibility =
                if (requireView().findViewById<WebView>(R.id.wv_detail)
                        .getVisibility() == View.VISIBLE
                ) View.GONE else View.VISIBLE
            if (requireView().findViewById<WebView>(R.id.wv_detail)
                    .getVisibility() == View.VISIBLE
            ) {
                requireView().findViewById<TextView>(R.id.tv_point).isSelected = true
                requireView().findViewById<TextView>(R.id.tv_show_pic)
                    .setText("隐藏详情页")
            } else {
                requireView().findViewById<TextView>(R.id.tv_point).isSelected = false
                requireView().findViewById<TextView>(R.id.tv_show_pic)
                    .setText("查看详情页")
            }
            if (requireView().findViewById<WebView>(R.id.wv_detail)
                    .getVisibility() == View.VISIBLE
            ) {
                requireView().findViewById<NestedScrollView>(R.id.nsv_detail).post {
                    requireView().findViewById<NestedScrollView>(R.id.nsv_detail).fling(0)
                    requireView().findViewById<NestedScrollView>(R.id.nsv_detail)
                        .smoothScrollTo(
                            0,
                            requireView().findViewById<LinearLayout>(R.id.ll_detail_pic).top
                        )
                }
            }
        }
        // 生成二维码进行展示
        requireView().findViewById<LinearLayout>(R.id.ll_sao_code).setOnClickListener {
            initDialog()
        }
        // Scrolls back to the top. As in the detail toggle, the current fling is stopped first, so
        // the smooth scroll is not overridden.
        requireView().findViewById<ImageView>(R.id.iv_to_top).setOnClickListener {
            requireView().findViewById<NestedScrollView>(R.id.nsv_detail)
                .post {
                    requireView().findViewById<NestedScrollView>(R.id.nsv_detail).fling(0)
                    requireView().findViewById<NestedScrollView>(R.id.nsv_detail).smoothScrollTo(
                        0,
                        0
                    )
                }
        }
    }

    var dialog: AlertDialog? = null
    var goodQRCode = ""
    private var dialogQRCode: String? = null
    private fun initDialog() {
        // The dialog is reused while goodQRCode stays the same; it is rebuilt when goodQRCode
        // changes so the QR content matches the current goods.
        if (dialog == null || dialogQRCode != goodQRCode) {
            dialogQRCode = goodQRCode
            // The QR payload is a JSON object with "type" "group" and "id" set to goodQRCode. It
            // is encoded as a square 200dp image.
            val builder = AlertDialog.Builder(mActivity!!)
            val view: View =
                View.inflate(mActivity, R.layout.dialog_detail_qrcode, null)
            val imgCode: ImageView = view.findViewById(R.id.iv_qrcode)
            val ivDismiss: ImageView = view.findViewById(R.id.iv_dismiss)

            val json = JSONObject()
            try {
                json.put("type", "group")
                json.put("id", goodQRCode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val bitmap = ZXingUtils.createQRImage(
                json.toString(),
                CrossoverTools.dip2px(mActivity, 200f),
                CrossoverTools.dip2px(mActivity, 200f)
            )

            GlideUtils.LoadCenterImage(mActivity, bitmap, imgCode)


            // The close icon dismisses the dialog. Reopening with the same code shows the same
            // instance again.
            ivDismiss.setOnClickListener {
                dialog!!.dismiss()
            }

            Log.e("kuan", "${view.width}-${view.height}")
            builder.setView(view)
            dialog = builder.create()
        }
        // The background and size are applied after show() on every call, so reused and newly
        // built dialogs both get a transparent background and a width of 250dp.
        dialog!!.show()
        dialog!!.setCancelable(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog!!.window!!.setLayout(
            CrossoverTools.dip2px(mActivity, 250f),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    var zoom = true

    /**
     * 商品详情图片滑动适配器
     */
    fun initVp() {
        // A new adapter is set on every load. getCount reads picList live, and each page is a
        // fresh ImageView that is added to the container on creation and removed on destroy.
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout).visibility =
            View.VISIBLE
        requireView().findViewById<ViewPager>(R.id.vp_good_img).adapter =
            object :
                PagerAdapter() {
                override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
                override fun getCount(): Int = picList.size
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val imageView = ImageView(mActivity)
                    GlideUtils.LoadNoCenterImage(
                        mActivity,
                        picList[position],
                        imageView
                    )
                    container.addView(imageView)
                    return imageView
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(`object` as View)
                }
            }

        // The background is set to a color with zero alpha, and unselected dots use the gray
        // circle drawable.
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout)
            .setBackgroundColor(Color.parseColor("#00FFFFFF"))
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout)
            .setDefaultBg(R.drawable.bg_circle_unselected_gray)
        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout).initViews(
            picList.size,
            15,
            8
        )

        // setOnPageChangeListener replaces any earlier listener, so repeated loads do not stack
        // callbacks. The page callback checks view for null, because requireView would throw if
        // the fragment's view is gone when a page change arrives.
        requireView().findViewById<ViewPager>(R.id.vp_good_img)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    if (view?.findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout) != null) {
                        requireView().findViewById<BottomCircleLinearLayout>(R.id.bottom_circle_layout)
                            .changePosition(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
    }

    /**
     * Built in onSuccess from the info fields and the first picture. It keeps the latest loaded
     * goods.
     */
    var goodBean: GoodsListBean? = null
    private var popupWindow: PopupWindow? = null


    /**
     * 显示属性参数的弹窗
     */
    private fun showPopupWindow(
        bindView: View?,
        x: Int,
        y: Int,
        center: Float,
        paramName: String
    ) {
        // Each call inflates a new popup that is 120dp wide and 51dp tall and shows the parameter
        // name. It closes on an outside touch, which needs the background drawable set.
        val inflate: View = View.inflate(mActivity, R.layout.dialog_hint_param, null)
        inflate.findViewById<TextView>(R.id.tv_msg).text = paramName
        popupWindow = PopupWindow(
            inflate,
            CrossoverTools.dip2px(mActivity, 120f),
            CrossoverTools.dip2px(mActivity, 51f)
        )
        popupWindow!!.apply {
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Centers the popup over the item, less 3px. For example, center 130 and a width of 240px
        // give x = 130 - 120 - 3 = 7. y is placed one popup height above the item's top, so with a
        // top of 500 and a height of 102 it is 398.
        val location = (center - popupWindow!!.width / 2 - 3).toInt()
        popupWindow!!.showAtLocation(
            bindView,
            Gravity.NO_GRAVITY,
            location,
            y - popupWindow!!.height
        )
    }

    private var goodIndex = -8
    /**
     * This is the "type" from the last successful response, or -1 before one arrives. It drives
     * which parameter sections are shown and whether color taps reload.
     */
    var type = -1
}
