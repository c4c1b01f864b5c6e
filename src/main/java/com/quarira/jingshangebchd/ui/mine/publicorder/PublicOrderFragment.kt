package com.quarira.jingshangebchd.ui.mine.publicorder

import com.quarira.jingshangebchd.ui.mine.privateorder.PrivateOrderFragment

/**
 * A page of the mine tab's pager: the store's public third-party channels, each opening its orders.
 */
class PublicOrderFragment : PrivateOrderFragment() {
    override val type = "public"
}
