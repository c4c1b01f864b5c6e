/*
 * Shows an eyeglass series as a price table: degree rows on one side, and on the other a sideways
 * list of category cards whose prices line up with those rows. initView reads the bundle and wires
 * both lists, then calls getLeft. getLeft loads the child series and picks one, which leads to
 * getGoods. getGoods fetches the detail, draws the degree table through getTop and builds the
 * price cards through getCatList. The fields type, state and dzListLeft are shared along this
 * path, so getTop must run before getCatList, because it refills the degree keys that getCatList
 * looks up.
 */
package com.quarira.jingshangebchd.ui.price

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.CrossoverTools
import com.quarira.jingshangebchd.utils.LogUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_eyeglass_detail.*
import org.json.JSONArray
import org.json.JSONObject

/**
 *眼镜详情
 */
class EyeglassDetailFragment : BaseVpLazyFragment() {
    /**
     * One entry per index of GoodsList. Each entry holds a parent name, its category counts and
     * its own EGoodsAdapter. It backs catAdapter and is cleared and rebuilt on every getCatList
     * call.
     */
    private var CatList: ArrayList<CatListBean> = ArrayList()
    /**
     * Child series rows from getLeft; after a load or a click exactly one entry has isChoose set.
     */
    private var lefts: ArrayList<ClassifyBean> = ArrayList()
    private var leftAdapter: ClassifyAdapter? = null
    private var catAdapter: Goods2Item1Adapter? = null
    /**
     * Request parameters reused by getLeft and getGoods; each call clears it, so only "id" is ever
     * sent.
     */
    private var map: HashMap<String, Any>? = null
    /**
     * Degree labels in the order getTop drew them across all rows. getCatList looks up prices by
     * these keys, so price m sits beside degree row m.
     */
    private var dzListLeft: ArrayList<String?> = ArrayList()
    /**
     * Chooses which key of "top" ("0" or "1") and which product entry are read. It becomes 3 only
     * in getGoods' catch branch, and both getTop and getCatList then read key "1". getTop may also
     * flip it between 0 and 1 when the current key has no rows.
     */
    var type = 0//当前切换项，3为无切换项
    /**
     * Taken from the bundle "type", or from the selected series' type. Only 0 and 1 change the
     * labels; any other value leaves the label text as it was.
     */
    private var state = -1//判断全部种类类型，0为定制，1为单光
    /**
     * Sets the offset taken from the screen height (360 when false, 260 when true) and is passed
     * into every EGoodsBean; nothing in this class assigns it.
     */
    private var isDown = false
    /**
     * Parent id from the bundle, or -1 when the key is absent; it is the id sent by getLeft.
     */
    private var mParam1 = -1//全部种类id
    /**
     * Toggle flag for tv_eyeglass_type. It is true before each getGoods started from a click, so
     * the programmatic click in getGoods always lands on type 1 first.
     */
    var isDz = true

