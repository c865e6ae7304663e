/*
 * Requests a page of recommended friends from a given source. The constructor stores the source
 * and paging values, attaches the callback and calls build() last. getPostTextParam encodes the
 * page count and the source into a two-field form body, and ResponseCodeParser maps replies to 1
 * for code 200 and 2 otherwise.
 */
package com.app.user.recommend.model;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.request4.RequestParamEncoder;

public class RecommendMsg$RecFriendsMsg extends SessionManager$BaseSessionHttpMsg2 {

    String mSource;
    int mPageSize;
    int mPageCount;

    public RecommendMsg$RecFriendsMsg(boolean must, String mSource, int mPageSize, int mPageCount,
            ResultCallback callback) {
        super(must);
        this.mSource = mSource;
        this.mPageSize = mPageSize;
        this.mPageCount = mPageCount;
        this.setCallback(callback);
        build();
    }

    @Override
    public String getPostTextParam() {
        // Each field is a decoded prefix plus the URL-encoded value; only the first field also
        // gets a trailing decoded suffix, so nothing follows the last value.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(mPageCount + "",
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            // Concatenating with "" turns a null source into the literal text "null" instead of
            // throwing.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(mSource + "",
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name makes the body empty instead of partial.
            e.printStackTrace();
            return "";
        }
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
