/*
 * Turns Date values into text with fixed patterns, all through the two-argument formatDate; null
 * gives "".
 */
package com.rentefen.tcp.mobile.client.core.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the screens: days, days with time, and message times.
 */
public class DateUtils {

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat per call, so no formatter is shared between threads.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDateTime(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(Date date) {
        return formatDate(date, "MM-dd HH:mm");
    }
}
