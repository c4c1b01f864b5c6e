/*
 * ViewPager2 adapter that pages through a fixed list of fragments supplied by the caller.
 */
package com.quarira.jingshangebchd.ui.price

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class EGoodsVpAdapter (var list: List<Fragment>,
                       var lifecycle: Lifecycle,
                       var fragmentManager: FragmentManager): FragmentStateAdapter(fragmentManager,lifecycle){

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the list's existing instance, so position must lie within list.
     */
    override fun createFragment(position: Int): Fragment {
        return list.get(position);
    }
}
