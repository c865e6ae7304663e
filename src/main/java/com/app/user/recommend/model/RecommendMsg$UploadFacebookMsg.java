/*
 * Uploads Facebook import data for the logged-in user. The constructor stores the token and
 * content, attaches the callback and calls build() last. getPostTextParam encodes the user id,
 * token and content as a three-field form body, and ResponseCodeParser maps the reply to 1 for
 * code 200 and 2 otherwise.
 */
package com.app.user.recommend.model;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.request4.RequestParamEncoder;

/**
 * 上传导入FB
 */
public class RecommendMsg$UploadFacebookMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Token and content are URL-encoded as given, so both must be non-null, because
     * URLEncoder.encode throws on null.
     */
    String mToken;
    String mContent;


    public RecommendMsg$UploadFacebookMsg(boolean must, String mToken, String mContent,
            ResultCallback callback) {
        super(must);
        this.mToken = mToken;
        this.mContent = mContent;
        this.setCallback(callback);
        build();
    }

    @Override
    public String getPostTextParam() {
        // Each field is a decoded prefix plus the URL-encoded value; the first two fields also get
        // a decoded suffix, and the last does not.
        StringBuilder sb = new StringBuilder();
        try {
            // The user id is read from the account manager each time the body is built.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(AccountManager2.instance.getUserId(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(mToken,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(mContent, StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));


        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name makes the whole body empty.
            e.printStackTrace();
            return "";
        }
        // Surrounding whitespace is trimmed from the final body.
        return sb.toString().trim();
    }


    @Override
    public int onRawResultContent(String content) {
        return ResponseCodeParser.parseResultCode(content);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }
}
