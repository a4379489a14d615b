/*
 * Formats epoch millis in three fixed patterns, using the China locale and the default time zone.
 */
package com.bramerix.steward.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Epoch millis as the texts the lists show.
 */
public class MyDateUtils {

    public static String formatDataTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String formatNoYeanTimes(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    private static String format(String pattern, long millis) {
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
