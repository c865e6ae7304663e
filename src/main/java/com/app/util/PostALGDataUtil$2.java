/*
 * Records a single impression for a record id and session id. Only the first call per key is kept,
 * and the shared queue is flushed once it holds at least two maps. run() does its work only when
 * cValue, dValue and rid are all non-empty, and otherwise takes the else branch and records
 * nothing. The set of sent keys and the impression queue are static fields on ActionReporter,
 * shared with the other runnables.
 */
package com.app.util;

import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class PostALGDataUtil$2 implements Runnable {
    final /* synthetic */ ActionReporter this$0;
    final /* synthetic */ String val$cValue;
    final /* synthetic */ String val$dValue;
    final /* synthetic */ String val$rid;
    final /* synthetic */ String val$sid;
    final /* synthetic */ String val$taginfo;

    public PostALGDataUtil$2(ActionReporter outer, String taginfo, String cValue, String dValue, String rid, String sid) {
        this.this$0 = outer;
        this.val$taginfo = taginfo;
        this.val$cValue = cValue;
        this.val$dValue = dValue;
        this.val$rid = rid;
        this.val$sid = sid;
    }

    @Override
    public void run() {
        String keyPrefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // All three values must be non-empty (neither null nor ""). If any is missing, control
        // goes to the else branch and the shared set is left unchanged.
        if (!TextUtils.isEmpty(this.val$cValue) && !TextUtils.isEmpty(this.val$dValue) && !TextUtils.isEmpty(this.val$rid)) {
            // The key is built from a builder holding rid, plus sid and the constant 1. Unlike the
            // other runnables, no action value takes part, so each rid and sid pair is recorded
            // once.
            String dedupKey = e_2.o(new StringBuilder().append(this.val$rid), this.val$sid, 1);

            // The set is created on first use and then shared by every runnable that checks it.
            if (ActionReporter.sentKeys == null) {
                ActionReporter.sentKeys = LiveStringUtils.createSyncSet();
            }

            // A key seen before returns here, before the map is built.
            if (ActionReporter.sentKeys.contains(dedupKey)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }

            // The key is recorded before queuing, so a repeat is skipped even if the later flush
            // fails to send.
            ActionReporter.sentKeys.add(dedupKey);

            // Two fixed entries come first: cValue and the current time in seconds.
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$cValue);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());

            // putAndGetString is called with 1 twice, nested, and each decoded result feeds the
            // next call as its key. The final decoded string is the key under which dValue is
            // stored.
            hashMap.put(
                    StringDecoder.decode(
                            LiveStringUtils.putAndGetString(
                                    1,
                                    hashMap,
                                    StringDecoder.decode(
                                            LiveStringUtils.putAndGetString(
                                                    1,
                                                    hashMap,
                                                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                                    "",
                                                    ""
                                            ),
                                            StringDecryptor.decrypt("", "")
                                    ),
                                    "",
                                    ""
                            ),
                            StringDecryptor.decrypt("", "")
                    ),
                    this.val$dValue
            );

            ActionReporter.enqueueImpression(ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION, hashMap);

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            ActionReporter.impressionQueue.size();

            // Unlike the needLimit variant, this path has no way to force a flush. A single queued
            // map stays queued until a second one arrives.
            if (ActionReporter.impressionQueue.size() >= 2) {
                ActionReporter.flushImpressions(this.val$taginfo);
            }

        } else {
            // This branch runs only when a required value was empty. It sends nothing and leaves
            // the set as it was.
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""
            ), StringDecryptor.decrypt("", ""));
        }
    }
}
