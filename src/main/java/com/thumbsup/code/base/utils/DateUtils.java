package com.thumbsup.code.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the dates the app shows; PATTERN is the backend's own date format.
 */
public class DateUtils {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** An empty text for a missing date. */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // across threads. The default locale affects names and digits in patterns that use them.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
