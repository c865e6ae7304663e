/*
 * Sends one action for a record id and video id straight to the upload. It does not use the shared
 * impression queue. The constructor takes no outer instance. run() checks for the required values,
 * skips keys already in ActionReporter's static set, builds a map, turns it into signed JSON and
 * uploads it gzipped.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class PostALGDataUtil$19 implements Runnable {
    final /* synthetic */ int val$act;
    final /* synthetic */ String val$cValue;
    final /* synthetic */ String val$dValue;
    final /* synthetic */ String val$rid;
    final /* synthetic */ String val$taginfo;
    final /* synthetic */ String val$vid;

    public PostALGDataUtil$19(String taginfo, String cValue, String dValue, String vid, String rid, int act) {
        this.val$taginfo = taginfo;
        this.val$cValue = cValue;
        this.val$dValue = dValue;
        this.val$vid = vid;
        this.val$rid = rid;
        this.val$act = act;
    }

    @Override
    public void run() {
        String keyPrefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // Here the required values are cValue, dValue and vid, not rid. An empty rid still passes,
        // and it joins the key as "" or "null".
        if (TextUtils.isEmpty(val$cValue) || TextUtils.isEmpty(val$dValue) || TextUtils.isEmpty(val$vid)) {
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

        // The key joins rid, vid and act with no separator. For example, "r1", "v2" and 5 give
        // "r1v25".
        String dedupKey = val$rid + val$vid + val$act;
        // The set is the same static one the other runnables use, so a key recorded by any of them
        // blocks this one too.
        if (ActionReporter.sentKeys == null) {
            ActionReporter.sentKeys = LiveStringUtils.createSyncSet();
        }

        if (ActionReporter.sentKeys.contains(dedupKey)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        // The key is added before the upload is attempted.
        ActionReporter.sentKeys.add(dedupKey);
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), val$cValue);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
        // The decoded result of putAndGetString with 1 becomes the key for the dValue entry that
        // follows.
        String nextKey = StringDecoder.decode(
                LiveStringUtils.putAndGetString(
                        1,
                        hashMap,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        "",
                        ""
                ),
                StringDecryptor.decrypt("", "")
        );
        hashMap.put(
                StringDecoder.decode(
                        LiveStringUtils.putAndGetString(
                                val$act,
                                hashMap,
                                nextKey,
                                "",
                                ""
                        ),
                        StringDecryptor.decrypt("", "")
                ),
                val$dValue
        );

        // The map is serialized by buildSignedJson and passed to uploadGzipped on this thread. It
        // skips the impression queue, so it does not wait for a batch.
        ActionReporter.uploadGzipped(ActionReporter.buildSignedJson(hashMap));
    }
}
