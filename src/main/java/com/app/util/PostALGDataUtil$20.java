/*
 * Adds one action for a record id and user id to ActionReporter's shared impression queue, without
 * sending anything. run() checks the required values, skips keys already in the static set, builds
 * the same map shape as the other action runnables and enqueues it. It never calls
 * flushImpressions, so the queued map is sent only when a flush happens elsewhere.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class PostALGDataUtil$20 implements Runnable {
    final /* synthetic */ ActionReporter this$0;
    final /* synthetic */ int val$act;
    final /* synthetic */ String val$cValue;
    final /* synthetic */ String val$dValue;
    final /* synthetic */ String val$rid;
    final /* synthetic */ String val$taginfo;
    final /* synthetic */ String val$uid;

    public PostALGDataUtil$20(ActionReporter outer, String taginfo, String cValue, String dValue, String rid, String uid, int act) {
        this.this$0 = outer;
        this.val$taginfo = taginfo;
        this.val$cValue = cValue;
        this.val$dValue = dValue;
        this.val$rid = rid;
        this.val$uid = uid;
        this.val$act = act;
    }

    @Override
    public void run() {
        String keyPrefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // If cValue, dValue or rid is null or "", the method returns before the key is recorded.
        // uid is not checked.
        if (TextUtils.isEmpty(this.val$cValue) || TextUtils.isEmpty(this.val$dValue) || TextUtils.isEmpty(this.val$rid)) {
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
        // No separator is used. For example, rid "9", uid "ab" and act 2 give "9ab2".
        String dedupKey = this.val$rid + this.val$uid + this.val$act;
        // The set is created on first use and is shared with the other runnables.
        if (ActionReporter.sentKeys == null) {
            ActionReporter.sentKeys = LiveStringUtils.createSyncSet();
        }
        // A key already in the set ends the method here.
        if (ActionReporter.sentKeys.contains(dedupKey)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The key is marked before the map is enqueued.
        ActionReporter.sentKeys.add(dedupKey);
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$cValue);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
        // The decoded result of putAndGetString with 1 is used as the key for the next call, which
        // passes act.
        String nextKey = StringDecoder.decode(LiveStringUtils.putAndGetString(1, hashMap,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""),
                StringDecryptor.decrypt("", ""));
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.val$act, hashMap, nextKey, "", ""), StringDecryptor.decrypt("", "")), this.val$dValue);

        // After this call the map sits in impressionQueue, and the method returns without a size
        // check or a flush.
        ActionReporter.enqueueImpression(ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION, hashMap);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ActionReporter.impressionQueue.size();
    }
}
