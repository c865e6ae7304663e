/*
 * Counts how often the current user does certain things each day, keeps those counts in
 * CrashPrefs, and sends a one-off event through UaReportDispatcher when a count reaches a set
 * number. saveCount stores each counter as today's formatted date, a separator and the count,
 * under a key built from the counter name and the user id. readCount gives 0 when the stored date
 * is not today, so every counter starts over each day. Every report is gated by canReport, and
 * counters are saved even when reporting is blocked, so a number reached while blocked is not
 * reported later that day.
 */
package com.app.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import app.AppGlobals;
import com.app.livesdk.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class DailyTaskTracker {

    /**
     * Created lazily by getInstance; the class has only static members, so the object holds no
     * state.
     */
    public static volatile DailyTaskTracker instance;

    /**
     * Event names handed to UaReportDispatcher.report; they are computed once when the class
     * loads, so their text exists only at run time.
     */
    public static final String keyDayStart = StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskStart = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskCheck = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyEvent2Day = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyEvent10Day = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyEvent30Day = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyReturnVisit = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEvent = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventAlt = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventJ = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventK = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventM = StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * keyDay3, keyDay5 and keyDay10 are sent by recordDailyLaunch, keyCycle10 by
     * recordCycleProgress and the keyTaskDay constants by recordTaskProgress.
     */
    public static final String keyDay3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyDay5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyDay10 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyCycle10 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskDay3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskDay5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskDay10 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskDay30 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventZ = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventB = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTaskEventD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Events of the first, third and fifth follow of the day (CalvatraCommonInfoImpl counts the follows). */
    public static final String FOLLOW_EVENT_FIRST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FOLLOW_EVENT_THIRD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FOLLOW_EVENT_FIFTH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Watch time of the day (LiveVideoPlayerFragment.onPlayingEveryMinuteCalled): the key of the stage already reported, and the events of 3, 5 and 7 minutes watched. */
    public static final String KEY_WATCH_STAGE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EVENT_WATCH_3_MIN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EVENT_WATCH_5_MIN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EVENT_WATCH_7_MIN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Events of the 20th and the 25th live watched (LiveVideoPlayerFragment counts them per user). */
    public static final String twentiethWatchEvent = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String twentyFifthWatchEvent = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Event of a recharge item tapped on the recharge page. */
    public static final String EVENT_RECHARGE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Event of the gifts sent from the gift panel; reportWithValue carries the amount sent. */
    public static final String SEND_GIFT_TASK = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Event of the badge wall opened from the my page (ClassifyHelperNew$10). */
    public static final String reportKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Adds one to today's counter under CrashPrefs.encryptedKey31 and reports when the new value
     * is exactly 3, 5 or 10. With no count stored for today, the first call gives 1, and the third
     * call reads 2, makes 3 and sends keyDay3. The fourth call gives 4 and sends nothing.
     */
    public static void recordDailyLaunch() {
        String key = CrashPrefs.encryptedKey31;
        long nLaunchs = readCount(key) + 1;
        StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (canReport()) {
            if (nLaunchs == 3) {
                UaReportDispatcher.report(keyDay3, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            if (nLaunchs == 5) {
                UaReportDispatcher.report(keyDay5, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            if (nLaunchs == 10) {
                UaReportDispatcher.report(keyDay10, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        // Saved whether or not a report went out, so the count keeps rising even while canReport
        // is false.
        saveCount(nLaunchs, key);
    }

    /**
     * Same pattern as recordDailyLaunch under CrashPrefs.crashStringT1, with thresholds 3, 5, 10
     * and 30. Because the checks test for equality, each threshold can fire at most once a day.
     */
    public static void recordTaskProgress() {
        String key = CrashPrefs.crashStringT1;
        long complete = readCount(key) + 1;
        StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (canReport()) {
            if (complete == 3) {
                UaReportDispatcher.report(keyTaskDay3, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (complete == 5) {
                UaReportDispatcher.report(keyTaskDay5, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (complete == 10) {
                UaReportDispatcher.report(keyTaskDay10, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (complete == 30) {
                UaReportDispatcher.report(keyTaskDay30, null, null);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        saveCount(complete, key);
    }

    /**
     * Counts progress under encryptedKey32 and, on the tenth step of a day, sends keyCycle10 and
     * writes 1 under encryptedKey33. That flag is read with readCount, which is day-scoped, so it
     * reads as 1 only on the day it was written. The next day it reads 0 and progress can report
     * again.
     */
    public static void recordCycleProgress() {
        // already reported once; nothing more to track
        if (readCount(CrashPrefs.encryptedKey33) == 1) {
            return;
        }
        String key = CrashPrefs.encryptedKey32;
        long progress = 1 + readCount(key);
        StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (canReport()) {
            if (progress == 10) {
                UaReportDispatcher.report(keyCycle10, null, null);
                // Written through saveCount, so the flag carries today's date like any other
                // counter.
                saveCount(1, CrashPrefs.encryptedKey33);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        // Saved even after the report, so later calls that same day see 11, 12 and so on, and are
        // also stopped by the flag check above.
        saveCount(progress, key);
    }

    /**
     * Writes 0 stamped with today's date, so the next recordCycleProgress starts again from 1. The
     * encryptedKey33 flag is left as it is.
     */
    public static void resetCycleProgress() {
        saveCount(0, CrashPrefs.encryptedKey32);
    }

    /**
     * Not synchronized; two threads may each build an object, which is harmless since it carries
     * no state.
     */
    public static DailyTaskTracker getInstance() {
        if (instance == null)
            instance = new DailyTaskTracker();
        return instance;
    }

    /**
     * Builds the preference key exactly as saveCount does, from a fixed prefix, the transformed
     * counter name and the user id, so the two must stay in step. If nothing is stored, the
     * fallback passed to getString is derived from today's date.
     */
    public static long readCount(String key) {
        String uid = AccountManager2.instance.getUserId();
        String dayStr = formatToday();
        key = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(key), uid);
        key = CrashPrefs.getInstance(AppGlobals.application).getString(key, KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(dayStr)));
        // A value that is empty or lacks the separator counts as 0.
        if (TextUtils.isEmpty(key) || !key.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 0;
        }
        String[] items = key.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Only the part before the first separator is compared with today. A value saved on an
        // earlier day gives 0 and a value saved today gives its count. The part after it must be a
        // number, because a NumberFormatException from parseLong is not caught here.
        if (dayStr.equals(items[0]))
            return Long.parseLong(items[1]);
        return 0;
    }

    /**
     * Formats the current time with the device's default time zone and locale. A new formatter is
     * made per call, so no SimpleDateFormat is shared between threads. Its output must not contain
     * the separator, or readCount would split the date itself.
     */
    public static String formatToday() {
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return df.format(new Date());
    }

    /**
     * Reports eventKey only when today's count under countKey goes from 0 to 1. If canReport is
     * false on that first call, the event is not sent for the rest of the day, since later calls
     * see 2, 3 and so on.
     */
    public static void recordEvent(String countKey, String eventKey) {
        long count = readCount(countKey) + 1;
        StringDecoder.decode(KeyedValueHelpers.composeText("", "", KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (count == 1 && canReport()) {
            UaReportDispatcher.report(eventKey, null, null);
            StringDecoder.decode(KeyedValueHelpers.composeText("", "", KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
        saveCount(count, countKey);
    }

    /**
     * Reports are allowed only when the country code is outside group three and commonInfo says
     * the app is authorized. Both are checked on every call, so the answer can change while the
     * app runs.
     */
    public static boolean canReport() {
        return !CountryCodes.isCountryGroupThree(CountryCodes.getCountryCode()) && AppGlobals.commonInfo.isAuthorized();
    }

    /**
     * Parses the account's recentLoginTime as seconds. Any exception during that, such as a
     * missing account or a value that is not a number, gives false.
     */
    public static boolean isSameDay() {
        long t1 = 0;
        try {
            t1 = Long.valueOf(AccountManager2.instance.getCurrentAccount().recentLoginTime);
        } catch (Exception e) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        String dayToday = "";
        // Today's string must be built before the calendar is moved to the login time below,
        // because the same Calendar object is reused.
        dayToday = RendaBexUtils.formatDate(calendar, 1, new StringBuilder(dayToday), "", 6);
        // Seconds are converted to milliseconds here.
        calendar.setTimeInMillis(t1 * 1000);
        String dayLastLoginStr = "";
        dayLastLoginStr = RendaBexUtils.formatDate(calendar, 1, new StringBuilder(dayLastLoginStr), "", 6);
        StringDecoder.decode(KeyedValueHelpers.composeText("", "", KeyedValueHelpers.composeText("", "", KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(dayToday) || TextUtils.isEmpty(dayLastLoginStr)) {
            return false;
        }
        try {
            // Both strings come from the same formatDate call, so they compare as numbers. Equal
            // values mean the same day, and text that is not a number gives false.
            Integer a = Integer.valueOf(dayToday);
            Integer b = Integer.valueOf(dayLastLoginStr);
            return a - b == 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On the first call for a user, the current time is stored under uid plus encryptedText11.
     * Later calls measure the time since then. When it is more than 24 hours and less than 48
     * hours, and the per-user flag still has its default of true, keyReturnVisit is sent once. For
     * example, with a first visit at time T, a call at T+30h reports and a call at T+50h does not.
     */
    public static void checkReturnVisit() {
        String uid = AccountManager2.instance.getUserId();
        long lastDay = CrashPrefs.getInstance(AppGlobals.application).getLong(0, AnchorSubJsonUtils.newStringBuilderFrom(CrashPrefs.getInstance(AppGlobals.application), uid).append(CrashPrefs.encryptedText11).toString());
        if (lastDay == 0) {
            CrashPrefs.getInstance(AppGlobals.application).putLong(System.currentTimeMillis(), uid + CrashPrefs.encryptedText11);
        }
        // lastDay is reused to hold the elapsed milliseconds, not a stored timestamp.
        lastDay = System.currentTimeMillis() - CrashPrefs.getInstance(AppGlobals.application).getLong(0, uid + CrashPrefs.encryptedText11);
        // report once when the user comes back between one and two days after the first visit
        if (CrashPrefs.getInstance(AppGlobals.application).getBoolean(new StringBuilder(AnchorSubJsonUtils.newStringBuilderFrom(
                CrashPrefs.getInstance(AppGlobals.application), uid)).append(CrashPrefs.encryptedText12).toString(), true) && lastDay > 24 * 60 * 60 * 1000L && lastDay < 2 * 24 * 60 * 60 * 1000L) {
            // The flag is cleared before report runs, so if canReport is false at that moment the
            // return visit is never sent.
            CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(uid + CrashPrefs.encryptedText12, false);
            AppGlobals.application.getApplicationContext();
            getInstance();
            report(keyReturnVisit, null, null);
        }
    }

    /**
     * Always stamps the value with today's date, so saving also moves the counter to today. For
     * example, saving 0 today makes readCount return 0 until tomorrow as well.
     */
    public static void saveCount(long count, String key) {
        String uid = AccountManager2.instance.getUserId();
        key = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(key), uid);
        StringBuilder valueBuilder = new StringBuilder();
        valueBuilder.append(formatToday());
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), valueBuilder);
        String value = valueBuilder.append(count).toString();
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(key, value);
    }

    /**
     * Turns a day count supplied by the caller into an event: 2, 10 and 30 map to their events,
     * and any other value leaves the key empty so nothing is sent. Nothing is stored, so calling
     * it twice with the same value reports twice.
     */
    public static void reportMilestone(long days) {
        if (canReport()) {
            String key = "";
            if (days == 2)
                key = keyEvent2Day;
            else if (days == 10)
                key = keyEvent10Day;
            else if (days == 30)
                key = keyEvent30Day;
            if (!TextUtils.isEmpty(key))
                UaReportDispatcher.report(key, null, null);
        }
    }

    /**
     * Passes params and bundle to the dispatcher unchanged, and only when canReport allows it.
     */
    public static void report(String key, HashMap params, Bundle bundle) {
        if (canReport()) {
            UaReportDispatcher.report(key, params, bundle);
            StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Puts value into a new Bundle as its only int, under a name computed at run time, and sends
     * it with params. The Bundle is built even when canReport blocks the send.
     */
    public static void reportWithValue(int value, String key, HashMap params) {
        String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Bundle bund = new Bundle();
        bund.putInt(name, value);
        if (canReport()) {
            UaReportDispatcher.report(key, params, bund);
            StringDecoder.decode(KeyedValueHelpers.composeText("", "", KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }

}
