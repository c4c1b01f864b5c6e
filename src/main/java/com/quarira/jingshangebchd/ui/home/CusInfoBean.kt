package com.quarira.jingshangebchd.ui.home

/**
 * One cell of the member's info strip: a label and its value.
 */
class CusInfoBean(var key: String, var value: String?)
