package com.quarira.jingshangebchd.ui.home

import com.google.gson.annotations.SerializedName

/**
 * new-vision-auxiliary.st: the values each optometry field can take. Sphere and cylinder values
 * carry their own ids; the other lists are plain values.
 */
class VisionAttrBean {
    var response = ResponseBeanX()

    class ResponseBeanX {
        var response = ResponseBean()
    }

    class ResponseBean {
        @SerializedName("a_ball")
        var aBall: List<ValueBean> = ArrayList()
        @SerializedName("a_column")
        var aColumn: List<ValueBean> = ArrayList()
        var axial: List<String> = ArrayList()
        @SerializedName("d_correct")
        var dCorrect: List<String> = ArrayList()
        @SerializedName("s_correct")
        var sCorrect: List<String> = ArrayList()
        var distance: List<String> = ArrayList()
        var add: List<String> = ArrayList()
    }

    class ValueBean {
        var id = 0
        var value = ""
    }
}
