package com.quarira.jingshangebchd.ui.price

/**
 * One price cell of the lens price table. relation is the goods id behind the cell, -1 or 0 for none.
 */
class PriceBean(var qrcode: String, var price: String, var relation: Int, var parentName: String)
