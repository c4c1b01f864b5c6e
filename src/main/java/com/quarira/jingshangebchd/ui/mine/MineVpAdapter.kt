package com.quarira.jingshangebchd.ui.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a ViewPager, one fragment each, in list order.
 */
class MineVpAdapter(fm: FragmentManager, behavior: Int, private val list: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position]
}
