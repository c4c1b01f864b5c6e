/*
 * Reads the screen size in pixels from the display metrics of the given context's resources, and
 * converts a pixel length to dp.
 */
package com.quarira.jingshangebchd.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds to the nearest dp by adding 0.5 before truncating: 3 px at density 2.0 gives 1.5 +
     * 0.5 = 2.
     */
    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
