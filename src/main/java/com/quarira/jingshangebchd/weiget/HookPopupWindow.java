package com.quarira.jingshangebchd.weiget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The app's popup window. dismiss2() is the close its buttons call.
 */
public class HookPopupWindow extends PopupWindow {
    public HookPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void dismiss2() {
        dismiss();
    }
}
