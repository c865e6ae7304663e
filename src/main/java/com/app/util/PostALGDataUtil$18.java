/*
 * Records one user action for a record id and user id as an impression, then sends the queued
 * impressions once enough have built up. The constructor stores the action values, and run() works
 * on them in a fixed order. It checks that the required values are present, skips any key it has
 * already seen, builds a map, adds the map to ActionReporter's impression queue, and flushes that
 * queue. The set of seen keys and the impression queue are static fields on ActionReporter, so
 * every runnable that uses them shares them.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class PostALGDataUtil$18 implements Runnable {
    final /* synthetic */ ActionReporter this$0;
    final /* synthetic */ int val$act;
    final /* synthetic */ String val$cValue;
    final /* synthetic */ String val$dValue;
    final /* synthetic */ boolean val$needLimit;
    final /* synthetic */ String val$rid;
    final /* synthetic */ String val$taginfo;
    final /* synthetic */ String val$uid;

    public PostALGDataUtil$18(ActionReporter outer, int act, String taginfo, String cValue, String dValue, String rid, String uid, boolean needLimit) {
        this.this$0 = outer;
        this.val$act = act;
        this.val$taginfo = taginfo;
        this.val$cValue = cValue;
        this.val$dValue = dValue;
        this.val$rid = rid;
        this.val$uid = uid;
        this.val$needLimit = needLimit;
    }

    @Override
    public void run() {
        String keyPrefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""),
                StringDecryptor.decrypt("", ""));
        // TextUtils.isEmpty treats both null and "" as empty. If any of the three values is
        // missing, the method returns before touching the shared set, so a later call with
        // complete data is still recorded. The uid value is not checked here.
        if (TextUtils.isEmpty(val$cValue) || TextUtils.isEmpty(val$dValue) || TextUtils.isEmpty(val$rid)) {
            StringDecoder.decode(
                    KeyedValueHelpers.resolvePairAfterJson(
                            "",
                            "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        // The three parts are joined with no separator. For example, rid "12", uid "u7" and act 3
        // give "12u73". A null uid is joined as the text "null".
        String dedupKey = val$rid + val$uid + val$act;
        StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""),
                StringDecryptor.decrypt("", ""));
        // The shared set is created on first use by whichever runnable reaches this point first.
        if (ActionReporter.sentKeys == null) {
            ActionReporter.sentKeys = LiveStringUtils.createSyncSet();
        }
        // A repeated key returns here, so nothing is queued or flushed for it.
        if (ActionReporter.sentKeys.contains(dedupKey)) {
            StringDecoder.decode(
                    KeyedValueHelpers.resolvePairAfterJson(
                            "",
                            "",
                            KeyedValueHelpers.resolvePairAfterJson(
                                    "",
                                    "",
                                    StringDecryptor.decrypt("", ""),
                                    "",
                                    ""),
                            "",
                            ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        // The key is marked as sent before the map is built or queued. Any later call with the
        // same rid, uid and act is then skipped.
        ActionReporter.sentKeys.add(dedupKey);
        // The map starts with cValue and the current time in seconds. Two more entries follow
        // through putAndGetString.
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), val$cValue);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
        // The string returned by putAndGetString with 1 is decoded, and the result becomes the key
        // that the next put uses.
        String nextKey = StringDecoder.decode(LiveStringUtils.putAndGetString(1, hashMap,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""),
                StringDecryptor.decrypt("", ""));
        // dValue is stored under a key taken from putAndGetString called with act, so the key
        // depends on the action value.
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(val$act, hashMap, nextKey, "", ""), StringDecryptor.decrypt("", "")),
                val$dValue);
        ActionReporter.enqueueImpression(ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION, hashMap);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ActionReporter.impressionQueue.size();
        // The queue is flushed when it holds two or more maps or when needLimit is true. With one
        // queued map and needLimit false, the method returns and the map waits. With one map and
        // needLimit true, it is flushed at once.
        if (ActionReporter.impressionQueue.size() < 2 && !val$needLimit) {
            return;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ActionReporter.flushImpressions(val$taginfo);
    }
}
