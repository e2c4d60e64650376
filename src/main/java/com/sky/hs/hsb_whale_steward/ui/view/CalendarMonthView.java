package com.sky.hs.hsb_whale_steward.ui.view;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting used by the month pickers.
 */
public class CalendarMonthView {
    /** time (milliseconds) formatted with pattern, e.g. ("yyyy-MM", 0) gives "1970-01" in UTC. */
    public static String getTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