    override fun setLayoutId(): Int {
        return R.layout.fragment_eyeglass_detail
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun initView() {
        // Throws if no arguments were set; newInstance always sets them.
        val bundle = requireArguments()
        mParam1 = bundle.getInt("id", -1)
        state = bundle.getInt("type", -1)
        tv_title_name.text = bundle.getString("name")

        catAdapter = Goods2Item1Adapter(
            CatList,
            mActivity!!
        )
        leftAdapter = ClassifyAdapter(
            lefts,
            mActivity!!
        )
        val layoutManager = LinearLayoutManager(mActivity)
        // Horizontal, so the category cards scroll sideways next to the fixed degree table.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        goods_info_recycler.layoutManager = layoutManager
        catAdapter!!.setOnItemClickListener { }
        goods_info_recycler.adapter = catAdapter
        catAdapter!!.notifyDataSetChanged()

        left_list.layoutManager = LinearLayoutManager(mActivity)
        // Marks only row i as chosen and resets type to 0 and isDz to true, so the new detail
        // starts in the same state as a first load. Then takes state from the series and reloads
        // goods for its classifyId.
        leftAdapter!!.setOnItemClickListener { _, i ->
            for (j in lefts.indices) {
                lefts[j].isChoose = false
            }
            lefts[i].isChoose = true

            type = 0
            isDz = true
            state = lefts[i].type
            getGoods(lefts[i].classifyId)
            leftAdapter!!.notifyDataSetChanged()
        }
        left_list.adapter = leftAdapter
        leftAdapter!!.notifyDataSetChanged()
        // The whole load chain starts here, because initData and initListener are empty.
        getLeft(mParam1)
    }

    //获取左侧分类列表
    private fun getLeft(id: Int) {
        if (map == null) {
            map = HashMap()
        }
        map!!.clear()
        map!!["id"] = id
        BaseRequest.addDisposable(
            BaseRequest.getApiServices().getEGoodsChile(map!!),
            object : BaseObserver<Any?>(mActivity, true) {
                public override fun onSuccess(response: String) {
                    val json = JSONObject(response)
                    lefts.clear()
                    val data = json.getJSONArray("data")
                    val length = data.length()
                    // No child series: the left list is hidden and goods are loaded for the parent
                    // id itself, and state keeps the bundle value.
                    if (length == 0) {
                        getGoods(id)
                        left_list.visibility = View.GONE
                    } else {
                        left_list.visibility = View.VISIBLE
                        (0 until data.length()).map { data.getJSONObject(it) }.forEach { json1 ->
                            lefts.add(
                                ClassifyBean(
                                    json1.getString("series_name"),
                                    json1.getInt("id"),
                                    json1.getInt("type"),
                                    false
                                )
                            )

                        }
                        // Selects the first series by default and takes state from its type.
                        lefts[0].isChoose = true
                        //默认选中第一项
                        getGoods(lefts[0].classifyId)
                        state = lefts[0].type
                        leftAdapter!!.notifyDataSetChanged()
                    }
                }

                // Server-side error: toasts error_description, and getString throws if that key is
                // missing.
                public override fun onErrorState(result: JSONObject) {
                    ToastUtils.showShortToast(
                        mActivity,
                        result.getString("error_description")
                    )
                }

                // Network failures for the series list are ignored, so the previous list stays on
                // screen.
                override fun onFailing(message: String, code: Int) {
                }
            })
    }

    //获取产品信息
    private fun getGoods(cid: Int) {
        if (map == null) {
            map = HashMap()
        }
        map!!.clear()
        map!!["id"] = cid
        BaseRequest.addDisposable(
            BaseRequest.getApiServices().getEGoodsDetail(map!!),
            object : BaseObserver<Any?>(mActivity, true) {
                public override fun onSuccess(response: String) {
                    val json = JSONObject(response)
                    val data = json.getJSONObject("data")
                    //nav
                    val nav = data.getJSONArray("nav")
                    // Breadcrumb from the first two nav entries.
                    getNav(nav)
                    //top
                    val top = data.getJSONObject("top")
                    // Any exception from the first getTop or from the key checks below falls to
                    // the catch, which redraws with type 3.
                    try {
                        // First draw with the current type, usually 0. If that key has no rows,
                        // getTop switches type itself.
                        getTop(top.toString())
                        //判断是否有其他种类
                        if (top.has("0") && top.has("1")) {
                            // optJSONArray gives null when a value is not an array, so the length
                            // call below throws and lands in the catch.
                            val twoJa = top.optJSONArray("0")
                            val oneJa = top.optJSONArray("1")
                            //两个种类都存在
                            if (twoJa.length() >= 1 && oneJa.length() >= 1) {
                                // The switch button appears only when both kinds have at least one
                                // row.
                                tv_eyeglass_type.visibility = View.VISIBLE
                            } else {//一个种类存在
                                tv_eyeglass_type.visibility = View.GONE
                            }
                            // Each press toggles between the two kinds. Example with state 0 and
                            // isDz true: type becomes 1, the label reads "定制片" and the button
                            // offers "显示现片". The next press gives type 0 and "现片". Each press
                            // redraws the table and the cards from this response's data.
                            tv_eyeglass_type.setOnClickListener {
                                if (isDz) {
                                    isDz = false
                                    type = 1
                                    //全部种类是定制
                                    if (state == 0) {
                                        show.text = "定制片"
                                        tv_eyeglass_type.text = "显示现片"
                                        //全部种类是单光
                                    } else if (state == 1) {
                                        show.text = "单光"
                                        tv_eyeglass_type.text = "显示散光"
                                    }
                                } else {
                                    isDz = true
                                    type = 0
                                    //全部种类是定制
                                    if (state == 0) {
                                        show.text = "现片"
                                        tv_eyeglass_type.text = "显示定制片"
                                        //全部种类是单光
                                    } else if (state == 1) {
                                        show.text = "散光"
                                        tv_eyeglass_type.text = "显示单光"
                                    }
                                }

                                // Redraw first so dzListLeft holds the new kind's degree keys
                                // before the prices are looked up.
                                getTop(data.getJSONObject("top").toString())
                                val catList = data.getJSONArray("catList")
                                val goodsList = data.getJSONArray("GoodsList")
                                //catList
                                getCatList(catList, goodsList)
                            }
                            // Simulated press: with isDz true it switches to type 1 and rebuilds.
                            // getCatList then runs once more below with that same type.
                            tv_eyeglass_type.callOnClick()

                        } else {//产品数据无光度类型切换
                            // No switch: the label follows state and type is left as is, so the
                            // table already drawn stays.
                            if (state == 0) {
                                show.text = "现片"
                            } else if (state == 1) {
                                show.text = "散光"
                            }
                            tv_eyeglass_type.visibility = View.GONE

                        }
                    } catch (e: Exception) {
                        // Fallback: shows the kind-1 labels and reads key "1" through type 3. An
                        // exception thrown by this getTop is not caught in this method.
                        Log.e("error--=", "走这里了" + e.message)
                        if (state == 0) {
                            show.text = "定制片"
                        } else if (state == 1) {
                            show.text = "单光"
                        }
                        type = 3
                        getTop(top.toString())
                        tv_eyeglass_type.visibility = View.GONE

                    }
                    // Reached on every path through the try; it uses the dzListLeft that the last
                    // getTop filled.
                    val catList = data.getJSONArray("catList")
                    val goodsList = data.getJSONArray("GoodsList")
                    //catList
                    getCatList(catList, goodsList)
                }

                public override fun onErrorState(result: JSONObject) {
                    ToastUtils.showShortToast(
                        mActivity,
                        result.getString("error_description")
                    )
                }

                // On failure the table and the cards are emptied. INVISIBLE keeps the button's
                // space in the layout.
                override fun onFailing(message: String, code: Int) {
                    Log.d("lalala", message)
                    goods2_top.removeAllViews()
                    tv_eyeglass_type.visibility = View.INVISIBLE
                    CatList.clear()
                    catAdapter!!.notifyDataSetChanged()
                }
            })
    }

    //nav 数据
    private fun getNav(nav: JSONArray) {
        // Needs at least two nav entries; getString throws otherwise.
        nav1.text = "当前位置：" + nav.getString(0) + ">"
        nav_now.text = nav.getString(1)
    }

    //top 值
    private fun getTop(top: String) {
        // Cleared first so labels from an earlier draw cannot shift the price lookups.
        dzListLeft.clear()

        goods2_top.removeAllViews()
        //top
        LogUtil.e("mainActivity的type=", "-$type")
        val topJa: JSONArray
        if (type == 3) {
            topJa = JSONObject(top).getJSONArray("1")
        } else {
            topJa = JSONObject(top).getJSONArray(type.toString())
        }
        //当前种类无数据时切换到另一种类
        if (topJa.length() < 1) {
            if (JSONObject(top).optJSONArray((1 - type).toString())?.length() == 0) return
            type = 1 - type
            getTop(top)
            return
        }

        //获取屏幕高度
        val size = Point()
        // Screen height in pixels, turned into dp below so the row heights are worked out in dp.
        mActivity!!.windowManager.defaultDisplay.getSize(size)
        var height = size.y

        // When a navigation bar is present, the action bar height is taken off before converting.
        height = if (CrossoverTools.checkDeviceHasNavigationBar(mActivity)) {
            CrossoverTools.px2dip(
                mActivity,
                height - CrossoverTools.getActionBarHeight(mActivity)
            )
        } else {
            CrossoverTools.px2dip(mActivity, height)
        }
        //zoom 用于控制 高度
        var zoom = 0
        // zoom ends as the total number of degree values over all rows, since it grows by one per
        // element.
        for (ii in 0 until topJa.length()) {
            val topJo = topJa.getJSONObject(ii)
            val valueJa = topJo.getJSONArray("chile")
            if (valueJa.length() > 0) {
                for (j in 0 until valueJa.length()) {
                    zoom++
                }
            }
        }

        //计算每行高度
        var itemHeight = 0
        // Example: height 760 dp and zoom 8 give (760 - 360) / 8 = 50 dp per value. maxOf keeps
        // the divisor at least 1 when there are no values.
        if (!isDown) {
            itemHeight = (height - 360) / maxOf(zoom, 1)
        } else {
            itemHeight = (height - 260) / maxOf(zoom, 1)

        }
        //动态添加表光度
        for (i in 0 until topJa.length()) {
            val topJo = topJa.getJSONObject(i)
            val valueJa = topJo.getJSONArray("chile")

            //Layout
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // One horizontal row per entry of topJa: a title of weight 1 beside a value column of
            // weight 3.
            val layout = LinearLayout(mActivity)
            layout.orientation = LinearLayout.HORIZONTAL
            layout.layoutParams = layoutParams
            goods2_top.addView(layout)

            //标题
            val temLayoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            temLayoutParams.weight = 1f
            val tvItemHead = TextView(mActivity)
            tvItemHead.layoutParams = temLayoutParams
            tvItemHead.textSize = 12f
            tvItemHead.setTextColor(Color.parseColor("#666666"))
            tvItemHead.gravity = Gravity.CENTER
            tvItemHead.text = topJo.getString("variety_name")
            layout.addView(tvItemHead)
            // An empty name hides the title and adds no vertical divider. LinearLayout skips GONE
            // children, so the value column then takes the full width.
            if (topJo.getString("variety_name") == "" || topJo.getString("variety_name") == null) {
                tvItemHead.visibility = View.GONE
            } else {
                //分割线
                val tvItemHeadView = View(mActivity)
                val tempLayoutParams1 =
                    LinearLayout.LayoutParams(3, LinearLayout.LayoutParams.MATCH_PARENT)
                tvItemHeadView.layoutParams = tempLayoutParams1
                tvItemHeadView.setBackgroundColor(Color.parseColor("#ffffff"))
                layout.addView(tvItemHeadView)
            }

            //光度类型和值
            val valueLayoutParams =
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            valueLayoutParams.weight = 3f

            val valueLl = LinearLayout(mActivity)
            valueLl.orientation = LinearLayout.VERTICAL
            valueLl.layoutParams = valueLayoutParams
            layout.addView(valueLl)
            //分割线
            val valueLine = View(mActivity)
            valueLine.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    3
                )
            valueLine.setBackgroundColor(Color.parseColor("#ffffff"))
            // A 3 px horizontal divider under each row, added straight to goods2_top.
            goods2_top.addView(valueLine)
            //添加光度
            if (valueJa.length() > 0) {
                for (j in 0 until valueJa.length()) {
                    // Filled in display order across all rows, which is the order getCatList
                    // builds prices in.
                    dzListLeft.add(valueJa.getString(j))
                    val valueChildLayoutParams =
                        LinearLayout.LayoutParams(-1, CrossoverTools.dip2px(mActivity, itemHeight) - 3)
                    val tvHeadChile = TextView(mActivity)
                    tvHeadChile.text = valueJa.getString(j)
                    tvHeadChile.layoutParams = valueChildLayoutParams

                    tvHeadChile.textSize = 12f
                    tvHeadChile.setPadding(3, 3, 3, 3)
                    tvHeadChile.setTextColor(Color.parseColor("#666666"))
                    tvHeadChile.gravity = Gravity.CENTER

                    valueLl.addView(tvHeadChile)
                    //分割线
                    if (j != valueJa.length()) {
                        val valueChildLine = View(mActivity)
                        valueChildLine.layoutParams =
                            LinearLayout.LayoutParams(-1, 3)
                        valueChildLine.setBackgroundColor(Color.parseColor("#ffffff"))
                        valueLl.addView(valueChildLine)
                    }
                }
            }
        }
    }

