/*
 * Reads calendar fields of an epoch millisecond time in the default time zone.
 */
package com.ixravia.shoppingguide.util.date;

import java.util.Calendar;

/** Parts of a time in milliseconds, in the device's time zone. */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    public static int getMonth(long millis) {
        // Calendar months count from 0, so adding 1 gives January as 1.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
