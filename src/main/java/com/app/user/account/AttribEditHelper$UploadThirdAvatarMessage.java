/*
 * Uploads avatar image bytes as a multipart body and, on success, stores the URL string returned
 * by the server as the account's faceUrl. The body has the shared layout: the user id under the
 * nickNameKey and userIdKey parts, the session token, one file part and a closing boundary line,
 * all in one exact-size buffer. The constructor creates the boundary, builds and attaches the
 * body, logs its length, and calls build() last. onRawResultContent returns 1 after saving, and 2
 * if loadStatus fails or the nested path is missing.
 */
package com.app.user.account;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AttribEditHelper$UploadThirdAvatarMessage extends SessionManager$BaseSessionHttpMsg2
{
    public AttribEditHelper$UploadThirdAvatarMessage(final boolean b, final Bitmap mAvatarBitmap, final byte[] array, final ResultCallback callback)
    {
        super(b);
        this.mAvatarBitmap = mAvatarBitmap;
        this.setCallback(callback);
        // The boundary is created before getRefreshParams, which embeds it in each part and in the
        // closing line.
        this.mBoundary = AttribEditHelper.createTimestampToken();
        this.toMultipart(this.mBoundary);
        final byte[] refreshParams = this.getRefreshParams(array);
        this.setReqBinaryData(refreshParams);
        final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug(decode, sb.append(refreshParams.length).toString());
        this.build();
    }
    
    private byte[] getRefreshParams(final byte[] array) {
        final AccountManager2 instance = AccountManager2.instance;
        // The nickNameKey part carries getUserId(), the same value as the userIdKey part.
        final byte[] bytes = AttribEditHelper.buildTextBlock(this.mBoundary, ObfuscatedStrings.nickNameKey, URLEncoder.encode(instance.getUserId())).getBytes();
        final byte[] bytes2 = AttribEditHelper.buildTextBlock(this.mBoundary, SessionManager.fieldKey, URLEncoder.encode(SessionManager.instance.getToken())).getBytes();
        final byte[] bytes3 = AttribEditHelper.buildTextBlock(this.mBoundary, ObfuscatedStrings.userIdKey, URLEncoder.encode(instance.getUserId())).getBytes();
        final byte[] array2 = AttribEditHelper.buildPayloadWithBytes(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), array, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        final StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        final String string = android.support.v4.media.a_2.q(sb, this.mBoundary, "\n");
        // For example, text parts of 90, 60 and 90 bytes, a 3000-byte file part and a 40-character
        // closing line give a capacity of 3280.
        final ByteBuffer allocate = ByteBuffer.allocate(string.length() + (bytes.length + bytes2.length + bytes3.length + array2.length));
        allocate.put(bytes);
        allocate.put(bytes2);
        allocate.put(bytes3);
        allocate.put(array2);
        // The closing line's bytes go last, after the file part, and fill the buffer exactly.
        allocate.put(string.getBytes());
        return allocate.array();
    }
    
    /**
     * Returns false for empty text, invalid JSON or a decoded status value that does not match.
     */
    private boolean loadStatus(final String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            return new JSONObject(s).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    @Override
    public String getBaseUrl()
    {
        final StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
    
    @Override
    public Map<String, String> getGetTextParam()
    {
        return null;
    }
    
    @Override
    public String getPostTextParam()
    {
        return null;
    }
    
    @Override
    public int onRawResultContent(final String s)
    {
        final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final StringBuilder sb = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(decode, AnchorSubJsonUtils.buildLogLine("", "", StringDecryptor.decrypt("", ""), sb, s));
        if (!this.loadStatus(s)) {
            return 2;
        }
        try {
            // The two getJSONObject steps throw JSONException on a missing level, and optString on
            // the last level gives an empty string for an absent key, which then replaces faceUrl.
            final String optString = new JSONObject(s).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            final AccountManager2 instance = AccountManager2.instance;
            // Only faceUrl changes on the object returned by clone(), and saveAccount commits it.
            final AccountInfo clone = instance.getCurrentAccount().clone();
            clone.faceUrl = optString;
            instance.saveAccount(clone);
            // value is read but not used
            final int status = AttribEditHelper.DEFAULT_VALUE;
            return 1;
        }
        catch (JSONException ex) {
            // Only JSONException is caught, so a null current account would propagate to the
            // caller.
            ex.printStackTrace();
            return 2;
        }
    }
    
    private Bitmap mAvatarBitmap;
    private String mBoundary;
}
