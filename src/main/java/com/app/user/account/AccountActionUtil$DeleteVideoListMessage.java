/*
 * HTTP message that asks the server to delete a video for a user. It sends no query parameters and
 * a post body built from the video id and user id. It reports success whatever the server answers.
 */
package com.app.user.account;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

import java.util.Map;

import androidx.work.impl.workers.a_2;

class AccountActionUtil$DeleteVideoListMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String mUserId;
    private String mVid;

    public AccountActionUtil$DeleteVideoListMessage(String uid, String vid, ResultCallback callback) {
        super(false);
        mUserId = uid;
        mVid = vid;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        // The body is assembled in two halves and then joined. The first half is videoPrefix, a
        // key entry, the video id and a decoded string. The second half is a key entry,
        // userPrefix, another key entry and the user id.
        StringBuilder builder = new StringBuilder();
        builder.append(ObfuscatedStrings.videoPrefix);
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mVid);
        String decryptedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        builder.append(decryptedKey);
        String prefix = builder.toString();

        StringBuilder builder2 = new StringBuilder();
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), builder2);
        builder2.append(ObfuscatedStrings.userPrefix);
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), builder2);
        builder2.append(mUserId);
        String suffix = builder2.toString();

        return prefix + suffix;
    }

    @Override
    public int onRawResultContent(String content) {
        return 1;
    }
}
