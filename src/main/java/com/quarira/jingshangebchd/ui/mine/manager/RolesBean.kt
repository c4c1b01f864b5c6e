package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET users/roles: the roles an assistant can be given.
 */
class RolesBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var list: List<ListBean> = ArrayList()

        class ListBean {
            var id: Int = 0
            var name: String = ""
        }
    }
}
