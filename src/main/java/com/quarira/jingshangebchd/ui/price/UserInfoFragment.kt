/*
 * Builds a user profile screen whose header shows the avatar, formatted phone and name read from
 * isUsable(). Below it, a pager holds a settings page and, when pauth is nonzero, a brand
 * management page. Clickable labels switch pages. The brand entry expands or collapses three
 * filter labels while an arrow rotates, and each filter passes a style string to the brand page
 * before showing it. changeTvColor keeps one label highlighted, and the back icon posts an event
 * on the price key.
 */
package com.quarira.jingshangebchd.ui.price

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.utils.GlideUtils
import com.quarira.jingshangebchd.utils.StringUtils
import com.quarira.jingshangebchd.weiget.NoSlideViewPager

class UserInfoFragment : BaseImmersionFragment<ViewDataBinding>() {

    private val isDataBingEnabled: Boolean = false
    /**
     * True means the filters are expanded. It becomes true only when the rotate-to-90 animation
     * ends and false when the rotate-to-0 animation ends, never when either one starts.
     */
    private var isRunning: Boolean = false
    /**
     * Page order follows insertion in initView: index 0 is settings, and index 1 is brand
     * management when it is added. The pager adapter reads this list directly.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned in initView whether or not it joins the pager, so the filter handlers can use !!
     * once initView has run.
     */
    private var brandManageFragment: BrandManageFragment? = null

    override fun initView() {
        GlideUtils.LoadCircleUnBorderImage(
            mActivity,
            isUsable()!!.getStrParam("pavater"),
            requireView().findViewById(R.id.iv_avatar)
        )
        requireView().findViewById<TextView>(R.id.tv_user_mobile).text =
            StringUtils.setPhoneFormat(isUsable()!!.getStrParam("pphone"))
        requireView().findViewById<TextView>(R.id.tv_user_name).text =
            isUsable()!!.getStrParam("pusername")

        val settingFragment = SettingFragment()

        brandManageFragment = BrandManageFragment()

        fragmentList.add(settingFragment)
        // A pauth of 0 hides the brand section and its divider, leaving only the settings page.
        // Any other value, negatives included, adds the brand page at index 1.
        if (isUsable()!!.getIntParam("pauth") != 0) {
            fragmentList.add(brandManageFragment!!)
            requireView().findViewById<View>(R.id.line_one).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.line_one).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_brand_manage_parent).visibility =
                View.GONE

        }


        // The adapter uses childFragmentManager, so the pages are children of this fragment.
        // getCount and getItem read fragmentList as it currently stands.
        requireView().findViewById<NoSlideViewPager>(R.id.ns_vp).adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getCount(): Int {
                    return fragmentList.size
                }
            }
    }

    override fun isDataBingEnabled(): Boolean {
        return isDataBingEnabled
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_user_info
    }

    override fun initData() {


    }

    /**
     * Positions 1 to 5 each select one label to draw in #37d4c5. Every other label gets its
     * default: #1a1a1a for brand manage and cart, #666666 for the three filters. For example,
     * changeTvColor(3) colors only tv_no_putaway, and 0 resets all five.
     */
    private fun changeTvColor(position: Int) {
        requireView().findViewById<TextView>(R.id.tv_brand_manage).setTextColor(
            if (position == 1) Color.parseColor("#37d4c5") else Color.parseColor("#1a1a1a")
        )
        requireView().findViewById<TextView>(R.id.tv_cart).setTextColor(
            if (position == 2) Color.parseColor("#37d4c5") else Color.parseColor("#1a1a1a")
        )
        requireView().findViewById<TextView>(R.id.tv_no_putaway).setTextColor(
            if (position == 3) Color.parseColor("#37d4c5") else Color.parseColor("#666666")
        )
        requireView().findViewById<TextView>(R.id.tv_yes_putaway).setTextColor(
            if (position == 4) Color.parseColor("#37d4c5") else Color.parseColor("#666666")
        )
        requireView().findViewById<TextView>(R.id.tv_all).setTextColor(
            if (position == 5) Color.parseColor("#37d4c5") else Color.parseColor("#666666")
        )
    }

    override fun initListener() {
        // Given a single value, ofFloat rotates from the view's current angle to 90 over 300 ms.
        // animator2 below turns it back to 0.
        val animator = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.iv_show), "rotation", 90f)
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                Log.d("爬minus", "End")
                isRunning = true
            }
        })

        val animator2 = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.iv_show), "rotation", 0f)
        animator2.duration = 300
        animator2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                Log.d("爬minus", "End")
                isRunning = false

            }
        })

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Posts an EventBean under the price key; this handler does nothing else, and whatever
            // observes that key acts on it.
            LiveEventBus.get("price")
                .post(EventBean("back", "user", -1, -1))
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_user).setOnClickListener {
            // Position 0 matches no label, so returning to the settings page clears every
            // highlight.
            changeTvColor(0)
            requireView().findViewById<NoSlideViewPager>(R.id.ns_vp).setCurrentItem(0, false)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_brand_manage).setOnClickListener {
            // The flag changes only when an animation ends. A second tap during a running 300 ms
            // animation therefore takes the same branch and starts that animator again.
            if (isRunning) {
                animator2.start()
                requireView().findViewById<TextView>(R.id.tv_all).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_no_putaway).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_yes_putaway).visibility = View.GONE
            } else {
                animator.start()
                requireView().findViewById<TextView>(R.id.tv_all).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_no_putaway).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_yes_putaway).visibility = View.VISIBLE
            }

        }
        requireView().findViewById<TextView>(R.id.tv_cart).setOnClickListener {
            // Highlights the cart label and asks the pager for page 2 with the same jump, without
            // a scroll animation, as the other entries.
            changeTvColor(2)
            requireView().findViewById<NoSlideViewPager>(R.id.ns_vp).setCurrentItem(2, false)
        }
        requireView().findViewById<TextView>(R.id.tv_all).setOnClickListener {
            // Each filter highlights its own label, passes "all", "off" or "on" to the brand page
            // and jumps to page 1 without scrolling. This relies on brandManageFragment, which
            // initView assigns.
            changeTvColor(5)
            brandManageFragment!!.setBrandStyle("all")
            requireView().findViewById<NoSlideViewPager>(R.id.ns_vp).setCurrentItem(1, false)
        }
        requireView().findViewById<TextView>(R.id.tv_no_putaway).setOnClickListener {
            changeTvColor(3)
            brandManageFragment!!.setBrandStyle("off")
            requireView().findViewById<NoSlideViewPager>(R.id.ns_vp).setCurrentItem(1, false)
        }
        requireView().findViewById<TextView>(R.id.tv_yes_putaway).setOnClickListener {
            changeTvColor(4)
            brandManageFragment!!.setBrandStyle("on")
            requireView().findViewById<NoSlideViewPager>(R.id.ns_vp).setCurrentItem(1, false)
        }
    }

}
