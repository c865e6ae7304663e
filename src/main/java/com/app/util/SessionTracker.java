/*
 * Collects timings for one session between a source and a target and sends them once, as a sensor
 * trace through AppGlobals.commonInfo, on a small sample of calls. The constructor stamps
 * startTime and, if a CrashPrefs entry is still empty, writes the start time there as formatted
 * date text, so later trackers leave it as is. Callers set firstTime, secondTime and lastTime on
 * the public fields before calling report, which subtracts them from one another and from
 * startTime. The static keys are decoded once when the class loads and name the fields of the
 * trace.
 */
package com.app.util;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import com.app.apollo.KeyDecoder;
import codec.TextDecoder;

public final class SessionTracker {
    public static final String durationKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String extraKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String firstEventKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String frameCountKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String lastEventKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String secondaryDurationKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sourceKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String startTimeKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String targetKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String traceEventNameKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String typeKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String totalDurationKey = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The three event times stay 0 until set, and report still uses them; with startTime 1000 and
     * firstTime unset, the duration sent is -1000.
     */
    public long firstTime;
    public boolean marked;
    public final boolean isPublisher;
    public long lastTime;
    public volatile boolean reported;
    public long secondTime;
    public final String source;
    public long startTime = System.currentTimeMillis();
    public final String target;

    public SessionTracker(String source2, String target2, boolean isPublisher2) {
        this.source = source2;
        this.target = target2;
        this.isPublisher = isPublisher2;
        if (TextUtils.isEmpty(CrashPrefs.getInstance(AppGlobals.application).getString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""))) {
            // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the boxed
            // startTime formats as a date.
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new SimpleDateFormat(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(Long.valueOf(this.startTime)));
        }
        TextDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public final void report() {
        // nextInt(1000) yields 0 to 999 and 11 of those values pass, so about 1.1% of calls go on.
        if (RandomUtil.random.nextInt(1000) <= 10) {
            // A call that loses the draw leaves reported false, so a later call can still send;
            // once sent, a tracker never reports again.
            if (!this.reported) {
                this.reported = true;
                // Example: startTime 1000, firstTime 1300, secondTime 2000 and lastTime 2600 give
                // 300 here, 600 for the second span and a total of 1600.
                long j2 = this.firstTime - this.startTime;
                long j3 = this.lastTime - this.secondTime;
                TextDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(sourceKey, this.source);
                // Type is 1 for a publisher and 2 otherwise.
                hashMap.put(typeKey, Integer.valueOf(this.isPublisher ? 1 : 2));
                hashMap.put(targetKey, this.target);
                hashMap.put(extraKey, "");
                hashMap.put(startTimeKey, Long.valueOf(this.startTime));
                hashMap.put(firstEventKey, Long.valueOf(this.firstTime));
                // lastEventKey carries secondTime, and frameCountKey carries lastTime.
                hashMap.put(lastEventKey, Long.valueOf(this.secondTime));
                hashMap.put(frameCountKey, Long.valueOf(this.lastTime));
                hashMap.put(durationKey, Long.valueOf(j2));
                hashMap.put(secondaryDurationKey, Long.valueOf(j3));
                // When lastTime is not after firstTime, for example still 0, the total falls back
                // to the first duration.
                hashMap.put(totalDurationKey, Long.valueOf(this.lastTime > this.firstTime ? this.lastTime - this.startTime : j2));
                AppGlobals.commonInfo.createSensorTracer(traceEventNameKey, hashMap);
            }
        }
    }
}
