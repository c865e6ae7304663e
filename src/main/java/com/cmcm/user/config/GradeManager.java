/*
 * Keeps grade-prompt state in CrashPrefs: close count, first close time, whether the user has
 * graded, last popup time, live count and total live time. It also keeps in-memory watch, session
 * and live-time counters that restart at zero in each process. Nearly every member is static and
 * works without an instance. The reset that zeroes the stored counters when the app version
 * changes runs only in the private constructor, so it takes effect only once getInstance has been
 * called in the process.
 */
package com.cmcm.user.config;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.app.common.common.MediaUtils;

import java.util.Calendar;

public class GradeManager {
    private static volatile GradeManager instance = null;

    public static boolean enabled;

    /**
     * These counters live only in memory and start from zero in each process; the persisted totals
     * are kept separately by CrashPrefs.
     */
    public static int watchCount = 0;
    public static int sessionCount = 0;
    public static long liveTime = 0;

    private GradeManager() {
        String sCurrentVer = MediaUtils.getVersionName();

        String sCurrentVer2 = MediaUtils.getVersionName();
        // The stored version defaults to the current one, so when no version is stored yet the two
        // match and nothing is reset.
        String sOldVer = CrashPrefs.getInstance(BloodEyeApplication.getContext()).getString("grade_apk_ver", sCurrentVer2);
        // The current version is stored before the comparison, so the reset fires once per version
        // change: with "5.1" stored and "5.2" running, it resets now, and on later launches both
        // read "5.2".
        CrashPrefs.getInstance(BloodEyeApplication.getContext()).putString("grade_apk_ver", sCurrentVer);
        if(!sCurrentVer.equalsIgnoreCase(sOldVer) ) {
            setFirstCloseTime(0);
            setCloseCount(0);

            // CrashPrefs.putLong takes the value first and the key second, and getInt takes the
            // default first; every call in this class follows that order.
            CrashPrefs.getInstance(BloodEyeApplication.getContext()).putLong(0L, "grade_live_time_count");
            CrashPrefs.getInstance(BloodEyeApplication.getContext()).putInt("grade_live_count", 0);

            // The in-memory counters are zeroed as well, so they agree with the reset stored
            // values.
            watchCount = 0;
            sessionCount = 0;
            liveTime = 0;
        }
    }

    /**
     * This is double-checked locking on the volatile field, so at most one instance is built and
     * the version check runs once per process.
     */
    public static GradeManager getInstance() {
        if (instance == null) {
            synchronized (GradeManager.class) {
                if (instance == null) {
                    instance = new GradeManager();
                }
            }
        }
        return instance;
    }

    public static void setEnabled(boolean enabled) {
        GradeManager.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The stored count is today's number of check-ins, but it is taken from watchCount, which
     * counts from this process's start.
     */
    public static void recordCheckin() {
        ++watchCount;
        Calendar c = Calendar.getInstance();
        // The day key is the year and the day of the year joined as plain numbers, with no
        // separator or padding.
        String sWatchTime = "" + c.get(Calendar.YEAR) + c.get(Calendar.DAY_OF_YEAR);
        String time = CrashPrefs.getInstance(BloodEyeApplication.getContext()).getString("checkin_live_time", "");
        // On the same day as the last call, the incremented count is stored. On any other day, or
        // on the first call ever (stored key ""), the count restarts at 1.
        if (sWatchTime.equals(time)) {
            CrashPrefs.getInstance(BloodEyeApplication.getContext()).putInt("checkin_watch_count", watchCount);
        } else {
            watchCount = 1;
            CrashPrefs.getInstance(BloodEyeApplication.getContext()).putInt("checkin_watch_count", 1);
        }

        // The day key is written on every call, so the next call compares against the day of this
        // one.
        CrashPrefs.getInstance(BloodEyeApplication.getContext()).putString("checkin_live_time", sWatchTime);
    }

    public static void setSessionCount(int sessionCount) {
        GradeManager.sessionCount = sessionCount;
    }

    /**
     * This total lives only in memory; addLiveTimeCount is the persisted counterpart.
     */
    public static void addLiveTime(long liveTime) {
        GradeManager.liveTime += liveTime;
    }

    public static int getLiveCount() {
        return CrashPrefs.getInstance(BloodEyeApplication.getContext()).getInt(0, "grade_live_count");
    }

    public static void addLiveTimeCount(long time) {
        // The stored total is read, increased by time and written back, so repeated calls
        // accumulate across launches until a version change zeroes it.
        long sTime = CrashPrefs.getInstance(BloodEyeApplication.getContext()).getLong("grade_live_time_count") + time;
        CrashPrefs.getInstance(BloodEyeApplication.getContext()).putLong(sTime, "grade_live_time_count");
    }

    public static long getLiveTimeCount() {
        return CrashPrefs.getInstance(BloodEyeApplication.getContext()).getLong("grade_live_time_count");
    }

    /**
     * Action 1 counts a close and stamps the first close time only while it is still 0, so that
     * time stays the earliest close since the last reset. Action 2 sets the graded flag for good.
     * Any other value does nothing.
     */
    public static void onGradeAction(int action) {
        if (action == 1) {
            setCloseCount(getCloseCount() + 1);
            if (getFirstCloseTime() == 0) {
                setFirstCloseTime(System.currentTimeMillis());
            }
        } else if (action == 2) {
            CrashPrefs.getInstance(BloodEyeApplication.getContext()).setBoolean("grade_user_has_grade", true);
        }
    }

    /**
     * The constructor calls this with 0 to reset it; onGradeAction treats 0 as "no close recorded
     * yet".
     */
    private static void setFirstCloseTime(long time) {
        CrashPrefs.getInstance(BloodEyeApplication.getContext()).putLong(time, "grade_first_close_time");
    }

    public static long getFirstCloseTime() {
        return CrashPrefs.getInstance(BloodEyeApplication.getContext()).getLong("grade_first_close_time");
    }

    public static boolean hasGrade() {
        return CrashPrefs.getInstance(BloodEyeApplication.getContext()).getBoolean("grade_user_has_grade", false);
    }

    private static void setCloseCount(int count) {
        CrashPrefs.getInstance(BloodEyeApplication.getContext()).putInt("grade_close_count", count);
    }

    public static int getCloseCount() {
        return CrashPrefs.getInstance(BloodEyeApplication.getContext()).getInt(0, "grade_close_count");
    }

    public static void setLastPopupTime(long time) {
        CrashPrefs.getInstance(BloodEyeApplication.getContext()).putLong(time, "grade_last_popup_time");
    }

    public static long getLastPopupTime() {
        return CrashPrefs.getInstance(BloodEyeApplication.getContext()).getLong("grade_last_popup_time");
    }
}
