/*
 * Date and time patterns written in SimpleDateFormat syntax.
 */
package com.lanlenex.client.model.definition;

public class FormatDef {

    public static final String DATE_FORMAT = "yyyy/MM/dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * hh is the 12-hour clock (01-12) and there is no am/pm marker. Unlike HH in DATE_TIME_FORMAT,
     * 13:00 and 01:00 produce the same text.
     */
    public static final String DATE_TODAY_FORMAT = "yyyy/MM/dd hh";
    public static final String DATE_YEAR = "yyyy";
    public static final String DATE_MONTH = "MM";
    public static final String DATE_DAY = "dd";
    public static final String DATE_HOUR = "hh";
    public static final String DATE_TODAY_TIME_FORMAT = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_DOT = "yyyy.MM.dd";
}
