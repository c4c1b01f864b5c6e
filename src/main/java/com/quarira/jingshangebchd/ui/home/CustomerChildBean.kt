package com.quarira.jingshangebchd.ui.home

/**
 * One measure of an optometry record: its label, then the right-eye and left-eye values.
 */
class CustomerChildBean(var title: String, var right: String?, var left: String?)
