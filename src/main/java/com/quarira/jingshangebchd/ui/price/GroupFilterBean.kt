/*
 * LitePal-persisted attribute row that links attr_id to cat_id.
 */
package com.quarira.jingshangebchd.ui.price

import org.litepal.crud.LitePalSupport

class GroupFilterBean(var attr_id:Int,var cat_id:Int,var attr_name:String):LitePalSupport() {
}
