/*
 * Turns server times into display strings and calendar fields. Every string input goes through
 * parse, which takes digits as epoch milliseconds and otherwise tries INPUT_PATTERNS in order. A
 * time that fails to parse comes back unchanged from the format methods and counts as the current
 * moment in the field getters. The class also sizes months and tests whether today falls in a
 * festival window from a fixed table of years.
 */
package com.lanlenex.client.tool;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for display. The server gives a time as milliseconds or as "yyyy-MM-dd HH:mm:ss"
 * (or a leading part of it).
 */
public class TimeTool {

    /**
     * Longer patterns come first: SimpleDateFormat.parse need not use the whole text, so
     * "yyyy-MM-dd" would accept "2024-05-06 12:30:45" and lose its time.
     */
    private static final String[] INPUT_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * Spring Festival days (month, day by year), for the festival window of isChineseNewYear.
     */
    private static final int[][] SPRING_FESTIVAL = {
            {2024, 2, 10}, {2025, 1, 29}, {2026, 2, 17}, {2027, 2, 6}, {2028, 1, 26},
            {2029, 2, 13}, {2030, 2, 3}};

    public static String getDateString(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getDateString(long time) {
        return format(new Date(time), "yyyy-MM-dd");
    }

    public static String getDateTimeString(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String getDateTimeString(long time) {
        return format(new Date(time), "yyyy-MM-dd HH:mm");
    }

    public static String getDateTimeDotString(String time) {
        return format(time, "yyyy.MM.dd HH:mm");
    }

    public static String getTodayDateString() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String getTodayString() {
        return format(new Date(), "yyyyMMdd");
    }

    public static int getYear(String time) {
        return getField(time, Calendar.YEAR);
    }

    public static int getMonth(String time) {
        // Calendar months count from 0, so 1 is added to make January 1.
        return getField(time, Calendar.MONTH) + 1;
    }

    public static int getDay(String time) {
        return getField(time, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(String time) {
        return getField(time, Calendar.HOUR_OF_DAY);
    }

    /**
     * The number of days of the month (1-12) of the year.
     */
    public static int getMaxDay(int year, int month) {
        // clear drops the current time, and day 1 is set so the month cannot roll over; example:
        // year 2024, month 2 gives February, with a maximum of 29.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * True from 20 days before the Spring Festival to its 15th day.
     */
    public static boolean isChineseNewYear() {
        // Each row gives a window from 20 days before the festival day, inclusive, to 15 days
        // after it, exclusive, both at midnight; for the 2025 row, that runs from 9 January up to
        // but not including 13 February. Outside the table's years, the result is false.
        Calendar today = Calendar.getInstance();
        for (int[] day : SPRING_FESTIVAL) {
            Calendar festival = Calendar.getInstance();
            festival.clear();
            festival.set(day[0], day[1] - 1, day[2]);
            Calendar start = (Calendar) festival.clone();
            start.add(Calendar.DAY_OF_MONTH, -20);
            Calendar end = (Calendar) festival.clone();
            end.add(Calendar.DAY_OF_MONTH, 15);
            if (!today.before(start) && today.before(end))
                return true;
        }
        return false;
    }

    private static int getField(String time, int field) {
        Date date = parse(time);
        Calendar calendar = Calendar.getInstance();
        // If parsing fails, the calendar keeps the current time, so the field of the present
        // moment is returned.
        if (date != null)
            calendar.setTime(date);
        return calendar.get(field);
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        // Unparseable text is shown as given, and null is shown as an empty string.
        return date == null ? (time == null ? "" : time) : format(date, pattern);
    }

    private static String format(Date date, String pattern) {
        // A new formatter is made for each call, since SimpleDateFormat keeps mutable state and
        // cannot be shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time))
            return null;
        if (TextUtils.isDigitsOnly(time))
            return new Date(Long.parseLong(time));
        for (String pattern : INPUT_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
