// Stand-in for com.luck.picture.lib.tools.DateUtils (PictureSelector 2.x, with this app's day helpers): durations as
// mm:ss and "yyyy-MM-dd" days.
package com.luck.picture.lib.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateUtils {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private DateUtils() {
    }

    /** A duration in ms as minutes:seconds, e.g. 65000 gives "01:05". */
    public static String formatDurationTime(long duration) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** Today as yyyy-MM-dd. */
    public static String getDate() {
        return new SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).format(new Date());
    }

    /** The day before a yyyy-MM-dd day, in the same format. */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return addDays(specifiedDay, -1);
    }

    /** The day after a yyyy-MM-dd day, in the same format. */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return addDays(specifiedDay, 1);
    }

    private static String addDays(String day, int days) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, days);
        return format.format(calendar.getTime());
    }
}
