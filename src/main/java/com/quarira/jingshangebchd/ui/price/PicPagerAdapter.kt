/*
 * Feeds a fixed list of fragments to FragmentPagerAdapter. That class calls getItem only for
 * positions whose fragment its manager does not already hold.
 */
package com.quarira.jingshangebchd.ui.price

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages through the given fragments.
 */
class PicPagerAdapter(private val fragments: ArrayList<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
