/*
 * Hosts the price catalogue area. When a stored token exists, it fills the fl_price container with
 * seven child pages; otherwise it shows a bind button, and initData requests account data whose
 * token unlocks the pages. Navigation runs through the "price" event on LiveEventBus. Each event
 * opens a new child transaction, picks slide animations from the event type, puts the event's ids
 * into the target page's arguments and calls fragmentShow. lastFragment holds the visible page,
 * and lastFragments remembers the page to return to from the user page.
 */
package com.quarira.jingshangebchd.ui.price

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.http.BaseObserver
import com.quarira.jingshangebchd.http.BaseRequest
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.utils.MyPopUtils
import org.json.JSONObject

class PriceFragment : BaseImmersionFragment<ViewDataBinding>() {
    /**
     * dataBingEnabled starts false and nothing here sets it, so the fragment reports data binding
     * as disabled.
     */
    override fun isDataBingEnabled(): Boolean = dataBingEnabled
    private var categoryFragment: CategoryFragment? = null
    private lateinit var brandsFragment: BrandsFragment
    private lateinit var priceGoodsFragment: PriceGoodsFragment
    private lateinit var goodsDetailFragment: GoodsDetailFragment
    private lateinit var seriesFragment: SeriesFragment
    private lateinit var priceEGoodsFragment: PriceEGoodsFragment
    private lateinit var userInfoFragment: UserInfoFragment
    private var dataBingEnabled = false
    /**
     * The page currently shown in fl_price. fragmentShow hides it before showing the next one, so
     * it must be set before the first navigation event arrives.
     */
    private var lastFragment: Fragment? = null
    /**
     * The page that was visible when the user page was opened, restored by a "user" event of type
     * "back".
     */
    private var lastFragments: Fragment? = null
    var manager: FragmentManager? = null
    lateinit var transaction: FragmentTransaction
    private var popUtils: MyPopUtils? = null
    override fun setLayoutId(): Int = R.layout.fragment_price

    override fun initView() {
        if (popUtils == null) {
            // Built only on the first initView, so later calls keep the same popup helper.
            popUtils = MyPopUtils(mActivity!!, requireView().findViewById(R.id.fl_price))
        }
        popUtils!!.setOnPriceListener(object : MyPopUtils.onPriceBindListener {
            override fun setbind() {
                getToken()
            }
        })
        manager = childFragmentManager
        // getToken adds the child pages once, in a transaction of its own, because a committed
        // transaction cannot be committed again.
        transaction = childFragmentManager.beginTransaction()
        getToken()
    }

