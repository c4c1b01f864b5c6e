/*
 * Holds a page index and title for MainActivity's "title" event channel.
 */
package com.quarira.jingshangebchd.ui

class TitleBean (vpnum: Int, title: String){

    var vpnum = vpnum
    var title = title

}
