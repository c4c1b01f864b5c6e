/*
 * Formats and parses dates with fixed patterns and the China locale. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.quarira.jingshangebchd.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String parseYmdHms(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String parseYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static Date YmdHmsToDate(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            // Unparsable text yields the current time, so a caller cannot tell bad input from
            // "now".
            return new Date();
        }
    }
}
