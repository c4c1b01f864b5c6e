/*
 * Gson maps the customer-add answer onto these nested holders. Each field starts with a non-null
 * default, so an absent key leaves an empty string, zero or false rather than null.
 */
package com.quarira.jingshangebchd.ui.home

import com.google.gson.annotations.SerializedName

/**
 * customer-add.st: the member just created.
 */
class CustomerAddBean {
    var response = ResponseBean()

    class ResponseBean {
        var customer = CustomerBean()

        class CustomerBean {
            var id = 0
            var username = ""
            var realname = ""
            var phone = ""
            @SerializedName("create_time")
            var createTime = ""
            var gender = ""
            @SerializedName("avatar_url")
            var avatarUrl = ""
            @SerializedName("is_clerk")
            var isClerk = false
        }
    }
}
