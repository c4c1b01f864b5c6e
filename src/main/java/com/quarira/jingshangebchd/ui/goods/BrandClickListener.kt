/*
 * Handles taps in the brand list and its nested series rows by changing the selection state kept
 * on GoodsFragment, then reloading goods. Tapping the brand that is already selected toggles
 * whether it is expanded. Collapsing it also clears its series choice. Tapping another brand makes
 * it the only selected and expanded one. Every path that reloads first sets page back to 1, clears
 * the spec and attribute filters and puts screenTitleAdapter back on rv_screen. Only then does it
 * call initGoods with fragment.filter, so the reload sees the reset state.
 */
package com.quarira.jingshangebchd.ui.goods

import androidx.recyclerview.widget.RecyclerView
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.weiget.CenterLayoutManager

class BrandClickListener(private val centerLayoutManager: CenterLayoutManager, private val fragment: GoodsFragment) :
    BrandAdapter.onItemClickListener {
    override fun onItemClick(position: Int) {
        centerLayoutManager.scrollToPosition(
            fragment.view?.findViewById(R.id.rv_brands),
            RecyclerView.State(), position
        )
        val brandId = fragment.brandId
        // A second tap on the current brand only flips isShow. Goods are reloaded only when that
        // flip collapses the brand, which resets series to 0 and deselects all of its series.
        if (brandId == fragment.brandList.get(position).id) {
            fragment.brandList.get(position).isShow = !fragment.brandList.get(position).isShow
            fragment.brandAdapter!!.notifyItemChanged(position)
            if (!fragment.brandList.get(position).isShow) {
                fragment.series = 0
                fragment.page = 1
                for (i in 0 until fragment.brandList.get(position).series.size) {
                    fragment.brandList.get(position).series.get(i).isSelect = false
                }
                fragment.specList.clear()
                fragment.attrsList.clear()
                fragment.view!!.findViewById<RecyclerView>(R.id.rv_screen).adapter = fragment.screenTitleAdapter
                fragment.initGoods(fragment.filter)
            }
        } else {
            fragment.brandId = fragment.brandList.get(position).id
            for ((i, x) in fragment.brandList.withIndex()) {
                x.isSelect = i == position
                x.isShow = i == position
                // Series flags of the brand at index 0 are left as they are; the series of every
                // other brand are deselected.
                if (i > 0) {
                    for (bean in x.series) {
                        bean.isSelect = false
                    }
                }
            }
            fragment.brandAdapter!!.notifyDataSetChanged()
            fragment.series = 0
            fragment.page = 1
            fragment.specList.clear()
            fragment.attrsList.clear()
            fragment.view!!.findViewById<RecyclerView>(R.id.rv_screen).adapter = fragment.screenTitleAdapter
            fragment.initGoods(fragment.filter)
        }
    }

    override fun onChildItemClick(childPostion: Int, position: Int) {
        val series = fragment.brandList.get(position).series
        val series1 = fragment.series
        // Tapping the series already in fragment.series does nothing. Otherwise that series
        // becomes the only selected one in this brand, and the filters reset before reloading.
        if (series1 != series.get(childPostion).id) {
            fragment.series = series.get(childPostion).id
            for ((i, bean) in series.withIndex()) {
                bean.isSelect = i == childPostion
            }
            fragment.brandAdapter!!.notifyDataSetChanged()
            fragment.page = 1
            fragment.specList.clear()
            fragment.attrsList.clear()
            fragment.view!!.findViewById<RecyclerView>(R.id.rv_screen).adapter = fragment.screenTitleAdapter
            fragment.initGoods(fragment.filter)
        }
    }

}
