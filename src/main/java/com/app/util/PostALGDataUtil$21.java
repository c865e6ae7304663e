/*
 * Reports one action for a push id and uploads it straight away as a batch of one. It does not use
 * ActionReporter's shared impression queue. run() checks the required values, skips keys already
 * in the static set, builds the map, wraps it in a new queue of its own and uploads the serialized
 * queue gzipped.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

class PostALGDataUtil$21 implements Runnable {
    final /* synthetic */ ActionReporter this$0;
    final /* synthetic */ int val$act;
    final /* synthetic */ String val$cValue;
    final /* synthetic */ String val$dValue;
    final /* synthetic */ String val$push_id;
    final /* synthetic */ String val$taginfo;

    public PostALGDataUtil$21(ActionReporter outer, String taginfo, String cValue, String dValue, String pushId, int act) {
        this.this$0 = outer;
        this.val$taginfo = taginfo;
        this.val$cValue = cValue;
        this.val$dValue = dValue;
        this.val$push_id = pushId;
        this.val$act = act;
    }

    @Override
    public void run() {
        String keyPrefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The required values are cValue, dValue and push_id. If any is null or "", nothing is
        // recorded or sent.
        if (TextUtils.isEmpty(this.val$cValue) || TextUtils.isEmpty(this.val$dValue) || TextUtils.isEmpty(this.val$push_id)) {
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
        // The key is push_id followed by act. For example, "p7" and 1 give "p71", so each push id
        // and action pair is sent once per set.
        String dedupKey = this.val$push_id + this.val$act;
        // The shared set is created on first use and is common to all the runnables that check it.
        if (ActionReporter.sentKeys == null) {
            ActionReporter.sentKeys = LiveStringUtils.createSyncSet();
        }
        // A repeated key returns here, before any map is built.
        if (ActionReporter.sentKeys.contains(dedupKey)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The key is recorded before the upload runs.
        ActionReporter.sentKeys.add(dedupKey);
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$cValue);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
        // The decoded result of putAndGetString with 1 becomes the key for the act call that
        // stores dValue.
        String nextKey = StringDecoder.decode(LiveStringUtils.putAndGetString(1, hashMap,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""),
                StringDecryptor.decrypt("", ""));
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.val$act, hashMap, nextKey, "", ""), StringDecryptor.decrypt("", "")), this.val$dValue);
        // A fresh local queue holds only this map, so the batch passed to serializeQueue always
        // has one entry.
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        linkedBlockingQueue.add(hashMap);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        linkedBlockingQueue.size();
        // Serialization and upload both run on this thread, with no batching or size threshold.
        ActionReporter.uploadGzipped(ActionReporter.serializeQueue(linkedBlockingQueue));
    }
}
