package com.app.util;

import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class PostALGDataUtil$2 implements Runnable {
    final /* synthetic */ PostAlgDataUtil this$0;
    final /* synthetic */ String val$cValue;
    final /* synthetic */ String val$dValue;
    final /* synthetic */ String val$rid;
    final /* synthetic */ String val$sid;
    final /* synthetic */ String val$taginfo;

    public PostALGDataUtil$2(PostAlgDataUtil outer, String taginfo, String cValue, String dValue, String rid, String sid) {
        this.this$0 = outer;
        this.val$taginfo = taginfo;
        this.val$cValue = cValue;
        this.val$dValue = dValue;
        this.val$rid = rid;
        this.val$sid = sid;
    }

    @Override
    public void run() {
        String keyPrefix = PostAlgDataUtil.keyPrefixA;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (!TextUtils.isEmpty(this.val$cValue) && !TextUtils.isEmpty(this.val$dValue) && !TextUtils.isEmpty(this.val$rid)) {
            String dedupKey = e_2.o(new StringBuilder().append(this.val$rid), this.val$sid, 1);

            if (PostAlgDataUtil.sentKeys == null) {
                PostAlgDataUtil.sentKeys = LiveStringUtils.createSyncSet();
            }

            if (PostAlgDataUtil.sentKeys.contains(dedupKey)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }

            PostAlgDataUtil.sentKeys.add(dedupKey);

            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$cValue);
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PostAlgDataUtil.timestampSeconds());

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

            PostAlgDataUtil.enqueueImpression(PostALGDataUtil$LIST_TYPE.T_BROSACASE_IMPRESSION, hashMap);

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            PostAlgDataUtil.impressionQueue.size();

            if (PostAlgDataUtil.impressionQueue.size() >= 2) {
                PostAlgDataUtil.flushImpressions(this.val$taginfo);
            }

        } else {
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
