/*
 * Holds the values of a bonus message: sender id, nickname and logo, gold, bonus id, permill
 * share, coin details, grab-window timing and extension options such as version, condition,
 * command and gift id. An instance comes from a Parcel read in a fixed order, from nine
 * caller-supplied values, or from JSON bytes; encode turns the fields back into JSON bytes. In
 * both directions the class's own fields come first and the shared BaseContent data is handled
 * last through its helpers. The isNeedAddMessage and isNewChest flags change only through their
 * setters and travel in neither format.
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

public class BonusMsgContent extends BaseContent implements DisplayRuleHolder {
    /**
     * Resolved once when the class loads; getMessageTag hands the same string to every instance.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String mUserId;
    private String mUserNickname;
    private String mUserLogoUrl;
    private String mBonusId;
    /**
     * When the JSON lacks a key, mPermill falls back to 1000 while mGold falls back to 0.
     */
    private int mGold, mPermill;

    private String coin_desc;
    private int coin_type;
    private String redpkt_url;
    private int delay;
    private long nowtime;

    private int countdown;
    private long grab_start_time;
    private long grab_end_time;
    private long time;
    private String ver;
    private int grab_condition;
    private int countdownSelect;
    private String command;
    private int count;
    private String gift_id;

    /**
     * Defaults to true. No constructor and not encode reads or writes it, so a Parcel or JSON
     * round trip always yields true again.
     */
    private boolean isNeedAddMessage = true;
    //区分新宝箱和老宝箱
    private boolean isNewChest = false;//默认老宝箱


    /**
     * Parcel values carry no tags, so reads must follow the exact order of the writes; one skipped
     * or swapped read shifts every later field. Here delay sits between coin_type and nowtime, and
     * the shared BaseContent data is read last.
     */
    public BonusMsgContent(Parcel data) {
        mGold = ParcelUtils.readIntFromParcel(data);
        count = ParcelUtils.readIntFromParcel(data);
        mUserId = ParcelUtils.readFromParcel(data);
        mUserNickname = ParcelUtils.readFromParcel(data);
        mUserLogoUrl = ParcelUtils.readFromParcel(data);
        mBonusId = ParcelUtils.readFromParcel(data);
        mPermill = ParcelUtils.readIntFromParcel(data);
        coin_desc = ParcelUtils.readFromParcel(data);
        coin_type = ParcelUtils.readIntFromParcel(data);
        delay = ParcelUtils.readIntFromParcel(data);
        nowtime = ParcelUtils.readLongFromParcel(data);
        redpkt_url = ParcelUtils.readFromParcel(data);
        time = ParcelUtils.readLongFromParcel(data);
        grab_start_time = ParcelUtils.readLongFromParcel(data);
        grab_end_time = ParcelUtils.readLongFromParcel(data);
        countdown = ParcelUtils.readIntFromParcel(data);
        ver = ParcelUtils.readFromParcel(data);
        grab_condition = ParcelUtils.readIntFromParcel(data);
        countdownSelect = ParcelUtils.readIntFromParcel(data);
        command = ParcelUtils.readFromParcel(data);
        gift_id = ParcelUtils.readFromParcel(data);
        readCommonDataFromParcel(data);
    }

    /**
     * Only sender, gold, bonus and coin values are set; count, delay, every timing value and the
     * two extension ints stay 0, and ver, command and gift_id stay null.
     */
    public BonusMsgContent(String userId, String nickname, String url, int gold, String bonusId, int permill, String coin_desc, int coin_type, String redpkt_url) {
        this.mUserId = userId;
        this.mUserNickname = nickname;
        this.mUserLogoUrl = url;
        this.mGold = gold;
        this.mBonusId = bonusId;
        this.mPermill = permill;
        this.coin_desc = coin_desc;
        this.coin_type = coin_type;
        this.redpkt_url = redpkt_url;
    }

    public BonusMsgContent(byte[] data) {
        // Stays null if the charset named by StringDecryptor is unsupported, and that null is what
        // the JSONObject constructor below receives.
        String jsonStr = null;

        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // One try block covers all parsing. On a JSONException, fields assigned before it keep
        // their values, the rest keep Java defaults, readCommonDataFromJson is skipped and nothing
        // is rethrown.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            mGold = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            count = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            mUserId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mUserNickname = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mUserLogoUrl = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            mBonusId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            // A payload without this key gives getPermill() == 1000. Ints and longs read without a
            // fallback default to 0, and strings to an empty string.
            mPermill = jsonObj.optInt(StringDecryptor.decrypt("", ""), 1000);
            coin_desc = jsonObj.optString(StringDecryptor.decrypt("", ""));
            coin_type = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            redpkt_url = jsonObj.optString(StringDecryptor.decrypt("", ""));
            delay = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            nowtime = jsonObj.optLong(StringDecryptor.decrypt("", ""));

            // Timing values are read from a nested object; when it is absent, time,
            // grab_start_time, grab_end_time and countdown all stay 0.
            JSONObject timeJsonObject = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (timeJsonObject != null) {
                time = timeJsonObject.optLong(StringDecryptor.decrypt("", ""));
                grab_start_time = timeJsonObject.optLong(StringDecryptor.decrypt("", ""));
                grab_end_time = timeJsonObject.optLong(StringDecryptor.decrypt("", ""));
                countdown = timeJsonObject.optInt(StringDecryptor.decrypt("", ""));
            }

            // Extension values are also read from a nested object; without it ver, command and
            // gift_id stay null and grab_condition and countdownSelect stay 0.
            JSONObject extensionJson = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (extensionJson != null) {
                ver = extensionJson.optString(StringDecryptor.decrypt("", ""));
                grab_condition = extensionJson.optInt(StringDecryptor.decrypt("", ""));
                countdownSelect = extensionJson.optInt(StringDecryptor.decrypt("", ""));
                command = extensionJson.optString(StringDecryptor.decrypt("", ""));
                gift_id = extensionJson.optString(StringDecryptor.decrypt("", ""));
            }

            this.readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }


    /**
     * 将对象的属性转换成一个JSONObject
     */
    @Override
    public byte[] encode() {
        // Every value goes onto this one top-level object, including the values the byte-array
        // constructor reads from nested objects. With Android's org.json, putting null, such as
        // ver from the nine-argument constructor, removes the key instead of storing a null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), getGold());
            jsonObj.put(StringDecryptor.decrypt("", ""), getUserId());
            jsonObj.put(StringDecryptor.decrypt("", ""), getUserNickname());
            jsonObj.put(StringDecryptor.decrypt("", ""), getUserLogoUrl());
            jsonObj.put(StringDecryptor.decrypt("", ""), getBonusId());
            jsonObj.put(StringDecryptor.decrypt("", ""), getPermill());
            jsonObj.put(StringDecryptor.decrypt("", ""), getCoin_desc());
            jsonObj.put(StringDecryptor.decrypt("", ""), getCoin_type());
            jsonObj.put(StringDecryptor.decrypt("", ""), getRedpkt_url());
            jsonObj.put(StringDecryptor.decrypt("", ""), getDelay());
            jsonObj.put(StringDecryptor.decrypt("", ""), getNowtime());
            jsonObj.put(StringDecryptor.decrypt("", ""), getTime());
            jsonObj.put(StringDecryptor.decrypt("", ""), getGrab_start_time());
            jsonObj.put(StringDecryptor.decrypt("", ""), getGrab_end_time());
            jsonObj.put(StringDecryptor.decrypt("", ""), getCountdown());
            jsonObj.put(StringDecryptor.decrypt("", ""), getVer());
            jsonObj.put(StringDecryptor.decrypt("", ""), getGrab_condition());
            jsonObj.put(StringDecryptor.decrypt("", ""), getCountdownSelect());
            jsonObj.put(StringDecryptor.decrypt("", ""), getCommand());
            jsonObj.put(StringDecryptor.decrypt("", ""), getGift_id());

            // A JSONException above skips this step, yet the partly filled object is still
            // serialized below.
            this.writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Null is returned only when the charset named by StringDecryptor is unsupported.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * User id, nickname and logo URL never come back null, so encode keeps these keys even after
     * the nine-argument constructor received nulls. The remaining string getters can return null.
     */
    public String getUserId() {
        return mUserId == null ? "" : mUserId;
    }

    public String getUserNickname() {
        return mUserNickname == null ? "" : mUserNickname;
    }

    public int getGold() {
        return mGold;
    }

    public String getBonusId() {
        return mBonusId;
    }

    public int getPermill() {
        return mPermill;
    }

    public String getUserLogoUrl() {
        return mUserLogoUrl == null ? "" : mUserLogoUrl;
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

    public int getDelay() {
        return delay;
    }

    public long getNowtime() {
        return nowtime;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public void setRedpkt_url(String redpkt_url) {
        this.redpkt_url = redpkt_url;
    }

    public long getGrab_start_time() {
        return grab_start_time;
    }

    public long getGrab_end_time() {
        return grab_end_time;
    }

    public long getTime() {
        return time;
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

    public String getCommand() {
        return command;
    }

    public int getCount() {
        return count;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setIsNeedAddMessage(boolean isNeedAddMessage) {
        this.isNeedAddMessage = isNeedAddMessage;
    }

    public boolean isNeedAddMessage() {
        return isNeedAddMessage;
    }

    public void setNewChest(boolean newChest) {
        isNewChest = newChest;
    }

    public boolean isNewChest() {
        return isNewChest;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Neither probability depends on msgCount: with 10 messages or 10,000 both methods give 1.0.
     */
    @Override
    public double probabilityOfSend(int msgCount) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int msgCount) {
        return 1.0;
    }
}
