package com.quarira.jingshangebchd.ui.mine.manager

/**
 * One tile of the management grid: its caption, icon and the "mine" bus key a tap posts.
 */
class ManagerBean(var title: String, var icon: Int, var key: String)
