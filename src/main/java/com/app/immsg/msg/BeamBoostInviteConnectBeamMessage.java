/*
 * Carries six strings (a video id, a host URL, name, description and uid, plus an advanced flag)
 * and moves them between JSON bytes, a JSON string and a Parcel. The byte[] and String
 * constructors read all six from JSON. encode and the Parcel constructor handle only the first
 * five, so the advanced flag comes through only the two JSON constructors or its setter. Both
 * probabilities let the message go out and show only when the given total is zero or less.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import crypto.StringCipher;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class BeamBoostInviteConnectBeamMessage extends BaseContent {
    /**
     * Resolved once when the class loads and shared by every instance through getMessageTag.
     */
    public static final String MESSAGE_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private String videoId;
    private String liveHostUrl;
    private String liveHostName;
    private String liveHostDesc;
    private String liveHostUid;
    /**
     * Kept as a string; isAdvanced() turns it into a boolean by comparing it with a fixed value.
     */
    private String isAdvanced;

    public BeamBoostInviteConnectBeamMessage() {

    }

    /**
     * Reads five strings in this exact order: video id, host name, host URL, description, uid;
     * whatever writes the Parcel must use the same order, and isAdvanced is not read, so it stays
     * null.
     */
    public BeamBoostInviteConnectBeamMessage(Parcel in) {
        setVideoId(ParcelUtils.readFromParcel(in));
        setLiveHostName(ParcelUtils.readFromParcel(in));
        setLiveHostUrl(ParcelUtils.readFromParcel(in));
        setLiveHostDesc(ParcelUtils.readFromParcel(in));
        setLiveHostUid(ParcelUtils.readFromParcel(in));
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Returns 0 for any positive total and 1 otherwise, e.g. total 3 gives 0, while total 0 or -1
     * gives 1; probabilityOfShow below keeps the same rule.
     */
    @Override
    public double probabilityOfSend(int total) {
        if (total > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public double probabilityOfShow(int total) {
        if (total > 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Decodes the bytes with a fixed charset name, then reads all six fields with optString, which
     * yields an empty string for a missing key.
     */
    public BeamBoostInviteConnectBeamMessage(byte[] data) {
        String jsonStr = null;
        try {
            // On an unsupported charset the exception is only printed, and jsonStr stays null when
            // it is handed to JSONObject.
            jsonStr = new String(data, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // If parsing throws here, none of the setters below run and every field stays null;
            // the exception is printed, not rethrown.
            JSONObject jsonObject = new JSONObject(jsonStr);
            setVideoId(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setLiveHostName(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setLiveHostUrl(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setLiveHostDesc(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setLiveHostUid(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setIsAdvanced(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a JSON object from five fields plus whatever writeCommonDataToJson adds, then returns
     * its text as bytes in a fixed charset, or null if that charset is unsupported; isAdvanced is
     * not written.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put drops a key whose value is null, so unset fields are left out rather
            // than written as null.
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveHostUrl);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveHostName);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveHostDesc);
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveHostUid);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // A put failure is logged and encoding carries on with the keys added so far.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        try {
            return jsonObject.toString().getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Assigns the fields directly instead of through the setters; a malformed string is logged and
     * leaves every field null.
     */
    public BeamBoostInviteConnectBeamMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            videoId = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            liveHostUrl = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            liveHostName = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            liveHostDesc = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            liveHostUid = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            isAdvanced = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public String getIsAdvanced() {
        return isAdvanced;
    }

    public void setIsAdvanced(String isAdvanced) {
        this.isAdvanced = isAdvanced;
    }

    public String getLiveHostDesc() {
        return liveHostDesc;
    }

    public void setLiveHostDesc(String liveHostDesc) {
        this.liveHostDesc = liveHostDesc;
    }

    public String getLiveHostName() {
        return liveHostName;
    }

    public void setLiveHostName(String liveHostName) {
        this.liveHostName = liveHostName;
    }

    public String getLiveHostUid() {
        return liveHostUid;
    }

    public void setLiveHostUid(String liveHostUid) {
        this.liveHostUid = liveHostUid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getLiveHostUrl() {
        return liveHostUrl;
    }

    public void setLiveHostUrl(String liveHostUrl) {
        this.liveHostUrl = liveHostUrl;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each call is given the same builder sb, with the fields in declaration order; isAdvanced
        // is not among the values passed.
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, videoId, '\'', "", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, liveHostUrl, '\'', "", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, liveHostName, '\'', "", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, liveHostDesc, '\'', "", ""), sb);
        return android.support.v4.media.a_2.q(sb, liveHostUid, "'}");
    }

    /**
     * True only when the stored string equals a fixed value; the constant is the receiver of
     * equals, so a null flag gives false instead of throwing.
     */
    public boolean isAdvanced() {
        return StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(getIsAdvanced());
    }
}
