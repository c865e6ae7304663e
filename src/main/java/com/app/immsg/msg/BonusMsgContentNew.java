/*
 * Holds one bonus message's fields and moves them between three forms: explicit constructor
 * arguments, a JSON document encoded as bytes, and an Android Parcel. The byte constructor and
 * encode are the JSON pair, and each handles this class's keys before BaseContent's common data
 * (readCommonDataFromJson / writeCommonDataToJson). The Parcel constructor reads fields in a fixed
 * sequence and then the common data. Getters expose the values, and the three user strings come
 * back as empty strings instead of null.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.DisplayRuleHolder;

public class BonusMsgContentNew extends BaseContent implements DisplayRuleHolder {
    /**
     * Tag
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Core bonus fields, which the byte constructor reads from top-level keys.
     */
    private int mGold;
    private String mUserId;
    private String mUserNickname;
    private String mUserLogoUrl;
    private String mBonusId;
    private int mPermill;
    private String coin_desc;
    private int coin_type;
    private String redpkt_url;

    /**
     * Timing and option fields: the byte constructor reads only delay and nowtime from the top
     * level and takes the rest from two nested JSON objects.
     */
    private int delay;
    private long time;
    private long nowtime;
    private long grab_start_time;
    private long grab_end_time;
    private int countdown;
    private String ver;
    private int grab_condition;
    private int countdownSelect;
    private String command;
    private String gift_id;

    /**
     * Local flags that encode and both decoding constructors leave out, so every decoded instance
     * starts with isNeedAddMessage true and isNewChest false.
     */
    private boolean isNeedAddMessage = true;
    private boolean isNewChest = false;

    public boolean isNeedAddMessage() {
        return isNeedAddMessage;
    }

    public void setIsNeedAddMessage(boolean isNeedAddMessage) {
        this.isNeedAddMessage = isNeedAddMessage;
    }

    public boolean isNewChest() {
        return isNewChest;
    }

    public void setNewChest(boolean isNewChest) {
        this.isNewChest = isNewChest;
    }

    /**
     * Sets only the listed values; the timing and option fields stay at 0 or null, and encode
     * writes those defaults.
     */
    public BonusMsgContentNew(String userId, String userNickname, String userLogoUrl, int gold, String bonusId, int permill, String coinDesc, int coinType, String redpktUrl) {
        this.mUserId = userId;
        this.mUserNickname = userNickname;
        this.mUserLogoUrl = userLogoUrl;
        this.mGold = gold;
        this.mBonusId = bonusId;
        this.mPermill = permill;
        this.coin_desc = coinDesc;
        this.coin_type = coinType;
        this.redpkt_url = redpktUrl;
    }

    /**
     * Turns the bytes into text with the charset name from StringDecryptor, parses one JSONObject
     * and copies its keys into fields.
     */
    public BonusMsgContentNew(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonStr);
            // optInt and optString return the given fallback when a key is missing or can't be
            // converted; mPermill falls back to 1000, not 0, so a payload without that key gives
            // getPermill() == 1000.
            mGold = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            mUserId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mUserNickname = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mUserLogoUrl = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mBonusId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mPermill = jsonObj.optInt(StringDecryptor.decrypt("", ""), 1000);
            // These calls pass no fallback, so a missing key yields an empty string or 0 rather
            // than null.
            coin_desc = jsonObj.optString(StringDecryptor.decrypt("", ""));
            coin_type = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            redpkt_url = jsonObj.optString(StringDecryptor.decrypt("", ""));
            delay = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            nowtime = jsonObj.optLong(StringDecryptor.decrypt("", ""));
            // The four timing values are read only from this nested object; if it is absent or not
            // an object, they keep 0.
            JSONObject objTime = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (objTime != null) {
                time = objTime.optLong(StringDecryptor.decrypt("", ""));
                grab_start_time = objTime.optLong(StringDecryptor.decrypt("", ""));
                grab_end_time = objTime.optLong(StringDecryptor.decrypt("", ""));
                countdown = objTime.optInt(StringDecryptor.decrypt("", ""));
            }
            // Without this nested object, ver, command and gift_id stay null and grab_condition
            // and countdownSelect stay 0.
            JSONObject objOthers = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (objOthers != null) {
                ver = objOthers.optString(StringDecryptor.decrypt("", ""));
                grab_condition = objOthers.optInt(StringDecryptor.decrypt("", ""));
                countdownSelect = objOthers.optInt(StringDecryptor.decrypt("", ""));
                command = objOthers.optString(StringDecryptor.decrypt("", ""));
                gift_id = objOthers.optString(StringDecryptor.decrypt("", ""));
            }
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The order of reads is the parcel layout, and the writing side must match it exactly:
     * redpkt_url comes after nowtime here, not after coin_type as in the JSON form. Moving one
     * read shifts every later value into the wrong field.
     */
    public BonusMsgContentNew(Parcel in) {
        mGold = ParcelUtils.readIntFromParcel(in);
        mUserId = ParcelUtils.readFromParcel(in);
        mUserNickname = ParcelUtils.readFromParcel(in);
        mUserLogoUrl = ParcelUtils.readFromParcel(in);
        mBonusId = ParcelUtils.readFromParcel(in);
        mPermill = ParcelUtils.readIntFromParcel(in);
        coin_desc = ParcelUtils.readFromParcel(in);
        coin_type = ParcelUtils.readIntFromParcel(in);
        delay = ParcelUtils.readIntFromParcel(in);
        nowtime = ParcelUtils.readLongFromParcel(in);
        redpkt_url = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readLongFromParcel(in);
        grab_start_time = ParcelUtils.readLongFromParcel(in);
        grab_end_time = ParcelUtils.readLongFromParcel(in);
        countdown = ParcelUtils.readIntFromParcel(in);
        ver = ParcelUtils.readFromParcel(in);
        grab_condition = ParcelUtils.readIntFromParcel(in);
        countdownSelect = ParcelUtils.readIntFromParcel(in);
        command = ParcelUtils.readFromParcel(in);
        gift_id = ParcelUtils.readFromParcel(in);
        // BaseContent's common data follows this class's fields in the parcel.
        readCommonDataFromParcel(in);
    }

    /**
     * Puts every field into one JSONObject, appends BaseContent's common data and returns the text
     * as bytes in the charset from StringDecryptor.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Values pass through the getters, so a null user id, nickname or logo URL is written
            // as an empty string. A null bonus id, ver, command or gift_id makes put remove that
            // key instead.
            jsonObject.put(StringDecryptor.decrypt("", ""), getGold());
            jsonObject.put(StringDecryptor.decrypt("", ""), getUserId());
            jsonObject.put(StringDecryptor.decrypt("", ""), getUserNickname());
            jsonObject.put(StringDecryptor.decrypt("", ""), getUserLogoUrl());
            jsonObject.put(StringDecryptor.decrypt("", ""), getBonusId());
            jsonObject.put(StringDecryptor.decrypt("", ""), getPermill());
            jsonObject.put(StringDecryptor.decrypt("", ""), getCoin_desc());
            jsonObject.put(StringDecryptor.decrypt("", ""), getCoin_type());
            jsonObject.put(StringDecryptor.decrypt("", ""), getRedpkt_url());
            jsonObject.put(StringDecryptor.decrypt("", ""), getDelay());
            jsonObject.put(StringDecryptor.decrypt("", ""), getNowtime());
            jsonObject.put(StringDecryptor.decrypt("", ""), getTime());
            jsonObject.put(StringDecryptor.decrypt("", ""), getGrab_start_time());
            jsonObject.put(StringDecryptor.decrypt("", ""), getGrab_end_time());
            jsonObject.put(StringDecryptor.decrypt("", ""), getCountdown());
            jsonObject.put(StringDecryptor.decrypt("", ""), getVer());
            jsonObject.put(StringDecryptor.decrypt("", ""), getGrab_condition());
            jsonObject.put(StringDecryptor.decrypt("", ""), getCountdownSelect());
            jsonObject.put(StringDecryptor.decrypt("", ""), getCommand());
            jsonObject.put(StringDecryptor.decrypt("", ""), getGift_id());
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        // If the charset name is rejected, the method falls through and returns null instead of
        // bytes.
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 1.0 for every likeCount, as probabilityOfSend does, so the number of likes never
     * changes the result.
     */
    @Override
    public double probabilityOfShow(int likeCount) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int likeCount) {
        return 1.0;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getCommand() {
        return command;
    }

    /**
     * Returns "" when the field is null, as getUserNickname and getUserLogoUrl do; getBonusId and
     * the other getters return null as stored.
     */
    public String getUserId() {
        return mUserId == null ? "" : mUserId;
    }

    public String getUserNickname() {
        return mUserNickname == null ? "" : mUserNickname;
    }

    public String getUserLogoUrl() {
        return mUserLogoUrl == null ? "" : mUserLogoUrl;
    }

    public String getBonusId() {
        return mBonusId;
    }

    public int getGold() {
        return mGold;
    }

    public int getPermill() {
        return mPermill;
    }

    public String getCoin_desc() {
        return coin_desc;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public String getRedpkt_url() {
        return redpkt_url;
    }

    /**
     * Among the payload fields, only redpkt_url, coin_desc and coin_type have setters; all others
     * change only through construction.
     */
    public void setRedpkt_url(String redpkt_url) {
        this.redpkt_url = redpkt_url;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public int getDelay() {
        return delay;
    }

    public long getNowtime() {
        return nowtime;
    }

    public long getTime() {
        return time;
    }

    public long getGrab_start_time() {
        return grab_start_time;
    }

    public long getGrab_end_time() {
        return grab_end_time;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getVer() {
        return ver;
    }

    public int getGrab_condition() {
        return grab_condition;
    }

    public int getCountdownSelect() {
        return countdownSelect;
    }

    public String getGift_id() {
        return gift_id;
    }


}
