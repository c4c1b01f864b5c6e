package com.quarira.jingshangebchd.ui.mine.record

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that never scrolls vertically, for lists nested in another list.
 */
class NonScrollingLinearLayoutManager (context: Context) : LinearLayoutManager(context) {

    /**
     * Returning false hands vertical drags to the enclosing list instead.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
