package com.quarira.jingshangebchd.ui.goods

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

// Wrapping row layout that leaves vertical scrolling to the enclosing list
class NonScrollFlexLayoutManager(context: Context) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {

    /**
     * Returning false leaves vertical drags to the enclosing list instead of this grid.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
