package com.quarira.jingshangebchd.base;

import android.view.View;

/**
 * The click handler that data-bound layouts hand every click to (variable dataClick). Screens
 * subclass it and switch on the view's id.
 */
public class DataBindClick {
    public void onClickView(View v) {
    }
}
