/*
 * Posts a report about one linked social account: eight values from the SnsAccountBO are
 * URL-encoded and joined into one form body. The reply code comes from
 * SocialResponseParser.parseResultCode. The constructor passes the login flag up, stores the
 * AccountInfo and the account object, and sets the callback before build(). getGetTextParam
 * returns null, so all of the data is in the POST text.
 */
package com.app.user.account.social.model.network;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import app.request4.RequestParamEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.social.sns.SnsNameResolver;

public class SnsBindModel$SnsReportMsg extends SessionManager$BaseSessionHttpMsg2 {
    private AccountInfo mAccountInfo;
    private SnsAccountBO mSnsAccountBO;

    public SnsBindModel$SnsReportMsg(boolean isLoginRequired, @NonNull AccountInfo accountInfo, @NonNull SnsAccountBO snsAccountBO, @NonNull ResultCallback cb) {
        super(isLoginRequired);
        this.mAccountInfo = accountInfo;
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
        // The @NonNull annotation does not block null at runtime. A null account object therefore
        // gives an empty body here instead of throwing when its fields are read.
        if (this.mSnsAccountBO == null) {
            return "";
        }
        try {
            // The pairs are appended in a fixed order: account id, nickname, the SNS label from
            // SnsNameResolver.getSnsLabel, avatar URL, profile URL, status, note and extra info.
            // Every pair except the last ends with a decoded separator, so the body has none at
            // the end. Each value is encoded with a charset name decoded on each call.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.accountId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.nickname, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(SnsNameResolver.getSnsLabel(this.mSnsAccountBO.snsType), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.avatarUrl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.profileUrl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.status, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.note, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(this.mSnsAccountBO.extraInfo, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // trim() strips whitespace only at the ends. The encoded values contain no spaces,
            // because URLEncoder writes a space as '+'.
            str = sb.toString().trim();
        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, nothing partial is sent and the body becomes empty.
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    @Override
    public int onRawResultContent(String content) {
        // The same parser is used as in the other bind messages here, so a given reply maps to the
        // same code.
        return SocialResponseParser.parseResultCode(content);
    }
}
