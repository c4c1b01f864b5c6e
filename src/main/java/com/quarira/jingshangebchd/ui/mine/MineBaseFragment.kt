/*
 * Hosts a set of child screens in one container, R.id.fl_mine, and swaps which one is visible.
 * initData adds nine children to the child fragment manager in a single transaction, leaves
 * mineFragment shown and records it in lastFragment. After that, each String posted on the "mine"
 * LiveEventBus channel opens a fresh transaction and picks its enter and exit animations. It then
 * hands the target to fragmentShow, which hides lastFragment, shows or adds the target and
 * commits. lastFragment and transaction are shared between these steps, so initData has to run
 * before any event reaches fragmentShow.
 */
package com.quarira.jingshangebchd.ui.mine

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.ui.bill.TemporarysFragment
import com.quarira.jingshangebchd.ui.home.HomeFragment
import com.quarira.jingshangebchd.ui.mine.manager.AssistantManagerFragment
import com.quarira.jingshangebchd.ui.mine.manager.BrandFragment
import com.quarira.jingshangebchd.ui.mine.manager.CapitalFragment
import com.quarira.jingshangebchd.ui.mine.manager.CashDetailFragment
import com.quarira.jingshangebchd.ui.mine.manager.StoreManagerFragment
import com.quarira.jingshangebchd.ui.mine.manager.check.CheckDetailFragment
import com.quarira.jingshangebchd.ui.mine.record.BillRecordFragment

class MineBaseFragment : BaseImmersionFragment<ViewDataBinding>() {
    override fun setLayoutId(): Int = R.layout.fragment_mine_base

    override fun isDataBingEnabled(): Boolean = false

    /**
     * Children are created once with the host and reused; switching only hides and shows them, so
     * each keeps its instance and state between switches.
     */
    var mineFragment = MineFragment()

    var homeFragment: HomeFragment = HomeFragment()

    var assistantManagerFragment = AssistantManagerFragment()

    var brandFragment = BrandFragment()

    var storeManagerFragment = StoreManagerFragment()

    var billRecordFragment = BillRecordFragment()

    var capitalFragment = CapitalFragment()

    var cashDetailFragment = CashDetailFragment()

    var temporarysFragment: TemporarysFragment = TemporarysFragment()

    var checkDetailFragment: CheckDetailFragment = CheckDetailFragment()

    var fragments = ArrayList<Fragment>()

    /**
     * The child currently shown; fragmentShow hides it before revealing the next one and then
     * replaces it.
     */
    var lastFragment: Fragment? = null

    var manager: FragmentManager? = null

    /**
     * Carries the transaction from the event handler, which sets its animations, to fragmentShow,
     * which fills and commits it.
     */
    var transaction: FragmentTransaction? = null

    /**
     * When this host becomes visible again, the current child gets onHiddenChanged(false) so it
     * can react as if it had just been shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            lastFragment?.onHiddenChanged(false)
    }

    override fun initView() {

    }

    override fun initData() {
        // The null check makes the setup run once; a later call finds manager already set and adds
        // no child twice.
        if (manager == null) {
            manager = childFragmentManager
            transaction = childFragmentManager.beginTransaction()
            // homeFragment gets these same arguments here and again before each "home" or "homes"
            // switch.
            val bundle = Bundle()
            bundle.putBoolean("ismine", true)
            bundle.putInt("num", 5)
            homeFragment.arguments = bundle

            transaction!!.add(R.id.fl_mine, mineFragment)
            transaction!!.add(R.id.fl_mine, homeFragment)
            transaction!!.add(R.id.fl_mine, assistantManagerFragment)
            transaction!!.add(R.id.fl_mine, brandFragment)
            transaction!!.add(R.id.fl_mine, storeManagerFragment)
            transaction!!.add(R.id.fl_mine, billRecordFragment)
            transaction!!.add(R.id.fl_mine, capitalFragment)
            transaction!!.add(R.id.fl_mine, cashDetailFragment)
            transaction!!.add(R.id.fl_mine, temporarysFragment)

            // All adds and the show and hide states go into one transaction, so after commit only
            // mineFragment is visible even though nine children share the container.
            transaction!!.show(mineFragment).hide(homeFragment).hide(assistantManagerFragment)
                .hide(brandFragment).hide(storeManagerFragment).hide(billRecordFragment)
                .hide(capitalFragment).hide(cashDetailFragment)
                .hide(temporarysFragment)

            lastFragment = mineFragment
            transaction!!.commit()
        }
    }

    // Switches the visible child fragment according to the "mine" bus event
    override fun initListener() {
        LiveEventBus.get("mine", String::class.java).observe(this, Observer {
            manager = null
            manager = childFragmentManager
            // Each event starts its own transaction, and only fragmentShow commits it, so a value
            // matching no branch below leaves it uncommitted and the visible child unchanged.
            transaction = manager!!.beginTransaction()
            when {
                "home".equals(it) -> {
                    val bundle = Bundle()
                    bundle.putBoolean("ismine", true)
                    bundle.putInt("num", 5)
                    homeFragment.arguments = bundle
                    // Uses slide_right_in to enter with slide_null to exit, so the target slides
                    // in over the old child. The "homes" branch uses the reverse pair and slides
                    // the old child out, so "home" and "homes" reach the same screen with opposite
                    // motion; "cap" and "caps" pair up the same way.
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(homeFragment)
                }
                "homes".equals(it) -> {
                    val bundle = Bundle()
                    bundle.putBoolean("ismine", true)
                    bundle.putInt("num", 5)
                    homeFragment.arguments = bundle
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(homeFragment)
                }
                "temps".equals(it) -> {
                    // This branch uses the key "ishome", unlike the homeFragment branches, which
                    // use "ismine".
                    val bundle = Bundle()
                    bundle.putBoolean("ishome", true)
                    bundle.putInt("num", 5)
                    temporarysFragment.arguments = bundle
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(temporarysFragment)
                }
                "mine".equals(it) -> {
                    manager = childFragmentManager
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(mineFragment)
                }
                "caps".equals(it) -> {
                    manager = childFragmentManager
                    transaction!!.setCustomAnimations(R.anim.slide_null, R.anim.slide_right_out)
                    fragmentShow(capitalFragment)
                }
                "ass".equals(it) -> {
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(assistantManagerFragment)
                }
                "brand".equals(it) -> {
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(brandFragment)
                }
                "store".equals(it) -> {
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(storeManagerFragment)
                }
                "record".equals(it) -> {
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(billRecordFragment)
                }
                "cap".equals(it) -> {
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(capitalFragment)
                }
                "cash".equals(it) -> {
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(cashDetailFragment)
                }
                "check".equals(it) -> {
                    // checkDetailFragment is the only child not added in initData, so the first
                    // "check" event goes through the add branch of fragmentShow.
                    transaction!!.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_null)
                    fragmentShow(checkDetailFragment)
                }
            }

        })
    }

    /**
     * Requires an open transaction and a non-null lastFragment, which initData provides; if this
     * is called before that, the !! operators throw.
     */
    fun fragmentShow(fg: Fragment) {
        if (fg.isAdded) {
            transaction!!.hide(lastFragment!!)
           transaction!!.show(fg)
        } else {
            // A child not yet in the manager is added, which also makes it visible, so no show
            // call is needed.
            transaction!!.hide(lastFragment!!)
            transaction!!.add(
                R.id.fl_mine,
                fg
            )
        }
        // Updated before the commit so the next event hides this child; the commit itself is
        // scheduled and applied later by the manager.
        lastFragment = fg
        transaction!!.commit()
    }
}
