/*
 * Uploads one record right away, with no batching and no duplicate check. The record holds value,
 * an optional extra, the current timestamp in seconds and the fixed number 2. The map is
 * compressed by ActionReporter.getCompressedData and sent by uploadGzipped, and an empty value
 * means nothing is sent.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class ReportRunnable implements Runnable {
    final String extra;
    final String value;

    public ReportRunnable(String value, String extra) {
        this.value = value;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public void run() {
        String prefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(this.value)) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
        // When extra is empty its key is left out of the map entirely rather than stored as an
        // empty string.
        if (!TextUtils.isEmpty(this.extra)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extra);
        }
        // The timestamp is taken when the runnable executes, not when it was created.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
        // The fixed 2 is stored under a key produced by putAndGetString, which also receives the
        // map and the fixed 1.
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(1, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), 2);
        ActionReporter.uploadGzipped(ActionReporter.getCompressedData(hashMap));
    }
}
