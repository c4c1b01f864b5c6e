package com.quarira.jingshangebchd.ui.price

/**
 * A column header of the lens price table: its name and how many goods columns it spans.
 */
class CatsBean(var cat: String, var count: Int)
