/*
 * Sends a small record holding extra, value and interest straight to the server. It compresses the
 * map with ActionReporter.getCompressedData and uploads it with uploadGzipped, so it skips the
 * impression queue and the duplicate set. An empty extra means nothing is sent.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class InterestRunnable implements Runnable {
    final ActionReporter reporter;
    final String extra;
    final int interest;
    final String value;

    public InterestRunnable(ActionReporter reporter, String extra, String value, int interest) {
        this.reporter = reporter;
        this.extra = extra;
        this.value = value;
        this.interest = interest;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Only extra is checked; value may be empty or null and is still stored.
        if (TextUtils.isEmpty(this.extra)) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extra);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
        // The key for interest comes from two nested putAndGetString calls. These calls also
        // receive the map and the fixed numbers 1 and 30.
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(30, hashMap, StringDecoder.decode(LiveStringUtils.putAndGetString(1, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.interest);
        // Compression and upload happen within this call, with no batching or retry visible here.
        ActionReporter.uploadGzipped(ActionReporter.getCompressedData(hashMap));
    }
}
