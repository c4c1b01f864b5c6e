/*
 * One payment-type row: its type key and whether it is selected.
 */
package com.quarira.jingshangebchd.ui.home

class RechargeBean(  //内容
    var string: String, //判断是否选择
    var select: Boolean
)
