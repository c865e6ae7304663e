/*
 * Sends an email address and a code as query parameters on a session HTTP request and turns the
 * reply into a result code through SocialResponseParser.parseResultCode. The constructor assigns
 * the email, the code and the callback before it calls build(), so anything build reads from these
 * overrides already sees them. No POST body is sent.
 */
package com.app.user.account.social.model.network;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

public class SnsBindModel$EmailBindVerifiMsg extends SessionManager$BaseSessionHttpMsg2 {
    private String code;
    private String email;

    public SnsBindModel$EmailBindVerifiMsg(String email, String code, ResultCallback cb) {
        super(false);
        this.email = email;
        this.code = code;
        this.mCb = cb;
        build();
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<>();
        // The key is decoded first and passed, with the map, to
        // AnchorSubJsonUtils.putUserIdAndDecrypt. That call's return value is decoded again to
        // give the key for the email entry.
        String userIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecoder.decode(AnchorSubJsonUtils.putUserIdAndDecrypt(AccountManager2.instance, map, userIdKey, "", ""), StringDecryptor.decrypt("", "")), this.email);
        // The code is stored under its own decoded key. If that key equals one already in the map,
        // HashMap keeps only this later value.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.code);
        return map;
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public String getPostTextParam() {
        // A null here means no POST text, so both values travel only as query parameters.
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        return SocialResponseParser.parseResultCode(content);
    }
}
