/*
 * Thin wrappers on android.util.Log under one default tag. String.valueOf makes a null message log
 * as the text "null".
 */
package com.quarira.jingshangebchd.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "jingshang";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
