/*
 * Shows a goods series as a swipeable pager of pictures, optionally followed by a price-detail
 * page, with a side drawer listing the series to switch between. When the fragment is shown,
 * onHiddenChanged loads the series from its arguments. Each selection then runs a chain:
 * existsPriceList asks the server whether the series has goods, showData fetches the landscape and
 * portrait picture URLs, and initVp rebuilds the ViewPager2 pages. The shared map holds the
 * request parameters and is cleared before each request. The existsPriceList flag set in the first
 * step decides whether initVp appends the detail page.
 */
package com.quarira.jingshangebchd.ui.price

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.AFinalRecyclerViewAdapter
import com.quarira.jingshangebchd.base.BaseVpLazyFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.ToastUtils
import com.quarira.jingshangebchd.weiget.ClearEditTexts
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject

class PriceEGoodsFragment : BaseVpLazyFragment() {

    var type: Int = 0
    var fragmentList = ArrayList<Fragment>()
    /**
     * Series shown in the drawer; isChoose marks the one highlighted there.
     */
    var brandList = ArrayList<SeriesBean>()
    var eyeglassFilterAdapter: EyeglassFilterAdapter? = null
    private var map: HashMap<String, Any>? = null
    var picPagerAdapter: EGoodsVpAdapter? = null
    /**
     * Picture URLs from the "heng" array, used whenever the portrait list is not chosen; titleList
     * holds their titles at the same indexes.
     */
    private var picList = ArrayList<String>()
    private var titleList = ArrayList<String>()
    /**
     * Picture URLs and titles from the "shu" array, used only in portrait orientation and only
     * when non-empty.
     */
    private var shuPicList = ArrayList<String>()
    private var shuTitleList = ArrayList<String>()

    var gid: Int = -1
    /**
     * Set only from the "position" argument in onHiddenChanged; a tap in the drawer does not
     * change it.
     */
    var index: Int = -1
    /**
     * Kept across pager rebuilds; later series are passed to the same instance through
     * updateArguments.
     */
    var eyeglassFragment: EyeglassDetailFragment? = null
    private var state = -1

    /**
     * True when the last getEGoodsDetail response had a non-empty GoodsList; it starts true, so
     * the detail page is shown until a response says otherwise.
     */
    var existsPriceList = true

    /**
     * Mirrors the last value received on the "zoom" bus, not the last click.
     */
    var zoom = true

    /**
     * Each time the fragment becomes visible, the series list is re-read from the arguments and
     * the request chain restarts for the series at "position".
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            gid = requireArguments().getInt("bid", -1)
            index = requireArguments().getInt("position", -1)
            // Requires a "seriesList" JSON argument that parses to a non-null list; the !! throws
            // otherwise.
            val seriesList = GsonUtil.jsonToList(
                requireArguments().getString("seriesList"),
                SeriesBean::class.java
            )
            brandList.clear()
            brandList.addAll(seriesList!!)
            // A missing "position" defaults to -1, which makes this index throw.
            state = brandList[index].type
            brandList[index].isChoose = true
            // Depends on initView having created the adapter first.
            eyeglassFilterAdapter!!.refreshList(brandList)
            existsPriceList(index)
        }
    }

    override fun initView() {
        requireView().findViewById<ClearEditTexts>(R.id.et_search).hint = "搜索"
        val usable = isUsable()!!
        GlideUtils.LoadCircleUnBorderImage(
            mActivity,
            usable.getStrParam("pavater"),
            requireView().findViewById(R.id.iv_avater_price)
        )
        GlideUtils.LoadNoCenterImage(
            mActivity,
            R.drawable.ic_filter_white,
            requireView().findViewById(R.id.iv_filter)
        )
        GlideUtils.LoadNoCenterImage(
            mActivity,
            R.drawable.icon_magnify_white,
            requireView().findViewById(R.id.iv_zoom)
        )
        requireView().findViewById<TextView>(R.id.tv_zoom).setTextColor(Color.parseColor("#ffffff"))
        requireView().findViewById<ClearEditTexts>(R.id.et_search).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_eyeglass_series).layoutManager =
            LinearLayoutManager(mActivity)
        eyeglassFilterAdapter = EyeglassFilterAdapter(mActivity)
        eyeglassFilterAdapter!!.setOnItemClickListener(object :
            AFinalRecyclerViewAdapter.OnItemClickListener<SeriesBean> {
            override fun onItemClick(view: View?, position: Int, model: SeriesBean) {
                // Clears isChoose on every item, so only the tapped series stays highlighted.
                val size = brandList.size
                var i = 0
                if (size > 0) {
                    do {
                        val index = i++
                        brandList[index].isChoose = false
                    } while (i < size)
                }
                brandList[position].isChoose = true
                type = 0
                state = brandList[position].type
                eyeglassFilterAdapter!!.notifyDataSetChanged()
                // Restarts the request chain for the tapped series.
                existsPriceList(position)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_eyeglass_series).adapter =
            eyeglassFilterAdapter

        requireView().findViewById<ViewPager2>(R.id.vp)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With a price list, the last page selects the detail tab and every other page
                    // selects the picture tab. Without one, every page is a picture, so the
                    // picture tab is always selected.
                    if (fragmentList.size > 0) {
                        if (existsPriceList) {
                            requireView().findViewById<RadioGroup>(R.id.rg_pic_choose).check(if (position == fragmentList.size - 1) R.id.rb_detail else R.id.rb_pic)
                        } else {
                            requireView().findViewById<RadioGroup>(R.id.rg_pic_choose)
                                .check(R.id.rb_pic)
                        }
                    }
                }
            })
    }

    /**
     * Only on success does this continue to showData, so a failed check leaves the pager with its
     * previous pages.
     */
    private fun existsPriceList(position: Int) {
        if (map == null) {
            map = HashMap()
        }
        map!!.clear()
        map!!["id"] = brandList[position].seriesId

        BaseRequest.addDisposable(BaseRequest.getApiServices().getEGoodsDetail(map!!), object :
            BaseObserver<Any>(mActivity, true) {
            override fun onSuccess(response: String?) {
                val jsonObj = JSONObject(response)
                val JGoodsList = jsonObj.getJSONObject("data").getJSONArray("GoodsList")
                // For example, "GoodsList": [] sets the flag to false, and initVp then builds
                // picture pages only.
                existsPriceList = JGoodsList.length() != 0
                showData(brandList[position].seriesId, position)
            }

            override fun onFailing(message: String, code: Int) {
            }

            override fun onErrorState(result: JSONObject) {
            }
        })
    }

