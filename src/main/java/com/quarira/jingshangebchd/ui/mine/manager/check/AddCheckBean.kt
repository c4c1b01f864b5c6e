package com.quarira.jingshangebchd.ui.mine.manager.check

/**
 * Response of POST inventory: the stock check just created.
 */
class AddCheckBean {
    var response: ResponseBean? = null

    class ResponseBean {
        var inventory: InventoryBean? = null

        class InventoryBean {
            var id: Int = 0
        }
    }
}
