/*
 * Queues one impression record under T_BROSACASE_IMPRESSION and then calls submitActionReports
 * with tagInfo on every accepted call, with no queue-size threshold. Records are deduplicated
 * through the static ActionReporter.sentKeys set that ImpressionRunnable also uses. The key here
 * is built in rid, uid, act order, so uid "u", rid "r", act 3 gives "ru3" here but "ur3" in
 * ImpressionRunnable.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class SecondaryImpressionRunnable implements Runnable {
    final int act;
    final String extra;
    final boolean isRemoveDuplicates;
    final String rid;
    final String tagInfo;
    final String uid;
    final String value;

    public SecondaryImpressionRunnable(int act, String tagInfo, String value, String extra, String rid, String uid, boolean isRemoveDuplicates) {
        this.act = act;
        this.tagInfo = tagInfo;
        this.value = value;
        this.extra = extra;
        this.rid = rid;
        this.uid = uid;
        this.isRemoveDuplicates = isRemoveDuplicates;
    }

    @Override // java.lang.Runnable
    public void run() {
        String prefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Only value and extra are required; a null uid or rid still builds a key, because Java
        // string concatenation turns null into "null".
        if (!TextUtils.isEmpty(this.value) && !TextUtils.isEmpty(this.extra)) {
            String str = this.rid + this.uid + this.act;
            if (ActionReporter.sentKeys == null) {
                ActionReporter.sentKeys = LiveStringUtils.createSyncSet();
            }
            // Skip entries that were already reported when duplicates should be removed
            if (ActionReporter.sentKeys.contains(str) && this.isRemoveDuplicates) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            // Added even when isRemoveDuplicates is false, so a later call with removal on and the
            // same key returns early.
            ActionReporter.sentKeys.add(str);
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
            String actKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The timestamp's key comes from putAndGetString, which also receives act and the map.
            hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.act, hashMap, actKey, "", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
            // extra is stored under a key produced by putAndGetString, which also receives the
            // fixed 1 and the map.
            hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(1, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.extra);
            ActionReporter.addReportData(ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION, hashMap);
            // Submission follows immediately, so each accepted record triggers a send attempt.
            ActionReporter.submitActionReports(this.tagInfo);
        }
    }
}
