package com.quarira.jingshangebchd.ui.price

/**
 * A category in the brand management strip; select marks the chosen one.
 */
class UserCategoryBean(var name: String, var thumb: String, var cat_id: Int, var select: Boolean)
