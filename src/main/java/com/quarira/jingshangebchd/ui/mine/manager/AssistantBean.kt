/*
 * Nested holders mirror the assistant list JSON: response.list holds one page of users with
 * perPage, and each user comes with its store and roles. All properties start non-null.
 */
package com.quarira.jingshangebchd.ui.mine.manager

/**
 * Response of GET users: one page of shop assistants.
 */
class AssistantBean {
    var response: ResponseBean = ResponseBean()

    class ResponseBean {
        var list: ListBean = ListBean()

        class ListBean {
            var data: List<DataBean> = ArrayList()
            var perPage: Int = 0

            class DataBean {
                var id: Int = 0
                var createTime: String = ""
                var enable: Boolean = false
                var username: String = ""
                var realname: String = ""
                var phone: String = ""
                /**
                 * An absent store leaves an empty StoreBean, so store.title reads "" instead of
                 * failing.
                 */
                var store: StoreBean = StoreBean()
                /**
                 * A user may hold several roles, so roles is a list, and it stays empty when none
                 * are sent.
                 */
                var roles: List<RoleBean> = ArrayList()
                var isSelect: Boolean = false

                class StoreBean {
                    var id: Int = 0
                    var title: String = ""
                }

                class RoleBean {
                    var id: Int = 0
                    var name: String = ""
                }
            }
        }
    }
}
