/*
 * Holds the payload of a PK auto-ready message: user ids, the invite user's data, a countdown, PK
 * and link identifiers, and the PK and punishment titles and times. An instance is filled from
 * UTF-style JSON bytes, from a Parcel, or through setters. encode turns it back into JSON bytes
 * with the same nested layout the byte constructor reads. Each path handles the BaseContent common
 * data after its own fields.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PKAutoReadyMsgContent extends BaseContent {
    /**
     * Returned by getMessageTag; the value comes from StringDecryptor at class load.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String uid;
    private String vid;
    /**
     * Stays null when the JSON has no invite object; encode then omits that object too.
     */
    private RendaBexUserData pkAutoInviteData;
    /**
     * Defaults to 15 when the key is missing from the JSON, but stays 0 if parsing fails before it
     * is read.
     */
    private int leftSeconds;
    private String mPKID;
    private String mLinkSig;
    private int mMainLink;

    private String mPKTitle;
    private String mPunishTitle;
    private int mPKTime;
    private int mPunishTime;

    /**
     * The charset name comes from StringDecryptor. If it is unsupported, the exception is
     * swallowed and s stays null before JSON parsing.
     */
    public PKAutoReadyMsgContent(byte[] bs) {
        String s = null;
        try {
            s = new String(bs, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {}
        try {
            JSONObject json = new JSONObject(s);
            JSONObject userJson = json.optJSONObject(StringDecryptor.decrypt("", ""));
            // A missing user object leaves uid and vid null rather than empty.
            if (userJson != null) {
                this.uid = userJson.optString(StringDecryptor.decrypt("", ""), "");
                this.vid = userJson.optString(StringDecryptor.decrypt("", ""), "");
            }
            JSONObject inviteJson = json.optJSONObject(StringDecryptor.decrypt("", ""));
            if (inviteJson != null) {
                this.pkAutoInviteData = new RendaBexUserData();
                this.pkAutoInviteData.parseJson(inviteJson.toString());
                // extra is not written by encode; it is rebuilt here from headImage, so an
                // encode/decode round trip keeps it equal to headImage.
                this.pkAutoInviteData.extra = this.pkAutoInviteData.headImage;
            }
            // Every missing string key falls back to "" and every missing int to 0, except the
            // countdown, which falls back to 15.
            this.leftSeconds = json.optInt(StringDecryptor.decrypt("", ""), 15);
            this.mPKID = json.optString(StringDecryptor.decrypt("", ""), "");
            this.mLinkSig = json.optString(StringDecryptor.decrypt("", ""), "");
            this.mMainLink = json.optInt(StringDecryptor.decrypt("", ""), 0);
            this.mPKTitle = json.optString(StringDecryptor.decrypt("", ""), "");
            this.mPunishTitle = json.optString(StringDecryptor.decrypt("", ""), "");
            this.mPKTime = json.optInt(StringDecryptor.decrypt("", ""), 0);
            this.mPunishTime = json.optInt(StringDecryptor.decrypt("", ""), 0);
            // Common base-class fields are read last, after all type-specific keys.
            readCommonDataFromJson(json);
            return;
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
            return;
        }
    }

    /**
     * Fields are read in a fixed order. Whatever writes the Parcel must write the invite data
     * first, then uid, vid and the rest in this exact order, with the common data last.
     */
    public PKAutoReadyMsgContent(Parcel parcel) {
        this.pkAutoInviteData = ParcelUtils.readFromParcel(parcel, RendaBexUserData.class);
        this.uid = ParcelUtils.readFromParcel(parcel);
        this.vid = ParcelUtils.readFromParcel(parcel);
        this.leftSeconds = ParcelUtils.readIntFromParcel(parcel);
        this.mPKID = ParcelUtils.readFromParcel(parcel);
        this.mLinkSig = ParcelUtils.readFromParcel(parcel);
        this.mMainLink = ParcelUtils.readIntFromParcel(parcel);
        this.mPKTitle = ParcelUtils.readFromParcel(parcel);
        this.mPunishTitle = ParcelUtils.readFromParcel(parcel);
        this.mPKTime = ParcelUtils.readIntFromParcel(parcel);
        this.mPunishTime = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JSONObject userJson = new JSONObject();
        JSONObject inviteJson = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null uid or vid is simply
            // absent from the output.
            userJson.put(StringDecryptor.decrypt("", ""), this.uid);
            userJson.put(StringDecryptor.decrypt("", ""), this.vid);
            // The user object is always written, even when both ids are null and it ends up empty.
            json.put(StringDecryptor.decrypt("", ""), userJson);
            // Only these eight invite fields are serialized. Anything else in RendaBexUserData,
            // such as extra, is not carried.
            if (this.pkAutoInviteData != null) {
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.avatarUrl);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.userId);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.nickname);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.country);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.level);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.points);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.headImage);
                inviteJson.put(StringDecryptor.decrypt("", ""), this.pkAutoInviteData.medal);
                json.put(StringDecryptor.decrypt("", ""), inviteJson);
            }
            json.put(StringDecryptor.decrypt("", ""), this.leftSeconds);
            json.put(StringDecryptor.decrypt("", ""), this.mPKID);
            json.put(StringDecryptor.decrypt("", ""), this.mLinkSig);
            json.put(StringDecryptor.decrypt("", ""), this.mMainLink);
            json.put(StringDecryptor.decrypt("", ""), this.mPKTitle);
            json.put(StringDecryptor.decrypt("", ""), this.mPunishTitle);
            json.put(StringDecryptor.decrypt("", ""), this.mPKTime);
            json.put(StringDecryptor.decrypt("", ""), this.mPunishTime);
            // Common fields are appended after the type-specific keys, mirroring the read order in
            // the byte constructor.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            return null;
        }
        try {
            return json.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getLeftSeconds() {
        return this.leftSeconds;
    }

    public String getLinkSig() {
        return this.mLinkSig;
    }

    public int getMainLink() {
        return this.mMainLink;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getPKID() {
        return this.mPKID;
    }

    public int getPKTime() {
        return this.mPKTime;
    }

    public String getPKTitle() {
        return this.mPKTitle;
    }

    public RendaBexUserData getPkAutoInviteData() {
        return this.pkAutoInviteData;
    }

    public int getPunishTime() {
        return this.mPunishTime;
    }

    public String getPunishTitle() {
        return this.mPunishTitle;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0D;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setLinkSig(String linkSig) {
        this.mLinkSig = linkSig;
    }

    public void setMainLink(int mainLink) {
        this.mMainLink = mainLink;
    }

    public void setPKID(String pkId) {
        this.mPKID = pkId;
    }

    public void setPKTime(int pkTime) {
        this.mPKTime = pkTime;
    }

    public void setPKTitle(String pkTitle) {
        this.mPKTitle = pkTitle;
    }

    public void setPkAutoInviteData(RendaBexUserData pkAutoInviteData) {
        this.pkAutoInviteData = pkAutoInviteData;
    }

    public void setPunishTime(int punishTime) {
        this.mPunishTime = punishTime;
    }

    public void setPunishTitle(String punishTitle) {
        this.mPunishTitle = punishTitle;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        stringBuilder.append(this.pkAutoInviteData);
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(stringBuilder, this.uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(stringBuilder, this.vid, '\'', "", "");
        return e_2.n(stringBuilder, this.leftSeconds, '}');
    }
}
