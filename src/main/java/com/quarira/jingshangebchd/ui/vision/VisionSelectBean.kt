package com.quarira.jingshangebchd.ui.vision

/**
 * One value of the optometry value picker. number is the page (of 20 values) it stands on.
 */
class VisionSelectBean(var id: Int, var value: String, var select: Boolean, var number: Int)