    /**
     * Wires the zoom toggle, the picture/detail tabs, the drawer and the navigation taps.
     */
    override fun initListener() {
        requireView().findViewById<View>(R.id.view_zoom).setOnClickListener {
            // Posts the inverse of the current state. The icon, the text and the zoom field change
            // only when the observer below receives the event, so every "zoom" observer stays in
            // step.
            LiveEventBus.get("zoom").post(!zoom)
        }

        // Bound to this fragment's lifecycle, so updates stop when the fragment's lifecycle ends.
        LiveEventBus.get("zoom", Boolean::class.java).observe(this) {
            requireView().findViewById<ImageView>(R.id.iv_zoom)
                .setImageResource(if (it) R.drawable.icon_magnify_white else R.drawable.icon_shrink_white)
            requireView().findViewById<TextView>(R.id.tv_zoom)
                .setText(if (it) "全屏查看" else "缩小查看")
            zoom = it
        }

        requireView().findViewById<RadioButton>(R.id.rb_pic).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.vp).setCurrentItem(0)
        }
        requireView().findViewById<RadioButton>(R.id.rb_detail).setOnClickListener {
            // Jumps to the last page, which is the detail page when one exists. With a single page
            // the pager is already on it, so the jump is skipped.
            if (fragmentList.size > 1) {
                requireView().findViewById<ViewPager2>(R.id.vp)
                    .setCurrentItem(fragmentList.size - 1)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_dl_dismiss).setOnClickListener {
            requireView().findViewById<DrawerLayout>(R.id.dl_eyeglass_series)
                .closeDrawer(Gravity.LEFT)
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Back is not handled here; it is posted on the "price" channel for its observers to
            // act on.
            LiveEventBus.get(
                "price",
                EventBean::class.java
            ).post(EventBean("back", "series", -1, -1))
        }
        requireView().findViewById<CircleImageView>(R.id.iv_avater_price).setOnClickListener {
            LiveEventBus.get(
                "price",
                EventBean::class.java
            ).post(EventBean("", "user", -1, -1))
        }
        requireView().findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            // Toggles the left drawer open or closed.
            if (requireView().findViewById<DrawerLayout>(R.id.dl_eyeglass_series)
                    .isDrawerOpen(Gravity.LEFT)
            ) {
                requireView().findViewById<DrawerLayout>(R.id.dl_eyeglass_series)
                    .closeDrawer(Gravity.LEFT)
            } else {
                requireView().findViewById<DrawerLayout>(R.id.dl_eyeglass_series)
                    .openDrawer(Gravity.LEFT)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the pages without new requests, reusing the cached picture lists; the new
        // orientation picks the portrait or landscape set. It uses the index field, so it targets
        // the series from the arguments.
        initVp(brandList[index].seriesId, index)
    }

    //获取图片url列表
    private fun showData(seriesId: Int, position: Int) {
        // Uses the same shared map as existsPriceList; the map is cleared here, after that request
        // has already been sent.
        if (map == null) {
            map = HashMap()
        }
        map!!.clear()
        map!!["id"] = seriesId
        BaseRequest.addDisposable(BaseRequest.getApiServices().getEGoodsImg(map!!), object :
            BaseObserver<Any>(mActivity, false) {
            override fun onSuccess(response: String?) {
                val jsonObject = JSONObject(response)
                picList.clear()
                titleList.clear()
                shuPicList.clear()
                shuTitleList.clear()
                val dataObject = jsonObject.getJSONObject("data")
                val heng = dataObject.getJSONArray("heng")
                val shu = dataObject.getJSONArray("shu")


                // getString throws if an entry lacks "img" or "title_img".
                if (heng.length() > 0) {
                    val picObjects = (0 until heng.length()).map {
                        heng.getJSONObject(it)
                    }
                    for (pic in picObjects) {
                        picList.add(pic.getString("img"))
                        titleList.add(pic.getString("title_img"))
                    }
                }

                if (shu.length() > 0) {
                    val picObjects = (0 until shu.length()).map {
                        shu.getJSONObject(it)
                    }
                    for (pic in picObjects) {
                        shuPicList.add(pic.getString("img"))
                        shuTitleList.add(pic.getString("title_img"))
                    }
                }
                // Without pictures to show the picture tab is hidden and the detail tab is
                // checked instead.
                val noPic = picList.size == 0 && !(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && shuPicList.size > 0)
                // For example, a landscape response with no heng pictures and three shu pictures
                // gives noPic true. In portrait the same response gives false, because the shu
                // pictures are shown.
                requireView().findViewById<RadioButton>(R.id.rb_pic)
                    .setVisibility(if (noPic) View.GONE else View.VISIBLE)
                requireView().findViewById<RadioGroup>(R.id.rg_pic_choose)
                    .check(if (noPic) R.id.rb_detail else R.id.rb_pic)
                initVp(seriesId, position)
            }

            // A failure leaves the tabs and pages from the previous series in place.
            override fun onFailing(message: String, code: Int) {
            }

            // Even on an error response the pager is rebuilt with empty picture lists, so at most
            // the detail page remains, and only when existsPriceList is true.
            override fun onErrorState(result: JSONObject) {
                picList.clear()
                titleList.clear()
                shuPicList.clear()
                shuTitleList.clear()
                ToastUtils.showShortToast(mActivity, result.getString("error_description"))
                requireView().findViewById<RadioButton>(R.id.rb_pic).visibility = View.GONE
                requireView().findViewById<RadioButton>(R.id.rb_detail).isChecked = true
                initVp(seriesId, position)
            }
        })
    }

    /**
     * The parameters shadow the index field; they name the series whose detail page is built.
     */
    private fun initVp(mid: Int, index: Int) {
        fragmentList.clear()
        // Portrait with shu pictures gives one ImageFragment page per picture, each carrying its
        // URL and, when present, its title.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && shuPicList.size > 0) {
            //竖屏
            if (shuPicList.size != 0) {
                for (i in shuPicList.indices) {
                    val imageFragment = ImageFragment.newInstance()
                    val bundle = Bundle()
                    Log.e("TAG", "pic_url=${shuPicList[i]}")
                    bundle.putString("pic", shuPicList[i])
                    if (shuTitleList.size > i) bundle.putString("title", shuTitleList[i])
                    imageFragment.arguments = bundle
                    fragmentList.add(imageFragment)
                }
            }
        } else {
            // Otherwise all heng pictures go to a single ImageVpFragment page as one list; with no
            // heng pictures, no picture page is added.
            if (picList.size != 0) {
                for (i in picList.indices) {
                    val imageFragment = ImageFragment.newInstance()
                    val bundle = Bundle()
                    Log.e("TAG", "pic_url=${picList[i]}")
                    bundle.putString("pic", picList[i])
                    if (titleList.size > i) bundle.putString("title", titleList[i])
                    imageFragment.arguments = bundle
                }
                val imageVpFragment = ImageVpFragment.newInstance()
                val bundle = Bundle()
                bundle.putStringArrayList("piclist", picList)
                imageVpFragment.arguments = bundle
                fragmentList.add(imageVpFragment)
            }
        }



        // The detail page is always appended last, which the tab handlers rely on when they treat
        // fragmentList.size - 1 as the detail page.
        if (existsPriceList) {
            if (eyeglassFragment == null) {
                eyeglassFragment = EyeglassDetailFragment.newInstance(
                    mid,
                    index,
                    brandList[index].type,
                    brandList[index].seriesName
                )
            } else {
                eyeglassFragment!!.updateArguments(
                    mid,
                    index,
                    brandList[index].type,
                    brandList[index].seriesName
                )
            }
            fragmentList.add(eyeglassFragment!!)
        }

        // A new adapter is made on every rebuild, bound to this fragment's child fragment manager
        // and lifecycle.
        picPagerAdapter = EGoodsVpAdapter(
            fragmentList,
            this.lifecycle,
            this.childFragmentManager
        )
        requireView().findViewById<ViewPager2>(R.id.vp).adapter = picPagerAdapter
        // Keeps every page alive off screen. maxOf guards the empty list, since ViewPager2 rejects
        // a limit of 0.
        requireView().findViewById<ViewPager2>(R.id.vp).offscreenPageLimit = maxOf(fragmentList.size, 1)
        picPagerAdapter!!.notifyDataSetChanged()
        Log.e("TAG", "list size = ${fragmentList.size}")
    }

    override fun initData() {
    }

    override fun setLayoutId(): Int = R.layout.fragment_price_e_goods
}
