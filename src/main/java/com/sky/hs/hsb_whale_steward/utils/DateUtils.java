package com.sky.hs.hsb_whale_steward.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Timestamps passed as text are epoch seconds; convertTimeToLong answers milliseconds.
 * Date text may be picker text ("2020年05月12日 08:30", "2020年05月", "2020年"), "yyyy/MM/dd" or
 * "yyyy-MM-dd" with an optional time ("2021-03-01T00:00:00"). Text that is no date gives 0 or "".
 */
public class DateUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static Date parse(String s) {
        if (s == null) return null;
        String t = s.trim().replace('年', '-').replace('月', '-').replace("日", "").replace('/', '-').replace('T', ' ').trim();
        if (t.endsWith("-")) t = t.substring(0, t.length() - 1);
        for (String p : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) return d;
        }
        return null;
    }

    private static String seconds(String date) {
        Date d = parse(date);
        return d == null ? "" : String.valueOf(d.getTime() / 1000);
    }

    private static String format(String pattern, String seconds) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    private static Calendar calendar(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }

    /** The picker tag (pattern) names which fields the text holds; the text is read as above. A year-only picker's text may
     *  carry its hidden day wheel after the year ("2023年5日 "): only the year counts. */
    public static long convertTimeToLong(String pattern, String time) {
        Date d = parse("NO_MMDHM".equals(pattern) && time != null ? time.replaceFirst("年.*", "年") : time);
        return d == null ? 0 : d.getTime();
    }

    public static String data2(String date) { return seconds(date); }

    public static String data4(String date) { return seconds(date); }

    public static String data42(String date) { return seconds(date); }

    public static String data5(String date) { return seconds(date); }

    public static String dateToTimestamp3(String date) { return seconds(date); }

    public static String parseTime(String date) { return seconds(date); }

    public static String timesThree(String seconds) { return format("yyyy/MM/dd", seconds); }

    public static String timesFour(String seconds) { return format("yyyy-MM-dd", seconds); }

    public static String timesToYM2(String seconds) { return format("yyyy-MM", seconds); }

    public static String timeMinute(String seconds) { return format("HH:mm", seconds); }

    public static String timeHourMinuteSecond(String seconds) { return format("HH:mm:ss", seconds); }

    public static int getHour(long seconds) {
        return calendar(new Date(seconds * 1000)).get(Calendar.HOUR_OF_DAY);
    }

    /** "yyyy/MM/dd" becomes "yyyy-MM-dd" and "yyyy-MM-dd[Thh:mm:ss]" becomes "yyyy/MM/dd". */
    public static String dayChange(String date) {
        if (date == null) return "";
        if (date.contains("/")) return date.trim().replace('/', '-');
        int t = date.indexOf('T');
        return (t > 0 ? date.substring(0, t) : date).trim().replace('-', '/');
    }

    /** Days from start to end (negative when end is earlier). */
    public static int daysBetween(String start, String end) {
        Date s = parse(start), e = parse(end);
        if (s == null || e == null) return 0;
        return (int) Math.round((e.getTime() - s.getTime()) / 86400000.0);
    }

    /** True when end is not before start. */
    public static boolean endToStart(String start, String end) {
        Date s = parse(start), e = parse(end);
        return s != null && e != null && !e.before(s);
    }

    /** True when second is after first. */
    public static boolean dayOut(String first, String second) {
        Date a = parse(first), b = parse(second);
        return a != null && b != null && b.after(a);
    }

    /** 1: end before start, 2: equal, 3: end after start, 0: either is no date. */
    public static int timeCompare(String start, String end) {
        Date s = parse(start), e = parse(end);
        if (s == null || e == null) return 0;
        return e.before(s) ? 1 : e.equals(s) ? 2 : 3;
    }

    /** Day of week of a date, 1 = Sunday ... 7 = Saturday. */
    public static int getWeekNum(String date) {
        Date d = parse(date);
        return d == null ? 0 : calendar(d).get(Calendar.DAY_OF_WEEK);
    }

    public static String getWeek(String date) {
        int n = getWeekNum(date);
        return n == 0 ? "" : WEEK[n - 1];
    }

    /** Number of days in a month (1-12). */
    public static int getDayNum(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
