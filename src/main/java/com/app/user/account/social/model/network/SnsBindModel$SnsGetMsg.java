/*
 * Posts one URL-encoded user id, taken from the AccountInfo passed in, and turns the reply into a
 * result code through SocialResponseParser.parseResultCode. The login flag goes to the base class,
 * and the callback is set before build() runs.
 */
package com.app.user.account.social.model.network;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import app.request4.RequestParamEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class SnsBindModel$SnsGetMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Only its userId field is used, and it is read when getPostTextParam builds the body.
     */
    private AccountInfo mAccountInfo;

    public SnsBindModel$SnsGetMsg(boolean isLoginRequired, @NonNull AccountInfo accountInfo, @NonNull ResultCallback cb) {
        super(isLoginRequired);
        this.mAccountInfo = accountInfo;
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
            // The body is a single key/value pair with no separator after it. The charset name for
            // the encoding is decoded each time this runs.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mAccountInfo.userId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            str = sb.toString().trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the charset is unsupported, the body becomes an empty string.
            str = "";
        }
        return str;
    }

    @Override
    public int onRawResultContent(String content) {
        return SocialResponseParser.parseResultCode(content);
    }
}