    /**
     * 可见时更新标题，当前为分类页时重新发送分类事件
     * @param isVisibleToUser Boolean
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reposting the category event while the category page is current makes the listener run
        // fragmentShow on it again, which hides and re-shows it with the entry animation.
        if (isVisibleToUser && categoryFragment != null && lastFragment == categoryFragment) {
            LiveEventBus.get("price").post(EventBean("", "category", -1, -1))
        }
        if (isVisibleToUser) {
            LiveEventBus.get("title").post(TitleBean(2, "价目册"))
        }
    }

    /**
     * 根据 token 切换绑定按钮与价目页面
     */
    fun getToken() {
        // isUsable() is asserted non-null; a null or empty token means no bound account.
        val token = isUsable()!!.getTokens()
        // With no token, the page container is hidden and only the bind button is shown; with a
        // token, the reverse.
        requireView().findViewById<FrameLayout>(R.id.fl_price).visibility =
            if (token.isNullOrEmpty())
                View.GONE
            else View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_bind).visibility =
            if (token.isNullOrEmpty())
                View.VISIBLE
            else View.GONE
        // All seven pages are added once, on the first call that finds a token, and only the
        // category page is shown. It is recorded as lastFragment so that the first fragmentShow
        // hides it.
        if (!token.isNullOrEmpty() && categoryFragment == null) {
            transaction = childFragmentManager.beginTransaction()
            categoryFragment = CategoryFragment()
            brandsFragment = BrandsFragment()
            priceGoodsFragment = PriceGoodsFragment()
            goodsDetailFragment = GoodsDetailFragment()
            seriesFragment = SeriesFragment()
            priceEGoodsFragment = PriceEGoodsFragment()
            userInfoFragment = UserInfoFragment()
            transaction.add(R.id.fl_price, categoryFragment!!)
            transaction.add(R.id.fl_price, brandsFragment)
            transaction.add(R.id.fl_price, priceGoodsFragment)
            transaction.add(R.id.fl_price, goodsDetailFragment)
            transaction.add(R.id.fl_price, seriesFragment)
            transaction.add(R.id.fl_price, priceEGoodsFragment)
            transaction.add(R.id.fl_price, userInfoFragment)
            transaction.show(categoryFragment!!)
            transaction.hide(brandsFragment)
            transaction.hide(priceGoodsFragment)
            transaction.hide(goodsDetailFragment)
            transaction.hide(seriesFragment)
            transaction.hide(priceEGoodsFragment)
            transaction.hide(userInfoFragment)
            lastFragment = categoryFragment
            transaction.commit()
        }
    }

    override fun initData() {
        // Account data is requested only when no token is stored; with a token, nothing is fetched
        // here.
        val token = isUsable()!!.getTokens()
        if (token.isNullOrEmpty()) {
            BaseRequest.addDisposable(BaseRequest.getApiService().getVpadInfo(), object : BaseObserver<Any?>(mActivity, false) {
                //保存返回的 token 与用户信息
                override fun onSuccess(response: String?) {
                    // The reply is read as response.data; a missing key makes getJSONObject or
                    // getString throw JSONException.
                    val dataJson = JSONObject(response)
                        .getJSONObject("response")
                        .getJSONObject("data")
                    val vToken = dataJson.getString("token")
                    val vAvater = dataJson.getString("avatar")
                    // Token and avatar are stored only when non-empty, so an empty value leaves
                    // the stored entry untouched; username, phone and auth are written
                    // unconditionally.
                    if (vToken != null && !vToken.isNullOrEmpty()) {
                        isUsable()!!.putParam("tokens", vToken)
                    }
                    if (vAvater != null && !vAvater.isNullOrEmpty()) {
                        isUsable()!!.putParam("pavater", vAvater)
                    }
                    isUsable()!!.putParam("pusername", dataJson.getString("username"))
                    isUsable()!!.putParam("pphone", dataJson.getString("phone"))
                    isUsable()!!.putParam("pauth", dataJson.getInt("auth"))
                    // Re-running getToken with the newly saved token swaps the bind button for the
                    // page container and adds the child pages.
                    getToken()
                }

                // Error replies and failures are ignored, so the bind button stays visible.
                override fun onErrorState(result: JSONObject) {}

                override fun onFailing(message: String, code: Int) {}
            })
        }
    }


    override fun initListener() {
        val bindbtn = requireView().findViewById<TextView>(R.id.btn_bind)
        bindbtn.setOnClickListener{
            // Opens the bind popup; completing a bind calls initData through the listener set just
            // below.
            popUtils!!.showPriceBindPop()
        }
        popUtils!!.setOnPriceListener(object : MyPopUtils.onPriceBindListener {
            override fun setbind() {
                initData()
            }
        })

        // Observed with this fragment as lifecycle owner, so events are delivered only while the
        // fragment's lifecycle is active.
        LiveEventBus.get("price", EventBean::class.java).observe(this) {
            manager = null
            manager = childFragmentManager
            // A fresh transaction per event is needed because fragmentShow commits the shared
            // transaction field every time it runs.
            transaction = manager!!.beginTransaction()
            val key = it.key
            //返回操作与正常操作使用不同动画
            if (it.type == "back") {
                //fragment右出场动画
                transaction.setCustomAnimations(
                    R.anim.slide_null,  //直接位于页面
                    R.anim.slide_right_out //向右移出屏幕
                )
            } else {
                //fragment入场动画
                transaction.setCustomAnimations(
                    R.anim.slide_right_in,  //向右移入屏幕
                    R.anim.slide_null //直接位于页面
                )
            }
            // Each key writes the event's id and id2 into the target page's arguments before
            // showing it. For example, a "goods" event with id 3 and id2 7 gives
            // priceGoodsFragment cid=3 and bid=7. An unknown key leaves the new transaction
            // uncommitted.
            when (key) {
                "brand" -> {
                    val bundle = Bundle()
                    bundle.putInt("cid", it.id)
                    brandsFragment.arguments = bundle
                    fragmentShow(brandsFragment)
                }
                "category" -> {
                    fragmentShow(categoryFragment!!)
                }
                "goods" -> {
                    val bundle = Bundle()
                    bundle.putInt("cid", it.id)
                    bundle.putInt("bid", it.id2)
                    priceGoodsFragment.arguments = bundle
                    fragmentShow(priceGoodsFragment)
                }
                "detail" -> {
                    val bundle = Bundle()
                    bundle.putInt("cid", it.id)
                    bundle.putInt("bid", it.id2)
                    goodsDetailFragment.arguments = bundle
                    fragmentShow(goodsDetailFragment)
                }
                "series" -> {
                    val bundle = Bundle()
                    bundle.putInt("gid", it.id2)
                    seriesFragment.arguments = bundle
                    fragmentShow(seriesFragment)
                }
                "egoods" -> {
                    val bundle = Bundle()
                    bundle.putInt("bid", it.id2)
                    bundle.putInt("position", it.id)
                    // For egoods, the type field carries the series list string instead of a
                    // navigation type, and id carries the position.
                    bundle.putString("seriesList", it.type)
                    priceEGoodsFragment.arguments = bundle
                    fragmentShow(priceEGoodsFragment)
                }
                "user" -> {
                    // A "user" back event returns to the page saved in lastFragments; otherwise
                    // the current page is saved first, so leaving the user page later restores it.
                    if (it.type == "back") {
                        fragmentShow(lastFragments!!)
                    } else {
                        lastFragments = lastFragment
                        fragmentShow(userInfoFragment)
                    }
                }
            }
        }
    }

    /**
     * Hides the current page and shows fg in the transaction opened by the caller, then commits it
     * and records fg as lastFragment. A fragment not yet added is added instead, without hiding
     * the current page. For example, going from the category page to brandsFragment hides
     * category, shows brands and sets lastFragment to brands.
     */
    fun fragmentShow(fg: Fragment) {
        if (fg.isAdded) {
            transaction.hide(lastFragment!!)
            transaction.show(fg)
        } else {
            transaction.add(R.id.fl_price, fg)
        }
        lastFragment = fg
        transaction.commit()
    }

}
