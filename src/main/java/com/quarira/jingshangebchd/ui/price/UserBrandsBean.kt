/*
 * Stores one brand per category with its logo, a selection flag and a putaway value, saved through
 * LitePal.
 */
package com.quarira.jingshangebchd.ui.price

import org.litepal.crud.LitePalSupport

class UserBrandsBean(

    var catId: Int,
    var brandId: Int,
    var brandName: String,
    var brandLogo: String,
    var select: Boolean = false,
    var putaway: Int

) : LitePalSupport()