    //按光度列表组装各分类的商品价格
    private fun getCatList(catListJa: JSONArray, goodListJa: JSONArray) {
        CatList.clear()
        LogUtil.e("返回值=", "$catListJa----$goodListJa")
        LogUtil.e(catListJa.toString())
        // goodListJa and catListJa are read in parallel by index i, so catListJa needs at least as
        // many entries.
        for (i in 0 until goodListJa.length()) {
            val goodListJaChileJa = goodListJa.getJSONArray(i)
            val goodLists = ArrayList<EGoodsBean>()
            if (goodListJaChileJa.length() > 0) {
                for (j in 0 until goodListJaChileJa.length()) {
                    val goodListJaChileChileJo = goodListJaChileJa.getJSONObject(j)
                    if (goodListJaChileChileJo.getJSONArray("list").length() > 0) {
                        for (k in 0 until goodListJaChileChileJo.getJSONArray("list").length()) {
                            val goodListJaChileChileListJo =
                                goodListJaChileChileJo.getJSONArray("list").getJSONObject(k)
                            val priceBeans = ArrayList<PriceBean>()
                            // One PriceBean per degree key, in dzListLeft order. A failed lookup
                            // adds the placeholder ("", "", -1, ""), so a column keeps its length
                            // and its alignment.
                            if (dzListLeft.size > 0) {
                                for (m in 0 until dzListLeft.size) {
                                    // Type 3 reads "product" as an object keyed "1".
                                    if (type == 3) {
                                        try {
                                            var k=goodListJaChileChileListJo.getJSONObject("product").getJSONObject("1").getJSONObject(dzListLeft[m])
                                            priceBeans.add(
                                                PriceBean(
                                                    k.getString("qrcode"),
                                                    k.optString("price"), k.getInt("relation"),k.getString("parent_name")
                                                )
                                            )
                                        } catch (e: Exception) {
                                            priceBeans.add(PriceBean("", "", -1,""))
                                        }

                                    } else {
                                        // Records whether "product" could be read as an array
                                        // indexed by type. On failure nothing is added here, and
                                        // the object branch below supplies the price or the
                                        // placeholder.
                                        var zz=true
                                        try {

                                            var k=goodListJaChileChileListJo.getJSONArray("product").getJSONObject(type).getJSONObject(dzListLeft[m])
                                            priceBeans.add(
                                                PriceBean(
                                                    k.getString("qrcode"),
                                                    k.optString("price"), k.getInt("relation"),k.getString("parent_name")
                                                )
                                            )
                                        }catch (e:Exception){
                                            zz=false
                                        }
                                        //product 不是数组时按对象读取
                                        if (!zz) {

                                            Log.d("lalala", type.toString())
                                            // Object form: the key is the type as a string, "0" or
                                            // "1".
                                            if (type ==0) {
                                                try {
                                                    var k=goodListJaChileChileListJo.getJSONObject("product").getJSONObject("0").getJSONObject(dzListLeft[m])
                                                    priceBeans.add(
                                                        PriceBean(
                                                            k.getString("qrcode"),
                                                            k.optString("price"), k.getInt("relation"),k.getString("parent_name")
                                                        )
                                                    )
                                                }catch (e:Exception){
                                                    priceBeans.add(PriceBean("", "", -1,""))
                                                }
                                            }
                                            else if(type ==1){
                                                try {
                                                    var k=goodListJaChileChileListJo.getJSONObject("product").getJSONObject("1").getJSONObject(dzListLeft[m])
                                                    priceBeans.add(
                                                        PriceBean(
                                                            k.getString("qrcode"),
                                                            k.optString("price"), k.getInt("relation"),k.getString("parent_name")
                                                        )
                                                    )
                                                }catch (e:Exception){
                                                    priceBeans.add(PriceBean("", "", -1,""))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Type 0 shows now_guangdu. Every other type, 3 included, shows
                            // custom_guangdu.
                            if (type == 0) {
                                goodLists.add(
                                    EGoodsBean(
                                        goodListJaChileChileListJo.getString("name"),
                                        goodListJaChileChileListJo.getString("abbe"),
                                        goodListJaChileChileListJo.getString("transmittance"),
                                        goodListJaChileChileListJo.getString("refractive"),
                                        priceBeans,
                                        goodListJaChileChileListJo.getString("now_guangdu"),
                                        isDown

                                    )
                                )
                            } else {
                                goodLists.add(
                                    EGoodsBean(
                                        goodListJaChileChileListJo.getString("name"),
                                        goodListJaChileChileListJo.getString("abbe"),
                                        goodListJaChileChileListJo.getString("transmittance"),
                                        goodListJaChileChileListJo.getString("refractive"),
                                        priceBeans,
                                        goodListJaChileChileListJo.getString("custom_guangdu"),
                                        isDown

                                    )
                                )
                            }
                        }
                    }
                }
            }

            val catsBeans = ArrayList<CatsBean>()
            // The category counts for group i come from the "chile" array of the matching
            // catListJa entry.
            val catListJaChile = catListJa.getJSONObject(i).getJSONArray("chile")

            if (catListJaChile.length() > 0) {
                for (l in 0 until catListJaChile.length()) {
                    val catListJaChileJo = catListJaChile.getJSONObject(l)
                    catsBeans.add(
                        CatsBean(
                            catListJaChileJo.getString("cat_name"),
                            catListJaChileJo.getInt("number")
                        )
                    )
                }
            }
            // Each card gets a fresh EGoodsAdapter over its own goodLists, built anew on each
            // rebuild.
            CatList.add(
                CatListBean(
                    catListJa.getJSONObject(
                        i
                    ).getString("parent_name"),
                    catsBeans,
                    EGoodsAdapter(
                        goodLists, mActivity
                    )
                )
            )
        }
        // One refresh after all groups are built.
        catAdapter!!.notifyDataSetChanged()
    }

    override fun initListener() {

    }

    override fun initData() {}

    /**
     * Writes into the existing bundle. The values take effect only when initView next reads it;
     * nothing here triggers a reload.
     */
    fun updateArguments(mid: Int, index: Int, type: Int, name: String) {
        val bundle = requireArguments()
        bundle.putInt("id", mid)
        bundle.putInt("index", index)
        bundle.putInt("type", type)
        bundle.putString("name", name)
    }

    companion object {
        /**
         * param1 is the parent id, param2 the index, param3 the starting state and param4 the
         * title, stored under the keys that initView reads.
         */
        fun newInstance(param1: Int, param2: Int, param3: Int, param4: String): EyeglassDetailFragment {
            val fragment =
                EyeglassDetailFragment()
            val args = Bundle()
            args.putInt("id", param1)
            args.putInt("index", param2)
            args.putInt("type", param3)
            args.putString("name", param4)
            fragment.arguments = args
            return fragment
        }
    }
}
