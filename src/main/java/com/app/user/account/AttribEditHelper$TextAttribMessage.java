/*
 * Builds and sends a multipart request carrying the account's text profile fields, the user id and
 * the session token. The constructor fixes the order: the boundary first, then multipart mode,
 * then the body from getRefreshParams, then build(). The optional fields bio, defaultAvatar and
 * inviteCode are added only when they are non-empty. The response is only logged, and
 * onRawResultContent returns 0 whatever the server says.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

import java.net.URLEncoder;
import java.util.Map;

class AttribEditHelper$TextAttribMessage extends SessionManager$BaseSessionHttpMsg2
{
    public AttribEditHelper$TextAttribMessage(final AccountInfo accountInfo, final String inviteCode)
    {
        // No callback is set here, unlike the other message classes in this document.
        super(false);
        // inviteCode must be assigned before getRefreshParams runs, because that method reads it.
        this.inviteCode = inviteCode;
        // The same boundary token goes to toMultipart and to every block in the body, as well as
        // to the closing line.
        this.mBoundary = AttribEditHelper.createTimestampToken();
        this.toMultipart(this.mBoundary);
        final byte[] refreshParams = this.getRefreshParams(accountInfo);
        this.setReqBinaryData(refreshParams);
        final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // Logs the byte length of the finished body.
        com.ralviria.recordlib.service.util.ModuleLog.debug(decode, sb.append(refreshParams.length).toString());
        this.build();
    }
    
    /**
     * Each part is one buildTextBlock with a URL-encoded value; URLEncoder.encode throws
     * NullPointerException on null, so nickName, encodedKey and loginName must be non-null, while
     * the optional fields are guarded by TextUtils.isEmpty.
     */
    private byte[] getRefreshParams(AccountInfo accountInfo)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, ObfuscatedStrings.nickNameKey, URLEncoder.encode(accountInfo.nickName)));
        if (!TextUtils.isEmpty(accountInfo.bio)) {
            sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(accountInfo.bio)));
        }
        sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(accountInfo.encodedKey)));
        sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(accountInfo.loginName)));
        if (!TextUtils.isEmpty(accountInfo.defaultAvatar)) {
            sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(accountInfo.defaultAvatar)));
        }
        if (!TextUtils.isEmpty(this.inviteCode)) {
            sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.inviteCode)));
        }
        // The user id and the session token are appended after all the profile fields.
        sb.append(AttribEditHelper.buildTextBlock(this.mBoundary, ObfuscatedStrings.userIdKey, URLEncoder.encode(AccountManager2.instance.getUserId()))).append(AttribEditHelper.buildTextBlock(this.mBoundary, SessionManager.fieldKey, URLEncoder.encode(SessionManager.instance.getToken())));
        final StringBuilder sb2 = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb2);
        // The closing line is a decoded prefix, the boundary and a newline.
        sb.append(sb2.append(this.mBoundary).append("\n").toString());
        // getBytes() encodes the body with the platform default charset.
        return sb.toString().getBytes();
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
        // Always returns 0, because the response text is logged but never parsed.
        return 0;
    }
    
    private String inviteCode;
    private String mBoundary;
}
