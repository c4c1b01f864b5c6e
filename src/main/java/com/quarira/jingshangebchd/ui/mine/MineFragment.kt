/*
 * Shows the signed-in user's name, store title and avatar, and hosts five child pages in a
 * ViewPager under a tab header. The user is read as LoginBean JSON from stored params. The binding
 * field selectId (1-based) marks the highlighted tab and is kept in step with the pager's 0-based
 * page, whether the change comes from a swipe or a tab click. The "mine" event bus channel links
 * this screen to others: an "updata" message reloads the avatar, and the record view posts
 * "record". Logging out clears the stored params and opens LoginActivity in a fresh task.
 */
package com.quarira.jingshangebchd.ui.mine

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.base.DataBindClick
import com.quarira.jingshangebchd.ui.MainVpAdapter
import com.quarira.jingshangebchd.databinding.FragmentMineBinding
import com.quarira.jingshangebchd.ui.TitleBean
import com.quarira.jingshangebchd.ui.login.LoginActivity
import com.quarira.jingshangebchd.ui.login.LoginBean
import com.quarira.jingshangebchd.ui.mine.manager.MyManagerFragment
import com.quarira.jingshangebchd.ui.mine.privateorder.PrivateOrderFragment
import com.quarira.jingshangebchd.ui.mine.publicorder.PublicOrderFragment
import com.quarira.jingshangebchd.ui.mine.purchase.PurchaseFragment
import com.quarira.jingshangebchd.ui.mine.sales.SalesFragment
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.GsonUtil
import com.quarira.jingshangebchd.utils.MyCustomAlertDialog

class MineFragment : BaseImmersionFragment<FragmentMineBinding>() {
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private val TAG: String = "MineFragment"
    var visible: Boolean = false
    var userbean: LoginBean.ResponseBean.UserBean? = null
    override fun initView() {
        // Tab 1 is highlighted to match the pager's first page, index 0.
        dataBing!!.selectId = 1

        val user = isUsable()!!.getStrParam("user")
        val imgurl = isUsable()!!.getStrParam("avatar")

        // The "user" param holds a LoginBean as JSON; the !! throws if it cannot be parsed into
        // one.
        val gsonBean: LoginBean = GsonUtil.GsonToBean(user, LoginBean::class.java)!!
        val infoBean = gsonBean.response.user
        view?.findViewById<TextView>(R.id.tv_username)!!.text = infoBean.username
        view?.findViewById<TextView>(R.id.tv_userphone)!!.text = infoBean.store.title

        GlideUtils.LoadCircleImage(mActivity!!, imgurl, view?.findViewById(R.id.iv_avatar), 5, R.color.colorWhite)

        // The order in which pages are added sets their pager index (SalesFragment 0 up to
        // PublicOrderFragment 4), which the view_tab1 to view_tab5 clicks below depend on.
        fragmentList.add(SalesFragment())
        fragmentList.add(MyManagerFragment())
        fragmentList.add(PurchaseFragment())
        fragmentList.add(PrivateOrderFragment())
        fragmentList.add(PublicOrderFragment())
        val adapter = MainVpAdapter(childFragmentManager, 0, fragmentList)
        // An adapter already on the pager is left in place instead of being replaced with a new
        // one.
        if (view?.findViewById<ViewPager?>(R.id.vp_mine)!!.adapter == null) {
            view?.findViewById<ViewPager?>(R.id.vp_mine)!!.adapter = adapter
        }

    }

    /**
     * When the fragment is shown again after a hide/show switch, it posts a TitleBean with id 5 on
     * "title" so the title shown by the host can change.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e(TAG, "onHiddenChanged: " + hidden)
        if (!hidden)
            LiveEventBus.get("title").post(TitleBean(5, "我的"))
    }

    /**
     * Stores the latest visibility hint in visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        Log.e(TAG, "setUserVisibleHint: " + isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle. It acts only on "updata", re-reading
        // the avatar param and reloading the circular image.
        LiveEventBus.get<String>("mine", String::class.java).observe(this, {
            if ("updata" == it) {
                val imgurl = isUsable()!!.getStrParam("avatar")
                GlideUtils.LoadCircleImage(mActivity!!, imgurl, view?.findViewById(R.id.iv_avatar), 5, R.color.white)
            }
        })

    }

    override fun initListener() {
        view?.findViewById<ViewPager?>(R.id.vp_mine)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Converts the 0-based page to the 1-based selectId. Swiping to page 2 gives
                // selectId 3.
                dataBing!!.selectId = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        view?.findViewById<ImageView>(R.id.iv_out)!!.setOnClickListener {
            loginOut()
        }

        // Each tab click sets selectId and the pager page together. The page change then fires
        // onPageSelected, which writes the same selectId value again.
        dataBing!!.dataClick = object : DataBindClick() {
            override fun onClickView(v: View?) {
                when (v!!.id) {
                    R.id.view_tab1 -> {
                        dataBing!!.selectId = 1
                        view?.findViewById<ViewPager?>(R.id.vp_mine)!!.currentItem = 0
                    }
                    R.id.view_tab2 -> {
                        dataBing!!.selectId = 2
                        view?.findViewById<ViewPager?>(R.id.vp_mine)!!.currentItem = 1
                    }
                    R.id.view_tab3 -> {
                        dataBing!!.selectId = 3
                        view?.findViewById<ViewPager?>(R.id.vp_mine)!!.currentItem = 2
                    }
                    R.id.view_tab4 -> {
                        dataBing!!.selectId = 4
                        view?.findViewById<ViewPager?>(R.id.vp_mine)!!.currentItem = 3
                    }
                    R.id.view_tab5 -> {
                        dataBing!!.selectId = 5
                        view?.findViewById<ViewPager?>(R.id.vp_mine)!!.currentItem = 4
                    }
                    R.id.ll_record -> {
                        // This does not change the page. It posts "record" on the same "mine"
                        // channel, which the observer in initData ignores.
                        LiveEventBus.get("mine").post("record")
                    }
                }
            }

        }
    }

    /**
     * Opens a confirm dialog, and only a "sure" click logs out. clearSp wipes the stored params,
     * including "user" and "avatar". NEW_TASK together with CLEAR_TASK empties the back stack, so
     * Back cannot return to this screen.
     */
    private fun loginOut() {
        val dialog = MyCustomAlertDialog()
        dialog.setOnDialogItemClickListener(object : MyCustomAlertDialog.OnDialogItemClickListener {
            override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
                when (clickStr) {
                    "sure" -> {
                        isUsable()!!.clearSp()
                        val intent = Intent()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.setClass(mActivity!!, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
        dialog.showCommonDialog(mActivity, "", "确定退出登录？", Gravity.CENTER, true)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_mine
    }

    private fun startAction(cls: Class<*>) {
        startActivity(Intent(mActivity, cls))
    }
}
