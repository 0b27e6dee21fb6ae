/*
 * Date helpers. A null date formats as an empty string, and a failed parse falls back to the
 * current time.
 */
package com.gt.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(Date timestamp, String format) {
        return formatDate(timestamp, format, Locale.getDefault());
    }
    public static String formatDate(Date timestamp, String format,
            Locale locale) {
        if (timestamp != null)
            return new SimpleDateFormat(format, locale).format(timestamp);
        return "";
    }
    public static Date parseDate(String date, String format) {
        try {
            // A format without a year gets year 2000 prepended. For example, "03/15" with "MM/dd"
            // parses as "2000/03/15" with "yyyy/MM/dd", which is March 15, 2000.
            if (!format.contains("yy")) {
                // add year
                date = "2000/" + date;
                format = "yyyy/" + format;
            }
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException
                | NullPointerException ex) {
            // A null or unparseable date, or a null format, is logged, and the current time is
            // returned.
            Logger.warnThrowable(DateUtils.class.getSimpleName(), ex);
        }
        return new Date(); // now
    }
    public static Date fromMillis (long mills) {
        return new Date(mills);
    }
}
