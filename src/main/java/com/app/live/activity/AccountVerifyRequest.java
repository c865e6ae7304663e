/*
 * Sends an account name and password as a form-encoded POST body and turns the raw reply into a
 * status number. The constructor stores both credentials, clears the callback and then calls
 * build(). getGetTextParam supplies no GET parameters, and getPostTextParam puts both fields into
 * the body. onRawResultContent logs the reply and returns 1 only when its JSON code field equals
 * 200; every other outcome returns 2.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.app.TextBuilders;

public final class AccountVerifyRequest extends SessionManager$BaseSessionHttpMsg2 {
    public static final String LOG_TAG;
    public final String accountName;
    public final String accountPassword;

    static {
        LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    }

    public AccountVerifyRequest(String accountName, String accountPassword) {
        super(true);
        this.accountName = accountName;
        this.accountPassword = accountPassword;

        // Both fields are already assigned at this point, so anything build() reads through
        // getPostTextParam sees the real credentials.
        this.setCallback((com.app.common.common.ResultCallback) null);
        this.build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return TextBuilders.appendAndBuild("", "",
                androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public final Map getGetTextParam() {
        // Returning null means no query parameters are sent; both credentials travel only in the
        // POST body built below.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), this.accountName);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), this.accountPassword);
        // The map is a HashMap, so the order of the two pairs in the encoded body is not fixed by
        // this code.
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        StringBuilder stringBuilder = new StringBuilder();
        String logMessage = KeyedValueHelpers.appendKeyPrefixed("", "", StringDecryptor.decrypt("",""),
                stringBuilder, content);
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, logMessage);
        // A null or empty reply returns 2 without being parsed.
        if(TextUtils.isEmpty(content)) {
            return 2;
        }

        try {
            // optInt yields 0 when the key is missing or not numeric, so a reply such as
            // {"other":1} returns 2. A reply whose code is 200 returns 1.
            int code = new JSONObject(content).optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            if (code == 200) {
                return 1;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return 2;
    }
}
