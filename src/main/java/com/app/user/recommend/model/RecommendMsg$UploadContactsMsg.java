/*
 * Uploads the user's imported address book, tagged with the app's country code and a sync flag.
 * The constructor stores the flag and the contacts text, attaches the callback and calls build()
 * last. getPostTextParam assembles a three-field form body from the country code, a flag value
 * chosen by isSync and the contacts, and the reply becomes 1 on code 200 or 2 otherwise.
 */
package com.app.user.recommend.model;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.request4.RequestParamEncoder;

public class RecommendMsg$UploadContactsMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Contacts payload sent as the last form field; it must be non-null, because URLEncoder.encode
     * rejects null.
     */
    String mContacts;
    /**
     * Chooses which of two encoded values is sent in the sync field.
     */
    boolean isSync;

    /**
     * 上传导入通讯录
     *
     * @param isSync   是否同步
     * @param mContacts
     * @param callback
     */
    public RecommendMsg$UploadContactsMsg(boolean must, boolean isSync, String mContacts,
            ResultCallback callback) {
        super(must);
        this.isSync = isSync;
        this.mContacts = mContacts;
        this.setCallback(callback);
        build();
    }

    @Override
    public String getPostTextParam() {
        StringBuilder sb = new StringBuilder();
        try {
            // The country code is read from the global common info each time this method runs, not
            // stored at construction.
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(AppGlobals.commonInfo.getCountryCode(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            String syncText;
            String syncKey;
            // Each branch picks an encrypted text and its key; the pair is decoded only after the
            // choice, then URL-encoded like the other values.
            if (isSync) {
                syncText = StringDecryptor.decrypt("", "");
                syncKey = StringDecryptor.decrypt("", "");
            } else {
                syncText = StringDecryptor.decrypt("", "");
                syncKey = StringDecryptor.decrypt("", "");
            }
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(StringDecoder.decode(syncText, syncKey),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode(mContacts,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));


        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name yields an empty body instead of a partial one.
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
