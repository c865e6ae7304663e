/*
 * Turns Date values into display strings for chat timestamps, using static SimpleDateFormat
 * instances built from decoded patterns in the static initializer. Most methods first turn a
 * language code into an index: an empty or null code is replaced by a default, its hashCode picks
 * one candidate, BeanHelper.isStringEqual confirms it, and any miss gives -1. The index then
 * chooses which shared format renders the date. formatWeekdayTime and formatTimeOfDay append
 * formatChatTime's result, formatYesterdayTime makes the same time-format choice inside a string
 * resource, and formatRelativeDate compares two dates without any language. Every format is shared
 * static state, created once when the class is first used.
 */
package com.app.letter.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livecommon.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.AppContext;
import com.app.livesdk.StringDecoder;

public final class DateTextUtil {

    /**
     * Same-day format for formatRelativeDate; the pattern comes from a decoded string, and no
     * locale argument means the default locale at class load is used.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    /**
     * Android's date format for AppContext.context, read once at class load, so later changes to
     * the system date setting are not seen; formatRelativeDate falls back to it for dates that are
     * neither today nor yesterday.
     */
    public static final java.text.DateFormat systemDateFormat = DateFormat.getDateFormat(AppContext.context);
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat monthDayFormat;
    public static final SimpleDateFormat yearMonthFormat;
    public static final SimpleDateFormat weekdayFormat;
    /**
     * Time format for languages whose index in formatChatTime and formatYesterdayTime falls
     * outside 0 to 4, including unknown languages at -1.
     */
    public static final SimpleDateFormat shortTimeFormat;
    /**
     * Time format for languages whose index in formatChatTime and formatYesterdayTime is 0 to 4.
     */
    public static final SimpleDateFormat longTimeFormat;
    /**
     * Date prefix in formatTimeOfDay for indices 0 and 1.
     */
    public static final SimpleDateFormat morningTimeFormat;
    /**
     * Fallback date prefix in formatTimeOfDay for indices 7 to 10 and -1; Locale.US keeps any
     * month or day names in English whatever the device locale.
     */
    public static final SimpleDateFormat englishDateFormat;
    /**
     * Date prefix in formatTimeOfDay for indices 2 and 3.
     */
    public static final SimpleDateFormat afternoonFormat;
    /**
     * Date prefix in formatTimeOfDay for indices 4 to 6, also fixed to Locale.US.
     */
    public static final SimpleDateFormat lastWeekFormat;
    /**
     * Used by formatShortDate only for index 7.
     */
    public static final SimpleDateFormat monthFormat;
    /**
     * Fallback in formatShortDate for indices 8 to 10 and for unmatched languages at -1.
     */
    public static final SimpleDateFormat olderDateFormat;
    /**
     * Used by formatShortDate for indices 0 and 1.
     */
    public static final SimpleDateFormat recentTimeFormat;
    /**
     * Used by formatShortDate for indices 2 to 6.
     */
    public static final SimpleDateFormat weekRangeFormat;

