/*
 * Hosts three child fragments (bill detail, home and temporarys) in the fl_bill container and
 * switches among them when a string arrives on the "bill" LiveEventBus channel. initData adds all
 * three once, with only the detail fragment shown. For each event the listener opens a fresh
 * transaction, sets arguments and slide animations, and hands off to fragmentShow, which hides
 * lastFragment, shows the target and commits. lastFragment is the state shared by initData,
 * setUserVisibleHint and fragmentShow, and it always names the child currently on screen.
 */
package com.quarira.jingshangebchd.ui.bill

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.base.BaseImmersionFragment
import com.quarira.jingshangebchd.ui.home.HomeFragment

class BillFragment : BaseImmersionFragment<ViewDataBinding?>() {
    /**
     * The child fragments are created once per BillFragment and reused, so their state survives
     * switching back and forth.
     */
    var billdetailFragment = BillDetailFragment()
    var homeFragment = HomeFragment()
    var temporarysFragment = TemporarysFragment()
    var manager: FragmentManager? = null
    var fragments = ArrayList<Fragment>()
    /**
     * The child currently on screen; fragmentShow hides it before showing the next one.
     */
    var lastFragment: Fragment? = null
    /**
     * A transaction can be committed only once, so each switch begins a new one and fragmentShow
     * commits it.
     */
    var transaction: FragmentTransaction? = null
    override fun isDataBingEnabled(): Boolean {
        return false
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_bill
    }

    override fun initView() {}
    override fun initData() {
        // The null check makes setup run only once; after any event the listener also sets
        // manager, so later initData calls add nothing twice.
        if (manager==null){
            manager = childFragmentManager
            transaction = manager!!.beginTransaction()
            val bundle1 = Bundle()
            bundle1.putBoolean("isbill", true)
            bundle1.putInt("num",4)
            homeFragment.arguments = bundle1
            transaction!!.add(R.id.fl_bill, billdetailFragment)
            transaction!!.add(R.id.fl_bill, homeFragment)
            transaction!!.add(R.id.fl_bill, temporarysFragment)
            // All three are added now, so later switches usually take the hide/show path in
            // fragmentShow instead of adding.
            transaction!!.show(billdetailFragment).hide(homeFragment).hide(temporarysFragment)
            lastFragment = billdetailFragment
            transaction!!.commit()
        }
    }

    /**
     * Only the visible case is handled; becoming invisible passes nothing to the children.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (lastFragment != null) { //这里必须手动调用一次onHiddenChanged才能保证BillDetailFragment中的onHiddenChanged方法在切换
                lastFragment!!.onHiddenChanged(false)
            }
        }
    }

    override fun initListener() {
        // Observing with this fragment as lifecycle owner delivers events only while it is active.
        // A string that matches no branch begins a transaction that is never committed.
        LiveEventBus.get("bill", String::class.java).observe(this, { s: String ->
            manager = null
            manager = getChildFragmentManager()
            transaction = manager!!.beginTransaction()
            if ("home" == s) {
                val bundle1 = Bundle()
                bundle1.putBoolean("isbill", true)
                bundle1.putInt("num",4)
                homeFragment.arguments = bundle1
                // Custom animations apply only to operations added after this call, so it must
                // come before fragmentShow adds its hide and show. Here the home fragment slides
                // in from the right; "homes" slides the old view out instead.
                transaction!!.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_null
                )
                fragmentShow(homeFragment)
            } else if ("homes" == s) {
                val bundle1 = Bundle()
                bundle1.putBoolean("isbill", true)
                bundle1.putInt("num",4)
                homeFragment.arguments = bundle1
                transaction!!.setCustomAnimations(
                    R.anim.slide_null,
                    R.anim.slide_right_out
                )
                fragmentShow(homeFragment)
            } else if ("bill" == s) {
                manager = getChildFragmentManager()
                val bundle1 = Bundle()
                bundle1.putBoolean("isbill", true)
                homeFragment.arguments = bundle1
                transaction!!.setCustomAnimations(
                    R.anim.slide_null,
                    R.anim.slide_right_out
                )
                fragmentShow(billdetailFragment)
            } else if ("temp" == s) {
                val bundle1 = Bundle()
                bundle1.putInt("num",4)
                bundle1.putBoolean("ishome", false)
                // "temp" and "temps" differ only in the ishome flag, false here and true in the
                // next branch.
                temporarysFragment.setArguments(bundle1)
                transaction!!.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_null
                )
                fragmentShow(temporarysFragment)
            } else if ("temps" == s) {
                transaction!!.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_null
                )
                val bundle1 = Bundle()
                bundle1.putInt("num",4)
                bundle1.putBoolean("ishome", true)
                temporarysFragment.setArguments(bundle1)
                fragmentShow(temporarysFragment)
            }
        })
    }

    /**
     * Expects transaction to be begun and not yet committed, and lastFragment to be non-null when
     * fg is already added. Example: with detail shown, "temp" hides detail, shows temporarys,
     * stores temporarys in lastFragment and commits.
     */
    fun fragmentShow(fg: Fragment) {
        if (fg.isAdded()) {
            // If fg is already lastFragment, the hide and show cancel out and it stays visible.
            transaction!!.hide(lastFragment!!).show(fg)
        } else {
            transaction!!.add(R.id.fl_bill, fg)
        }
        lastFragment = fg
        transaction!!.commit()
    }
}
