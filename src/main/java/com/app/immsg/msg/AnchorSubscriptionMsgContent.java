/*
 * Reads a subscription notice from a JSON string once, in the constructor, into read-only fields
 * for the subscribing user, animation URLs, subscription type, revenue, follow days, anniversary
 * and the faces of the user and the anchor. It then logs the raw JSON. There are no setters, so an
 * instance keeps whatever the single parse produced.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.vk.sdk.api.model.b;

import app.log2.DebugLog;

import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class AnchorSubscriptionMsgContent extends AbsBaseMsgContent {

    private static final String TAG = StringDecryptor.decrypt("", "");

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String mUserId;
    private String mUserName;
    private String mSvgaUrl;
    private String mSvgaUrl2;
    private int mSubType;
    private int mRevenue;

    private int followDays;
    private String anniversary;
    private String mVid;

    private String userFace;
    private String anchorFace;

    public String getVid() {
        return mVid;
    }

    public int getFollowDays() {
        return followDays;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getSvgaUrl2() {
        return mSvgaUrl2;
    }

    public int getRevenue() {
        return mRevenue;
    }

    public int getSubType() {
        return mSubType;
    }

    public String getSvgaUrl() {
        return mSvgaUrl;
    }

    public String getUserFace() {
        return userFace;
    }

    public String getAnchorFace() {
        return anchorFace;
    }

    public AnchorSubscriptionMsgContent(String json) {
        // Fields are read in order, and every read except anniversary uses getString or getInt,
        // which throw on a missing key. Any exception, including from a null or malformed string,
        // is caught and ends parsing. For example, if the sub-type key is missing, the IDs, name
        // and both URLs are set, mSubType, mRevenue and followDays stay 0, and the remaining
        // strings stay null.
        try {
            JSONObject jsonObject = new JSONObject(json);
            mUserId = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mVid = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mUserName = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mSvgaUrl = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mSvgaUrl2 = jsonObject.getString(StringDecryptor.decrypt("", ""));
            mSubType = jsonObject.getInt(StringDecryptor.decrypt("", ""));
            mRevenue = jsonObject.getInt(StringDecryptor.decrypt("", ""));
            followDays = jsonObject.getInt(StringDecryptor.decrypt("", ""));
            // optString returns an empty string for a missing key instead of throwing, so this key
            // alone never stops parsing.
            anniversary = jsonObject.optString(StringDecryptor.decrypt("", ""));
            userFace = jsonObject.getString(StringDecryptor.decrypt("", ""));
            anchorFace = jsonObject.getString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }
        // Runs whether or not parsing succeeded.
        DebugLog.logDebug(StringDecryptor.decrypt("", ""), b.i("", "", json, new StringBuilder()), true);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
