/*
 * Hosts HomeFragment and TemporarysFragment in the fl_home container of the child fragment
 * manager, and switches between them when a "home" LiveEventBus message arrives. The fields
 * transaction, lastFragment and manager are shared state: initData sets up both children once, and
 * each later switch begins a new transaction, sets its animations and hands it to fragmentShow,
 * which commits it. lastFragment always names the child currently on top.
 */
package com.quarira.jingshangebchd.ui.home

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.ui.bill.TemporarysFragment

class HomesFragment : BaseImmersionFragment<ViewDataBinding>() {
    var transaction: FragmentTransaction? = null
    var lastFragment: Fragment? = null
    var homeFragment = HomeFragment()
    var temporarysFragment = TemporarysFragment()
    var manager: FragmentManager? = null

    override fun setLayoutId(): Int {
        return R.layout.fragment_homes
    }

    override fun isDataBingEnabled(): Boolean {
        return false
    }

    override fun initData() {
        // The null check on manager makes this setup run only once, even if initData is called
        // again.
        if (manager == null) {
            manager = childFragmentManager

            transaction = manager!!.beginTransaction()
            val bundle = Bundle()
            bundle.putInt("num", 0)
            homeFragment.arguments = bundle

            val bundle2 = Bundle()
            bundle2.putInt("num", 0)
            bundle2.putBoolean("ishome", true)
            temporarysFragment.arguments = bundle2

            // Both children are added in one transaction with TemporarysFragment hidden, and
            // lastFragment becomes HomeFragment, so the first switch to "temps" hides the right
            // child.
            transaction!!.add(R.id.fl_home, temporarysFragment)
            transaction!!.add(R.id.fl_home, homeFragment)
            transaction!!.hide(temporarysFragment).show(homeFragment)

            lastFragment = homeFragment
            transaction!!.commit()
        }
    }

    /**
     * When this fragment becomes visible, the child on top gets onHiddenChanged(false) so its own
     * show handling runs again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (lastFragment != null) {
                lastFragment!!.onHiddenChanged(false)
            }
        }
    }

    override fun initView() {}
    override fun initListener() {
        LiveEventBus.get<String>("home", String::class.java).observe(this
        ) { s ->
            manager = null
            // A committed FragmentTransaction cannot be reused, so each message begins a fresh one
            // before fragmentShow uses it.
            manager = childFragmentManager
            transaction = manager!!.beginTransaction()
            if ("homes" == s) {
                val bundle = Bundle()
                bundle.putInt("num", 0)
                homeFragment.arguments = bundle
                // setCustomAnimations only applies to operations added after it, so it must come
                // before fragmentShow; going back home slides the outgoing child right.
                transaction!!.setCustomAnimations(
                    R.anim.slide_null,
                    R.anim.slide_right_out
                )
                fragmentShow(homeFragment)
            } else if ("temps" == s) {
                val bundle2 = Bundle()
                bundle2.putInt("num", 0)
                bundle2.putBoolean("ishome", true)
                temporarysFragment.arguments = bundle2
                transaction!!.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_null
                )
                fragmentShow(temporarysFragment)
            }
        }
    }

    /**
     * The caller must have begun transaction; this method commits it. An added fragment is shown
     * in place of lastFragment, and an unadded one is only added.
     */
    fun fragmentShow(fg: Fragment) {
        if (fg.isAdded) {
            transaction!!.hide(lastFragment!!)
            transaction!!.show(fg)
        } else {
            transaction!!.add(R.id.fl_home, fg)
        }
        lastFragment = fg
        transaction!!.commit()
    }
}
