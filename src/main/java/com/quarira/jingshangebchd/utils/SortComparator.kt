package com.quarira.jingshangebchd.utils

import com.quarira.jingshangebchd.ui.mine.manager.BrandsBean

/**
 * Orders brands by their letter (word), "#" after Z, then by full pinyin.
 */
class SortComparator : Comparator<BrandsBean.ResponseBean.BrandsBeanX> {
    override fun compare(o1: BrandsBean.ResponseBean.BrandsBeanX, o2: BrandsBean.ResponseBean.BrandsBeanX): Int {
        val w1 = o1.word ?: "#"
        val w2 = o2.word ?: "#"
        if (w1 != w2) {
            if (w1 == "#") return 1
            if (w2 == "#") return -1
            return w1.compareTo(w2)
        }
        return (o1.pinyin ?: "").compareTo(o2.pinyin ?: "")
    }
}
