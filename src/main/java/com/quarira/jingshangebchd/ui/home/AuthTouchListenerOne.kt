package com.quarira.jingshangebchd.ui.home

import android.view.MotionEvent
import android.view.View

/**
 * Reads fragment.auth on every touch, so input unblocks as soon as auth becomes true.
 */
class AuthTouchListenerOne(private val fragment: HomeFragment) : View.OnTouchListener {

    // Consumes the touch (blocking input) while the user is not authorized
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return !fragment.auth
    }
}
