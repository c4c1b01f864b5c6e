/*
 * Parameter record persisted through LitePal: id, name, image location and value.
 */
package com.quarira.jingshangebchd.ui.price

import org.litepal.crud.LitePalSupport

class ParamBean(var id:Int,var name:String,var img:String,var value:String):LitePalSupport()
