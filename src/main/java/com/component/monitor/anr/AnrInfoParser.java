/*
 * Rebuilds an AnrInfo from the "anrInfo" object nested in the given JSON, reversing
 * AnrInfo.toJson. Every timing field, plus timestamp, timeoutInterval, catchVersion and catchType,
 * is required: if any is missing or not numeric, the whole parse yields null. The text fields, CPU
 * bits and memory report are optional.
 */
package com.component.monitor.anr;

import app.memory.MemoryReport;

import org.json.JSONObject;

/**
 * 解析ANR信息
 */
public final class AnrInfoParser {
    public static AnrInfo parse(JSONObject appInfo) {
        // Returns null when the key is absent or does not hold a JSON object.
        JSONObject jsonAnrInfo = appInfo.optJSONObject("anrInfo");
        if (null == jsonAnrInfo) {
            return null;
        }
        AnrInfo anrInfo = new AnrInfo();
        try {
            anrInfo.timestamp = jsonAnrInfo.getLong("timestamp");
            anrInfo.timeoutInterval = jsonAnrInfo.getInt("timeoutInterval");

            anrInfo.catchVersion = jsonAnrInfo.getInt("catchVersion");
            anrInfo.catchType = jsonAnrInfo.getInt("catchType");

            anrInfo.launchBeginTime = jsonAnrInfo.getLong("launchBeginTime");
            anrInfo.launchEndTime = jsonAnrInfo.getLong("launchEndTime");
            anrInfo.launchDuration = jsonAnrInfo.getLong("launchDuration");

            anrInfo.checkBeginTime = jsonAnrInfo.getLong("checkBeginTime");
            anrInfo.checkEndTime = jsonAnrInfo.getLong("checkEndTime");
            anrInfo.checkDuration = jsonAnrInfo.getLong("checkDuration");

            anrInfo.actionBeginTime = jsonAnrInfo.getLong("actionBeginTime");
            anrInfo.actionEndTime = jsonAnrInfo.getLong("actionEndTime");
            anrInfo.actionDuration = jsonAnrInfo.getLong("actionDuration");

            JSONObject jsonAfi = jsonAnrInfo.optJSONObject("foregroundActivityInfo");
            if (null != jsonAfi) {
                // The activity object is attached before its fields are read, so if paused or
                // stopped is missing it stays set, with that field and the ones after it left at
                // their defaults; the inner catch keeps this from failing the whole parse.
                anrInfo.foregroundActivityInfo = new ActivityState2();
                try {
                    anrInfo.foregroundActivityInfo.paused = jsonAfi.getInt("paused");
                    anrInfo.foregroundActivityInfo.stopped = jsonAfi.getInt("stopped");
                    anrInfo.foregroundActivityInfo.name = jsonAfi.optString("name");
                    anrInfo.foregroundActivityInfo.parent = jsonAfi.optString("parent");
                } catch (Exception ignored) {
                }
            }

            // optString yields an empty string rather than null for missing keys; AnrInfo's
            // TextUtils.isEmpty checks treat both the same way.
            anrInfo.processErrorStateLog = jsonAnrInfo.optString("processErrorStateLog");
            anrInfo.mainThreadStackTrace = jsonAnrInfo.optString("mainThreadStackTrace");
            anrInfo.mainThreadStackMD5 = jsonAnrInfo.optString("mainThreadStackMD5");
        } catch (Exception e) {
            return null;
        }
        // Read after the try so that a bad or missing value falls back to 0 instead of failing the
        // parse.
        anrInfo.cpuArchBits = jsonAnrInfo.optInt("cpuArchBits", 0);

        JSONObject smi = jsonAnrInfo.optJSONObject("memoryInfo");
        if (null != smi) {
            anrInfo.memoryInfo = new MemoryReport(smi);
        } else {
            anrInfo.memoryInfo = null;
        }

        return anrInfo;
    }
}
