package com.quarira.jingshangebchd.ui.home

import android.view.MotionEvent
import android.view.View

/**
 * Checks fragment.auth per event; nothing is cached when the listener is attached.
 */
class AuthTouchListenerTwo(private val fragment: HomeFragment) : View.OnTouchListener {

    // Consumes the touch (blocking input) while the user is not authorized
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return !fragment.auth
    }
}
