/*
 * Shows short, long or centred toasts through one helper. The helper ignores a null context and
 * builds each toast on the application context.
 */
package com.quarira.jingshangebchd.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG, false);
    }

    public static void showToastCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, String msg, int duration, boolean center) {
        if (context == null) {
            return;
        }
        // The application context is used, so the toast does not keep a reference to the caller's
        // activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (center) {
            // Centres the toast on screen with no x or y offset; the other two entry points keep
            // the default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
