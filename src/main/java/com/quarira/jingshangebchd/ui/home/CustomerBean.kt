/*
 * Gson fills these holders from the member-list answer: data holds one page of DataBean rows and
 * perPage the count reported under per_page.
 */
package com.quarira.jingshangebchd.ui.home

import com.google.gson.annotations.SerializedName

/**
 * customer-index.st: one page of members.
 */
class CustomerBean {
    var response = ResponseBean()

    class ResponseBean {
        var list = ListBean()

        class ListBean {
            var data: List<DataBean> = ArrayList()
            @SerializedName("per_page")
            var perPage = 0
        }
    }
}
