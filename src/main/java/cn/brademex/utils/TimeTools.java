/*
 * A new formatter per call shares no SimpleDateFormat state between threads; the time zone is the
 * device default.
 */
package cn.brademex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTools {
    /**
     * The time as yyyyMMddHHmmss, so its first eight characters are the date.
     */
    public static String getTimeNum(long timeMillis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(timeMillis));
    }
}
