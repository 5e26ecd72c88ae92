/*
 * Static helpers that convert between epoch milliseconds or seconds, strings in caller-supplied
 * SimpleDateFormat patterns, and clock-style duration strings. Most formatters use the device
 * default time zone, while getCutTimeLong and formatterTime force GMT. It also derives a
 * server-minus-client clock offset from an HTTP Date header and adds a stored offset to the local
 * clock.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.text.TextUtils;

import com.squareup.okhttp.Headers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间操作工具
 */
public class TimeUtils {
    public static long getCurTimeLongGMT() {
        return System.currentTimeMillis();
    }

    public static long getCutTimeLong() {
        // Fields run from two-digit year down to second, so the resulting numbers sort in
        // chronological order within one century.
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");   //用自己规定的格式换成string类型
        formatter.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
        String utc = formatter.format(new Date());
        System.out.println("utc:" + utc);
        // The formatter emits only twelve digits, so the value fits in a long and parsing does not
        // fail.
        return Long.parseLong(utc);
    }

    public static String getCurDate(String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        Date curDate = new Date(System.currentTimeMillis());
        return sdf.format(curDate);
    }

    /**
     * 把long型时间变成指定格式的时间
     *
     * @param time
     * @param type
     * @return
     */
    public static String getDateToString(long time, String type) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(type);
        return sf.format(d);
    }

    public static String getSecondDateToString(long time, String type) {
        // Takes epoch seconds rather than milliseconds; e.g. 1 becomes 1000 ms.
        Date d = new Date(time * 1000L);
        SimpleDateFormat sf = new SimpleDateFormat(type);
        return sf.format(d);
    }

    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Defaults to now, so an unparseable string returns the current time instead of throwing.
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Formats a second count as mm:ss below one hour and hh:mm:ss from one hour on, padding each
     * field to two digits except hours of 10 or more; e.g. 75 gives 01:15.
     */
    public static String getTime(int second) {
        if (second < 10) {
            return "00:0" + second;
        }
        if (second < 60) {
            return "00:" + second;
        }
        if (second < 3600) {
            int minute = second / 60;
            second = second - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second + "";
                }
                return "0" + minute + ":" + second + "";
            }

            if (second < 10) {
                return minute + ":0" + second;
            }
            return minute + ":" + second;
        }
        // Here second is at least 3600; e.g. 3725 gives hour 1, leaves 125, then minute 2 and
        // second 5, returned as 01:02:05.
        int hour = second / 3600;
        second = second - hour * 3600;
        int minute = second / 60;
        second = second - minute * 60;
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    return "0" + hour + ":0" + minute + ":0" + second + "";
                }
                return "0" + hour + ":0" + minute + ":" + second + "";

            }
            if (second < 10) {
                return "0" + hour + ":" + minute + ":" + "0" + second + "";
            }

            return "0" + hour + ":" + minute + ":" + second + "";

        }
        if (minute < 10) {
            if (second < 10) {
                return hour + ":0" + minute + ":0" + second + "";
            }
            return hour + ":0" + minute + ":" + second + "";
        }
        if (second < 10) {
            return hour + ":" + minute + ":0" + second + "";
        }
        return hour + ":" + minute + ":" + second + "";
    }

    //转换时间
    public static String formatterTime(long msec) {
        // Treats msec as a duration: the GMT zone keeps any offset out, so 3725000 gives 01:02:05,
        // but HH is hour of day, so 90000000 (25 hours) gives 01:00:00.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));//时间戳转换成时间
        return formatter.format(msec);
    }


    public static String timeStamp2Date(long timestamp, String pattern) {
        // A null or empty pattern falls back to a dotted year-month-day layout with seconds.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy.MM.dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(timestamp));
    }

    /**
     * 获取服务器时间与本地时间的差值（用来同步本地时间和服务器时间）
     *
     * @param headers
     * @return
     */
    public static long getDeltaBetweenServerAndClientTime(Headers headers) {
        // Stays 0 when headers are null, the Date header is absent or empty, or parsing fails.
        long deltaTime = 0;

        if (headers != null) {
            String dateStr = headers.get("Date");
            if (!TextUtils.isEmpty(dateStr)) {
                try {
                    // Matches the RFC 1123 layout of the HTTP Date header; the English locale
                    // keeps day and month names parseable on devices with other default locales.
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);

                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));

                    Date date = sdf.parse(dateStr);
                    if (date != null) {
                        // Positive when the server clock is ahead of the device; e.g. a server
                        // 10000 ms ahead gives +10000.
                        deltaTime = date.getTime() - System.currentTimeMillis();
                    }

                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
            }
        }
        return deltaTime;
    }

    public static long getServerAndLocalTime() {
        // Adds the value stored under requestDate, defaulting to 0L, to the device clock; the cast
        // requires the stored value to be a Long.
        return System.currentTimeMillis() + ((Long) SharedPreferencesUtil.getData("requestDate", 0L));
    }
}
