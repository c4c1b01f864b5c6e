/*
 * LitePal-persisted goods row, where img and qrcode may be null.
 */
package com.quarira.jingshangebchd.ui.price

import org.litepal.crud.LitePalSupport

class GoodsListBean(var id:Int, var goodsId:Int,var name:String,var price:String,var img:String?,var qrcode:String?,var check:Boolean) :LitePalSupport(){
}
