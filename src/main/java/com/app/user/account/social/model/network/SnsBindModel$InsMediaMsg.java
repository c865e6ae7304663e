/*
 * Posts a user id and an anchor id as URL-encoded form text and takes the result code from
 * SocialResponseParser.parseResultCode. The constructor passes the login flag to the base class,
 * stores both ids and registers the callback with setCallback before build(). getGetTextParam
 * returns null, so the ids travel only in the POST text.
 */
package com.app.user.account.social.model.network;

import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import app.request4.RequestParamEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class SnsBindModel$InsMediaMsg extends SessionManager$BaseSessionHttpMsg2 {
    String mAnchorId;
    String mUserId;

    public SnsBindModel$InsMediaMsg(boolean login, String userId, String anchorId, ResultCallback cb) {
        super(login);
        this.mUserId = userId;
        this.mAnchorId = anchorId;
        setCallback(cb);
        build();
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public String getPostTextParam() {
        String str;
        StringBuilder sb = new StringBuilder();
        try {
            // Each id is URL-encoded with a charset name that is decoded on every call. The two
            // ids are joined with decoded key and separator pieces in a fixed order: the user id
            // first, then the anchor id with no trailing separator.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mUserId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mAnchorId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // trim() removes only whitespace at either end of the joined text.
            str = sb.toString().trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    @Override
    public int onRawResultContent(String content) {
        return SocialResponseParser.parseResultCode(content);
    }
}
