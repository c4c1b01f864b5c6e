package com.quarira.jingshangebchd.utils

/**
 * Only the "sure" click string is checked; every other click is ignored.
 */
class GetStatusClickListener : MyCustomAlertDialog.OnDialogItemClickListener {
    override fun onItemClickListener(clickStr: String?, tvStr: String?, etStr: String?) {
        if ("sure" == clickStr) {

        }
    }
}
