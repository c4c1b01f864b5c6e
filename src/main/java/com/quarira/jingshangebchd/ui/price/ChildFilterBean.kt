/*
 * LitePal-persisted filter option row with a selection flag.
 */
package com.quarira.jingshangebchd.ui.price

import org.litepal.crud.LitePalSupport

class ChildFilterBean(var id:Int,var value:String,var ed:Int,var filter:String,var selected:Boolean):LitePalSupport() {
}
