/*
 * Serves pages straight from the fragments list, so the count and each page follow that list, and
 * position must lie within it.
 */
package com.quarira.jingshangebchd.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's tab pages, in the order given.
 */
class MainVpAdapter(fm: FragmentManager, behavior: Int, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
