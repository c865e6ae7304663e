/*
 * Posts an edit for one linked social account: the SNS label, the account id and the profile URL
 * from the SnsAccountBO, plus the show and bind-status strings. All of them are URL-encoded into a
 * single form body. The constructor passes the login flag to the base class, stores the values and
 * registers the callback before build(). getGetTextParam returns null, so every field goes in the
 * POST text, and the reply code comes from SocialResponseParser.parseResultCode.
 */
package com.app.user.account.social.model.network;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import app.request4.RequestParamEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.social.sns.SnsNameResolver;

public class SnsBindModel$SnsEditMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * mIsShow and mBindStatus are encoded exactly as given. Their contents are not checked.
     */
    private String mBindStatus;
    private String mIsShow;
    /**
     * Held by reference, so its fields are read each time getPostTextParam runs.
     */
    private SnsAccountBO mSnsAccountBO;

    public SnsBindModel$SnsEditMsg(boolean isLoginRequired, @NonNull String isShow, @NonNull String bindStatus, @NonNull SnsAccountBO snsAccountBO, @NonNull ResultCallback cb) {
        super(isLoginRequired);
        this.mIsShow = isShow;
        this.mBindStatus = bindStatus;
        this.mSnsAccountBO = snsAccountBO;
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
            // snsType is first turned into a label by SnsNameResolver.getSnsLabel and then
            // encoded. The five pairs are appended in a fixed order: label, account id, profile
            // URL, show flag and bind status. Every pair except the last is followed by a decoded
            // separator, and each value uses a charset name decoded on each call.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(SnsNameResolver.getSnsLabel(this.mSnsAccountBO.snsType), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.accountId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.profileUrl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mIsShow, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mBindStatus, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The trimmed text is the whole body. URLEncoder turns spaces into '+', so trim()
            // affects only the decoded pieces at the ends.
            str = sb.toString().trim();
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset sends an empty body instead of a partly built one.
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
