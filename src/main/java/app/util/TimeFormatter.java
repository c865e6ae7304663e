/*
 * Formats second-based ages and Unix timestamps into localized strings. formatTimeAgo sorts a
 * given age into just-now, minutes, hours, days, weeks, months or years, using fixed 7-day weeks,
 * 28-day months and 336-day years. formatRecentTime measures the age against the current clock and
 * cuts days off at 30. For anything older it falls back to formatDate. getMonthName maps a
 * millisecond time to a month-name resource. All text comes from ResourceManager, with a singular
 * string for a count of 1 and a formatted plural otherwise.
 */
package app.util;

import androidx.core.content.e_2;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormatter {
    /**
     * j is an age in seconds; a negative age also falls under 300 and prints as just now.
     */
    public static String formatTimeAgo(long j) {
        if (j < 300) {
            return ResourceManager.getInstance().getString(R$string.time_desc_just_now);
        }
        if (j < 3600) {
            int i = (int) (j / 60);
            return i == 1 ? ResourceManager.getInstance().getString(R$string.one_minute_ago) : ResourceManager.getInstance().formatString(R$string.several_minutes_ago, e_2.g(i, ""));
        }
        if (j < 86400) {
            // For j = 7300 this gives 7300 / 3600 = 2, formatted with the plural hours string.
            int i2 = (int) (j / 3600);
            return i2 == 1 ? ResourceManager.getInstance().getString(R$string.one_hour_ago) : ResourceManager.getInstance().formatString(R$string.several_hours_ago, e_2.g(i2, ""));
        }
        if (j < 604800) {
            int i3 = (int) (j / 86400);
            return i3 == 1 ? ResourceManager.getInstance().getString(R$string.one_day_ago) : ResourceManager.getInstance().formatString(R$string.several_days_ago, e_2.g(i3, ""));
        }
        if (j < 2419200) {
            // For 20 days (1728000 s), 1728000 / 604800 truncates to 2 weeks.
            int i4 = (int) (j / 604800);
            return i4 == 1 ? ResourceManager.getInstance().getString(R$string.one_week_ago) : ResourceManager.getInstance().formatString(R$string.several_weeks_ago, e_2.g(i4, ""));
        }
        if (j < 29030400) {
            // A month is taken as 28 days, so 60 days (5184000 s) gives 5184000 / 2419200 = 2
            // months.
            int i5 = (int) (j / 2419200);
            return i5 == 1 ? ResourceManager.getInstance().getString(R$string.one_month_ago) : ResourceManager.getInstance().formatString(R$string.several_months_ago, e_2.g(i5, ""));
        }
        // Any age of 336 days or more lands here, counted in whole 336-day years.
        int i6 = (int) (j / 29030400);
        return i6 == 1 ? ResourceManager.getInstance().getString(R$string.one_year_ago) : ResourceManager.getInstance().formatString(R$string.several_years_ago, e_2.g(i6, ""));
    }

    /**
     * Takes seconds and multiplies by 1000 because SimpleDateFormat formats milliseconds. The
     * pattern is decoded at runtime, and a new formatter in the default locale and time zone is
     * built on each call.
     */
    public static String formatDate(long j) {
        return new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(Long.valueOf(j * 1000));
    }

    /**
     * Unlike the other methods, j is in milliseconds here; Date.getMonth gives 0 for January
     * through 11 for December in the default time zone.
     */
    public static String getMonthName(long j) {
        switch (new Date(j).getMonth()) {
            case 0:
                return ResourceManager.getInstance().getString(R$string.jan);
            case 1:
                return ResourceManager.getInstance().getString(R$string.feb);
            case 2:
                return ResourceManager.getInstance().getString(R$string.mar);
            case 3:
                return ResourceManager.getInstance().getString(R$string.apr);
            case 4:
                return ResourceManager.getInstance().getString(R$string.may);
            case 5:
                return ResourceManager.getInstance().getString(R$string.june);
            case 6:
                return ResourceManager.getInstance().getString(R$string.july);
            case 7:
                return ResourceManager.getInstance().getString(R$string.aug);
            case 8:
                return ResourceManager.getInstance().getString(R$string.sep);
            case 9:
                return ResourceManager.getInstance().getString(R$string.oct);
            case 10:
                return ResourceManager.getInstance().getString(R$string.nov);
            case 11:
                return ResourceManager.getInstance().getString(R$string.dec);
            default:
                return "";
        }
    }

    public static String formatRecentTime(long j) {
        // j is a Unix time in seconds; a future timestamp gives a negative age and prints as just
        // now.
        long jCurrentTimeMillis = (System.currentTimeMillis() / 1000) - j;
        if (jCurrentTimeMillis < 300) {
            return ResourceManager.getInstance().getString(R$string.time_desc_just_now);
        }
        if (jCurrentTimeMillis < 3600) {
            int i = (int) (jCurrentTimeMillis / 60);
            return i == 1 ? ResourceManager.getInstance().getString(R$string.one_minute_ago) : ResourceManager.getInstance().formatString(R$string.several_minutes_ago, e_2.g(i, ""));
        }
        if (jCurrentTimeMillis < 86400) {
            int i2 = (int) (jCurrentTimeMillis / 3600);
            return i2 == 1 ? ResourceManager.getInstance().getString(R$string.one_hour_ago) : ResourceManager.getInstance().formatString(R$string.several_hours_ago, e_2.g(i2, ""));
        }
        // Days run up to 30 here, not 7, so 10 days (864000 s) prints as 10 days rather than as
        // weeks.
        if (jCurrentTimeMillis < 2592000) {
            int i3 = (int) (jCurrentTimeMillis / 86400);
            return i3 == 1 ? ResourceManager.getInstance().getString(R$string.one_day_ago) : ResourceManager.getInstance().formatString(R$string.several_days_ago, e_2.g(i3, ""));
        }
        // Ages of 30 days or more show the absolute date of the original timestamp j, not the age.
        return formatDate(j);
    }

}
