package com.quarira.jingshangebchd.ui.home

/**
 * One chip of the member filter popup.
 */
class ScreenBean(var value: String, var isSelect: Boolean)
