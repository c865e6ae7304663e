/*
 * Holds one timed sample of a request to a host: its address, proxy, the wifi and mobile network
 * state, the retry count, and timestamps for each request phase. toReportMap flattens the sample
 * into a map for reporting. Timestamps use 0 to mean a phase was not recorded, so the method turns
 * each phase into a duration and reports 0 whenever a needed timestamp is missing. The map is only
 * built when host is set.
 */
package com.app.http.check;

import android.text.TextUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.HashMap;

public final class HostSampleData {
    public long sequence;
    public String host;
    public String ip;
    public String requestPath;
    public String proxyHost;
    /**
     * May be null; toReportMap then writes four constant entries in place of the values read from
     * this info, and the same holds for mobileInfo.
     */
    public LMNetworkHelper.LMNetworkInfo wifiInfo;
    public LMNetworkHelper.LMNetworkInfo mobileInfo;
    public int retryCount;
    /**
     * Every timestamp below counts as unset while it is 0, and each phase duration is the
     * difference of two of them.
     */
    public long startTime;
    public long endTime;
    /**
     * Used as the end of the sample only when endTime is still 0.
     */
    public long fallbackEndTime;
    public long firstByteTime;
    public long lastByteTime;
    public long connectStartTime;
    public long connectEndTime;
    public long sslStartTime;
    public long requestStartTime;
    public long requestEndTime;
    public long responseStartTime;
    public long responseEndTime;
    public String networkName;
    public String carrierName;

    /**
     * Returns null when host is null or empty, so callers must check the result before using it.
     * Otherwise every entry is written into a fresh map, and the five phase durations come last.
     */
    public final HashMap toReportMap() {
        String host = this.host;
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), this.sequence, ""));
        AnchorSubJsonUtils.putConcatValue(host, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap);
        AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), this.ip, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // TextUtils.isEmpty also treats null as empty, so a missing path or proxy is stored as an
        // empty string rather than null; networkName and carrierName below follow the same rule.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(this.requestPath) ? "" : this.requestPath);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(this.proxyHost) ? "" : this.proxyHost);
        LMNetworkHelper.LMNetworkInfo wifi = this.wifiInfo;
        if (wifi != null) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), wifi.getType() + "");
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.wifiInfo.getInternalType() + "");
            // The same decoding call is made either way, and only the encrypted input differs,
            // chosen by whether the network is active and connected.
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.wifiInfo.isActiveAndConnected() ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), this.wifiInfo.eventChangeCount, ""));
        } else {
            // These four entries match the count written in the branch above, but their values are
            // constants rather than read from a network info.
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        LMNetworkHelper.LMNetworkInfo mobile = this.mobileInfo;
        if (mobile != null) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mobile.getType() + "");
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mobileInfo.getInternalType() + "");
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.mobileInfo.isActiveAndConnected() ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), this.mobileInfo.eventChangeCount, ""));
        } else {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.retryCount, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(this.networkName) ? "" : this.networkName);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(this.carrierName) ? "" : this.carrierName);
        // Phase durations; a phase whose timestamps were not recorded reports 0.
        long end = this.endTime;
        if (0 == end) {
            end = this.fallbackEndTime;
        }
        long start = this.startTime;
        // The total runs from the first byte to the end, or from startTime when no first byte was
        // seen. Example: start 1000, firstByte 0, end 1500 gives 500; with firstByte 1200 it gives
        // 300.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), end <= 0 ? 0L : end - (0 == this.firstByteTime ? start : this.firstByteTime), ""));
        long firstByte = this.firstByteTime;
        // Time between the first and last byte, or 0 if either is unset. Example: firstByte 1200,
        // lastByte 1450 gives 250.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), 0 == firstByte ? 0L : 0 != this.lastByteTime ? this.lastByteTime - firstByte : 0L, ""));
        long connectStart = this.connectStartTime;
        // Connect duration is connectEnd minus connectStart. It is 0 when connectStart is unset,
        // or when connectEnd and sslStart are both unset. Example: 1000 and 1080 give 80.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), 0 == connectStart ? 0L : (0 == this.connectEndTime && 0 == this.sslStartTime) ? 0L : this.connectEndTime - connectStart, ""));
        long requestStart = this.requestStartTime;
        // Request duration, or 0 when either request timestamp is unset. Example: requestStart
        // 1100, requestEnd 1120 gives 20.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), 0 == requestStart ? 0L : 0 != this.requestEndTime ? this.requestEndTime - requestStart : 0L, ""));
        long responseStart = this.responseStartTime;
        // Response duration, or 0 when either response timestamp is unset. Example: responseStart
        // 1200, responseEnd 1450 gives 250.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), 0 == responseStart ? 0L : 0 == this.responseEndTime ? 0L : this.responseEndTime - responseStart, ""));
        return hashMap;
    }
}
