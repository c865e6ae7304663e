/*
 * Holds a marquee message read from a JSON string: fourteen string fields and one int type. The
 * JSON constructor fills every field and then the shared base data. The no-arg constructor leaves
 * the fields for the setters. Getters and setters pass values through unchanged, with no checks.
 * toString lists the string fields in declaration order, each wrapped in single quotes, and ends
 * with the type.
 */
package com.app.immsg.msg;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerfulMarqueeMsg extends AbsBaseMsgContent {
    /**
     * Tag returned by getCMMessageTag; it is decoded once, at class load.
     */
    public static final String CM_MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");
    /**
     * Every string field stays null until a setter or the JSON constructor assigns it.
     */
    private String mBadgeUrl;
    private String mIconUrl;
    private String mNickName;
    private String mContent;
    private String mBgUrl;
    private String mVid;
    private String mUid;
    private String mBorderColor;
    private String mColorStart;
    private String mColorEnd;
    private String mActionUrl;
    private String mFlashUrl;
    private String mWebpUrl;
    private String mExtra;
    /**
     * Stays 0 when the key is absent or not numeric, or when an instance built with the no-arg
     * constructor never gets setmType.
     */
    private int mType;

    /**
     * Leaves all strings null and mType at 0; callers fill the instance through the setters.
     */
    public PowerfulMarqueeMsg() {
    }

    /**
     * Reads each field by key with optString and optInt, so a missing key yields an empty string
     * or 0 instead of throwing. If the text is not valid JSON, parsing fails before any field is
     * set. Every string then stays null rather than empty, and mType stays 0.
     */
    public PowerfulMarqueeMsg(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            this.mBadgeUrl = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mIconUrl = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mNickName = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mContent = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mBgUrl = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mVid = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mUid = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mBorderColor = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mColorStart = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mColorEnd = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mActionUrl = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mFlashUrl = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mWebpUrl = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mExtra = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.mType = jsonObject.optInt(com.app.live.StringDecryptor.decrypt("", ""));
            // Base data is read after the message's own fields, from the same parsed object.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            String jsonError = com.app.live.StringDecryptor.decrypt("", "");
            String errMsg = e.getMessage();
        }

    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * The getters return values exactly as parsed or set. A key absent from the JSON shows up as
     * an empty string, while an instance that was never parsed returns null.
     */
    public String getmActionUrl() {
        return mActionUrl;
    }

    public String getmBadgeUrl() {
        return mBadgeUrl;
    }

    public String getmBgUrl() {
        return mBgUrl;
    }

    public String getmBorderColor() {
        return mBorderColor;
    }

    public String getmColorEnd() {
        return mColorEnd;
    }

    public String getmColorStart() {
        return mColorStart;
    }

    public String getmContent() {
        return mContent;
    }

    public String getmExtra() {
        return mExtra;
    }

    public String getmFlashUrl() {
        return mFlashUrl;
    }

    public String getmIconUrl() {
        return mIconUrl;
    }

    public String getmNickName() {
        return mNickName;
    }

    public int getmType() {
        return mType;
    }

    public String getmUid() {
        return mUid;
    }

    public String getmVid() {
        return mVid;
    }

    public String getmWebpUrl() {
        return mWebpUrl;
    }

    /**
     * The setters store values with no checks, so a caller can put null back into a field that the
     * JSON constructor had set to an empty string.
     */
    public void setmActionUrl(String mActionUrl) {
        this.mActionUrl = mActionUrl;
    }

    public void setmBadgeUrl(String mBadgeUrl) {
        this.mBadgeUrl = mBadgeUrl;
    }

    public void setmBgUrl(String mBgUrl) {
        this.mBgUrl = mBgUrl;
    }

    public void setmBorderColor(String mBorderColor) {
        this.mBorderColor = mBorderColor;
    }

    public void setmColorEnd(String mColorEnd) {
        this.mColorEnd = mColorEnd;
    }

    public void setmColorStart(String mColorStart) {
        this.mColorStart = mColorStart;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmExtra(String mExtra) {
        this.mExtra = mExtra;
    }

    public void setmFlashUrl(String mFlashUrl) {
        this.mFlashUrl = mFlashUrl;
    }

    public void setmIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    public void setmVid(String mVid) {
        this.mVid = mVid;
    }

    public void setmWebpUrl(String mWebpUrl) {
        this.mWebpUrl = mWebpUrl;
    }

    @Override
    public String toString() {
        // Starts with a header text. It then appends each string field, wrapped in single quotes,
        // in declaration order, passing the same two extra string arguments to appendQuotedField
        // for each field.
        StringBuilder sb = new StringBuilder();
        sb.append(com.app.live.StringDecryptor.decrypt("", ""));
        StringBuilderUtils.appendQuotedField(sb, mBadgeUrl, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mIconUrl, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mNickName, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mContent, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mBgUrl, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mVid, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mUid, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mBorderColor, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mColorStart, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mColorEnd, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mActionUrl, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mFlashUrl, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mWebpUrl, '\'', "", "");
        StringBuilderUtils.appendQuotedField(sb, mExtra, '\'', "", "");
        // The last step passes the builder, mType and a closing brace to e_2.n and returns that
        // call's result.
        return e_2.n(sb, mType, '}');
    }
}
