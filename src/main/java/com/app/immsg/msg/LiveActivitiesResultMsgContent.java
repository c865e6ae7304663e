/*
 * Turns a JSON string into one activity result: uid, coin amount, gift id, gift tab id and round
 * time. The constructor only delegates to parse, and parse can be called again later to overwrite
 * the same fields. getCMMessageTag returns a tag computed once at class load.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 活动
 */
@SuppressLint("ParcelCreator")
public class LiveActivitiesResultMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String uid;
    private long getCoins;
    private String giftId;
    private int giftTabId;
    private String roundTime;


    public LiveActivitiesResultMsgContent(String mJsonInfo) {
        this.parse(mJsonInfo);
    }

    /**
     * Only the JSONObject constructor can fail here, since the opt getters return "" or 0 for
     * absent keys; on malformed text the exception is printed and no field changes, so a new
     * instance keeps nulls and zeros.
     */
    public void parse(String mJsonInfo) {
        try {
            JSONObject jsonObject = new JSONObject(mJsonInfo);
            this.setUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            // optLong gives 0 when the key is missing or not numeric, so a coin amount of 0 can
            // mean either a real zero or no value sent.
            setGetCoins(jsonObject.optLong(StringDecryptor.decrypt("", "")));
            this.setGiftId(jsonObject.optString(StringDecryptor.decrypt("", "")));
            this.setGiftTabId(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            this.setRoundTime(jsonObject.optString(StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getGetCoins() {
        return getCoins;
    }

    public void setGetCoins(long getCoins) {
        this.getCoins = getCoins;
    }


    public int getGiftTabId() {
        return giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public String getRoundTime() {
        return roundTime;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
}