    static {
        // Patterns are decoded while the class is initialised, so a failure in StringDecoder or
        // StringDecryptor here stops the class from loading and every later use of it fails.
        dateFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        monthDayFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        yearMonthFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        weekdayFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SimpleDateFormat secondUnusedFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SimpleDateFormat thirdUnusedFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // From here on the locale is passed explicitly; Locale.getDefault() is read once, so a
        // later locale change does not reach these formats.
        shortTimeFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        longTimeFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        morningTimeFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        englishDateFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.US);
        afternoonFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        lastWeekFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.US);
        monthFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        olderDateFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        recentTimeFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        weekRangeFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault());
        // Each format hands the pattern from toLocalizedPattern back to applyPattern, which reads
        // it as a standard pattern; when the locale's pattern letters match the standard ones the
        // pattern stays as it was.
        timeFormat.applyPattern(timeFormat.toLocalizedPattern());
        dateFormat.applyPattern(dateFormat.toLocalizedPattern());
        monthDayFormat.applyPattern(monthDayFormat.toLocalizedPattern());
        yearMonthFormat.applyPattern(yearMonthFormat.toLocalizedPattern());
        weekdayFormat.applyPattern(weekdayFormat.toLocalizedPattern());
        secondUnusedFormat.applyPattern(secondUnusedFormat.toLocalizedPattern());
        thirdUnusedFormat.applyPattern(thirdUnusedFormat.toLocalizedPattern());
        shortTimeFormat.applyPattern(shortTimeFormat.toLocalizedPattern());
        longTimeFormat.applyPattern(longTimeFormat.toLocalizedPattern());
        morningTimeFormat.applyPattern(morningTimeFormat.toLocalizedPattern());
        englishDateFormat.applyPattern(englishDateFormat.toLocalizedPattern());
        afternoonFormat.applyPattern(afternoonFormat.toLocalizedPattern());
        lastWeekFormat.applyPattern(lastWeekFormat.toLocalizedPattern());
        monthFormat.applyPattern(monthFormat.toLocalizedPattern());
        olderDateFormat.applyPattern(olderDateFormat.toLocalizedPattern());
        recentTimeFormat.applyPattern(recentTimeFormat.toLocalizedPattern());
        weekRangeFormat.applyPattern(weekRangeFormat.toLocalizedPattern());
    }

    /**
     * Returns only the time of day; language selects between longTimeFormat and shortTimeFormat,
     * and a null date is passed straight to format.
     */
    public static String formatChatTime(String language, Date date) {
        // TextUtils.isEmpty is true for null as well as for "", so both get the decoded default
        // language and hashCode below never runs on null.
        if (TextUtils.isEmpty(language)) {
            language = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        int index;
        // The hash only narrows the choice; the equality check in each case is what makes the
        // match, so a different string with an equal hash still ends at -1.
        switch (language.hashCode()) {
            case 2029807:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2029838:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2029871:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2029887:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2029977:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2030041:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2030051:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 2030084:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 2030397:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 2030428:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2030454:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 0 to 4 pick longTimeFormat and everything else, -1 included, picks
        // shortTimeFormat; for example a matched code with hash 2030084 gives index 0 and the long
        // form, while one with hash 2030454 gives 9 and the short form.
        return index != 0 && index != 1 && index != 2 && index != 3 && index != 4 ? shortTimeFormat.format(date) : longTimeFormat.format(date);
    }

    /**
     * day numbers run from 1 for Monday to 6 for Saturday; every other value, including 0, 7 or a
     * negative number, gives the Sunday string. Example: day 3 with a date at 14:05 gives the
     * Wednesday resource, a space, then formatChatTime's text.
     */
    public static String formatWeekdayTime(String language, Date date, int day) {
        String weekday;
        switch (day) {
            case 1:
                weekday = ResourceManager.getInstance().getString(R.string.mon);
                break;
            case 2:
                weekday = ResourceManager.getInstance().getString(R.string.tues);
                break;
            case 3:
                weekday = ResourceManager.getInstance().getString(R.string.wednes);
                break;
            case 4:
                weekday = ResourceManager.getInstance().getString(R.string.thurs);
                break;
            case 5:
                weekday = ResourceManager.getInstance().getString(R.string.fri);
                break;
            case 6:
                weekday = ResourceManager.getInstance().getString(R.string.satur);
                break;
            default:
                weekday = ResourceManager.getInstance().getString(R.string.sun);
                break;
        }
        // The weekday word comes from string resources rather than a date pattern, so it follows
        // the app's resources, while the time part follows the language rules of formatChatTime.
        return weekday + " " + formatChatTime(language, date);
    }

    /**
     * Builds a date prefix from language and appends formatChatTime's time, so the language is
     * resolved twice, once here and once inside that call.
     */
    public static String formatTimeOfDay(String language, Date date) {
        if (TextUtils.isEmpty(language)) {
            language = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        int index;
        // The hashes are the same as in formatChatTime but the indices differ, so one language can
        // fall in different groups; for example the code with hash 2029871 gets index 1 here,
        // choosing morningTimeFormat, but 5 in formatChatTime, choosing shortTimeFormat.
        switch (language.hashCode()) {
            case 2029807:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2029838:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2029871:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2029887:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2029977:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2030041:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2030051:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2030084:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 2030397:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 2030428:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 2030454:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        String datePart;
        // Indices 0 and 1, 2 and 3, and 4 to 6 each share a format; 7 to 10 and -1 all fall to
        // englishDateFormat.
        switch (index) {
            case 0:
            case 1:
                datePart = morningTimeFormat.format(date);
                break;
            case 2:
            case 3:
                datePart = afternoonFormat.format(date);
                break;
            case 4:
            case 5:
            case 6:
                datePart = lastWeekFormat.format(date);
                break;
            default:
                datePart = englishDateFormat.format(date);
                break;
        }
        // The original language, or null or empty, is passed on, and formatChatTime applies its
        // own default again.
        return datePart + " " + formatChatTime(language, date);
    }

    /**
     * Returns a date only, with no time appended, chosen from four formats by language index.
     */
    public static String formatShortDate(String language, Date date) {
        if (TextUtils.isEmpty(language)) {
            language = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        int index;
        // Again the same hashes with indices of their own: the code with hash 2029807 gets 1 here,
        // which chooses recentTimeFormat, and the one with hash 2029871 alone gets 7, which
        // chooses monthFormat.
        switch (language.hashCode()) {
            case 2029807:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2029838:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2029871:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 2029887:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2029977:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2030041:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2030051:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2030084:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 2030397:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 2030428:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2030454:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        String result;
        // Five indices, 2 to 6, share weekRangeFormat; any unmatched language ends in
        // olderDateFormat.
        switch (index) {
            case 0:
            case 1:
                result = recentTimeFormat.format(date);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                result = weekRangeFormat.format(date);
                break;
            case 7:
                result = monthFormat.format(date);
                break;
            default:
                result = olderDateFormat.format(date);
                break;
        }
        return result;
    }

    /**
     * Wraps the chosen time in the letter_chat_yesterday resource, which takes the formatted time
     * as its format argument.
     */
    public static String formatYesterdayTime(String language, Date date) {
        if (TextUtils.isEmpty(language)) {
            language = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        int index;
        // This table gives every hash the same index as formatChatTime's table, so a language gets
        // the same long or short time here as in that method.
        switch (language.hashCode()) {
            case 2029807:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2029838:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2029871:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2029887:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2029977:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2030041:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2030051:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 2030084:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 2030397:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 2030428:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2030454:
                if (BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), language)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // As in formatChatTime, indices 0 to 4 use longTimeFormat and the rest use
        // shortTimeFormat.
        return index != 0 && index != 1 && index != 2 && index != 3 && index != 4
                ? ResourceManager.getInstance().getString(R.string.letter_chat_yesterday, shortTimeFormat.format(date))
                : ResourceManager.getInstance().getString(R.string.letter_chat_yesterday, longTimeFormat.format(date));
    }

    /**
     * Gives the time alone when date falls on date2's calendar day, the yesterday string when it
     * falls on the day before, and the system date otherwise; a date after date2 on a later day
     * also gets the system date. Calls to this method are serialised on the class lock, while the
     * other static methods take no lock. Null arguments throw NullPointerException.
     */
    public static synchronized String formatRelativeDate(Date date, Date date2) {
        // Date.getYear, getMonth and getDate read fields in the default time zone, so "same day"
        // means the same local calendar day, not within 24 hours; 23:59 and 00:01 on the next day
        // are different days.
        if (date.getYear() == date2.getYear() && date.getMonth() == date2.getMonth() && date.getDate() == date2.getDate()) {
            return timeFormat.format(date);
        }
        // the day before date2, so that month and year boundaries are handled
        Calendar dayBefore = Calendar.getInstance();
        dayBefore.setTime(date2);
        dayBefore.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.YEAR is the full year but Date.getYear counts from 1900, hence the subtraction;
        // both months start at 0. Example: date2 is 1 January 2024, dayBefore is 31 December 2023,
        // so date must give getYear 123, getMonth 11 and getDate 31 to match.
        if (date.getYear() == dayBefore.get(Calendar.YEAR) - 1900 && date.getMonth() == dayBefore.get(Calendar.MONTH) && date.getDate() == dayBefore.get(Calendar.DAY_OF_MONTH)) {
            return ResourceManager.getInstance().getString(R.string.yesterday);
        }
        // Any other day, past or future, gets the system date format captured at class load, with
        // no time part.
        return systemDateFormat.format(date);
    }
}
