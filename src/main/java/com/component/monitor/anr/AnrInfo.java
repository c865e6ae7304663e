/*
 * Holds one ANR record: timing windows for the launch, check and action phases, the catch type,
 * foreground activity state, the process error log, the main-thread stack with its MD5, a memory
 * report and CPU bitness. toJson flattens the record for transport, writing every number as a
 * string and skipping empty text fields. AnrInfoParser rebuilds a record from the same keys nested
 * under "anrInfo". toString gives a one-line summary followed by optional multi-line log and stack
 * sections.
 */
package com.component.monitor.anr;

import android.text.TextUtils;

import app.memory.MemoryReport;

import org.json.JSONObject;

/**
 * ANR信息
 */
public final class AnrInfo {
    /**
     * Defaults to 1120, the same value APPJniCrashDumper writes as crashCatchVersion;
     * AnrInfoParser overwrites it with the stored value.
     */
    public int catchVersion = 1120;
    public long timestamp;//ANR发生时的毫秒数
    public int timeoutInterval;//action和check都是同样的时间数，这是时间数的值

    /**
     * Read by toString: 1 prints the action window, 2 prints the check window, and 3 prints the
     * action window labelled WATCHDOG; any other value prints neither.
     */
    public int catchType;//捕获到ANR的类型

    public long launchBeginTime;
    public long launchEndTime;
    public long launchDuration;

    public long checkBeginTime;
    public long checkEndTime;
    public long checkDuration;

    public long actionBeginTime;
    public long actionEndTime;
    public long actionDuration;

    public ActivityState2 foregroundActivityInfo;
    public String processErrorStateLog;
    public String mainThreadStackTrace;//主线程主线程当前点堆栈
    public String mainThreadStackMD5;//主线程当前点堆栈的md5

    public MemoryReport memoryInfo;
    public int cpuArchBits;

    /**
     * Numbers go in as strings, so a timestamp of 1700 becomes "1700"; the parser's getLong and
     * getInt still read them back because org.json coerces numeric strings. Returns null only if a
     * put in the first block throws; failures while adding cpuArchBits or memoryInfo are ignored
     * and the rest of the object is still returned.
     */
    public final JSONObject toJson() {
        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put("timestamp", "" + timestamp);
            appInfo.put("timeoutInterval", "" + timeoutInterval);

            appInfo.put("catchVersion", "" + catchVersion);
            appInfo.put("catchType", "" + catchType);

            appInfo.put("launchBeginTime", "" + launchBeginTime);
            appInfo.put("launchEndTime", "" + launchEndTime);
            appInfo.put("launchDuration", "" + launchDuration);

            appInfo.put("checkBeginTime", "" + checkBeginTime);
            appInfo.put("checkEndTime", "" + checkEndTime);
            appInfo.put("checkDuration", "" + checkDuration);

            appInfo.put("actionBeginTime", "" + actionBeginTime);
            appInfo.put("actionEndTime", "" + actionEndTime);
            appInfo.put("actionDuration", "" + actionDuration);

            // The nested activity object is added only when both the field and its own toJson
            // result are non-null.
            if (null != foregroundActivityInfo) {
                JSONObject fai = foregroundActivityInfo.toJson();
                if (null != fai) {
                    appInfo.put("foregroundActivityInfo", fai);
                }
            }

            if (!TextUtils.isEmpty(processErrorStateLog)) {
                appInfo.put("processErrorStateLog", processErrorStateLog);
            }

            if (!TextUtils.isEmpty(mainThreadStackTrace)) {
                appInfo.put("mainThreadStackTrace", mainThreadStackTrace);
            }
            if (!TextUtils.isEmpty(mainThreadStackMD5)) {
                appInfo.put("mainThreadStackMD5", mainThreadStackMD5);
            }
        } catch (Exception e) {
            return null;
        }

        // Kept outside the first try so that a failure here cannot turn the whole result into
        // null.
        try {
            appInfo.put("cpuArchBits", "" + cpuArchBits);
        } catch (Exception ignored) {
        }

        if (null != memoryInfo) {
            try {
                appInfo.put("memoryInfo", memoryInfo.toJson());
            } catch (Exception ignored) {
            }
        }

        return appInfo;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ANR_INFO(" + catchVersion + ":" + catchType + ")");
        stringBuilder.append(" NOW(" + timestamp + ")");
        stringBuilder.append(" INTERVAL(" + timeoutInterval + ")");

        // Launch shows the begin time and duration, not the end time; for example, begin 1000 with
        // duration 250 prints LAUNCH(1000:250).
        stringBuilder.append(" LAUNCH(" + launchBeginTime + ":" + launchDuration + ")");

        if (1 == catchType) {
            stringBuilder.append(" ACTION(" + actionBeginTime + ":" + actionDuration + ")");
        } else if (2 == catchType) {
            stringBuilder.append(" CHECK(" + checkBeginTime + ":" + checkDuration + ")");
        } else if (3 == catchType) {
            stringBuilder.append(" WATCHDOG(" + actionBeginTime + ":" + actionDuration + ")");
        }
        if (null != foregroundActivityInfo) {
            stringBuilder.append(" ");
            stringBuilder.append(foregroundActivityInfo.toString());
        }


        if (!TextUtils.isEmpty(processErrorStateLog)) {
            stringBuilder.append("\n" + "PROCESS_ERROR_STATE: ");
            stringBuilder.append(processErrorStateLog);
        }


        if (!TextUtils.isEmpty(mainThreadStackTrace)) {
            stringBuilder.append("\n" + "MAIN_THREAD_TRACE: ");

            // The MD5 is printed on its own line ahead of the trace, and only when a trace exists;
            // an MD5 with an empty trace is not printed at all.
            if (!TextUtils.isEmpty(mainThreadStackMD5)) {
                stringBuilder.append(mainThreadStackMD5);
                stringBuilder.append("\n");
            }

            stringBuilder.append(mainThreadStackTrace);
        }

        return stringBuilder.toString();
    }
}
