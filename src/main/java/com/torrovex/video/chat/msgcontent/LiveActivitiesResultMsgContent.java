/*
 * Reads a live-activity result message from a JSON string into five fields: uid, coin count, gift
 * id, gift tab id and round time. It only parses; nothing here writes the fields back to text.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import bt.MessageType;
import com.live.immsgmodel.AbsBaseMsgContent;
import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

import org.json.JSONObject;

@MessageType("live:goldeggthanksgivingmsg")
@SuppressLint({"ParcelCreator"})
public class LiveActivitiesResultMsgContent extends AbsBaseMsgContent {
    private long getCoins;
    private String giftId;
    private int giftTabId;
    private String roundTime;
    private String uid;

    // Parsing runs at construction, and parse can be called again later to overwrite the fields.
    public LiveActivitiesResultMsgContent(String headContentString) {
        parse(headContentString);
    }

    public void parse(String headContentString) {
        // Every key is read with an opt accessor, so missing keys give empty strings or 0. Any
        // exception is printed and swallowed; with malformed JSON no field is assigned and earlier
        // values remain.
        try {
            JSONObject jSONObject = new JSONObject(headContentString);
            StringDecoder stringDecoder = DecoderHolder.DECODER;
            this.uid = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[]{(byte) -51, (byte) -12}));
            // The count is read as a long, so values beyond the int range are kept.
            this.getCoins = jSONObject.optLong(stringDecoder.decode(new byte[0], new byte[0]));
            this.giftId = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
            this.giftTabId = jSONObject.optInt(stringDecoder.decode(new byte[0], new byte[0]));
            this.roundTime = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getGetCoins() {
        return this.getCoins;
    }

    public void setGetCoins(long getCoins) {
        this.getCoins = getCoins;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftTabId() {
        return this.giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public String getRoundTime() {
        return this.roundTime;
    }

    public void setRoundTime(String roundTime) {
        this.roundTime = roundTime;
    }
}
