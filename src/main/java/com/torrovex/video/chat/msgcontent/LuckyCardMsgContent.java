/*
 * Holds a lucky-card gift notice parsed from a JSON string: video, anchor, gift and target
 * details. Every value is kept as a String, numbers included. The constructor hands the string to
 * parse, the getters expose the fields read-only, and toString lists them for logging.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.app.livesdk.StringDecoder;
import codecs.DecoderProvider;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import org.json.JSONObject;

@MessageType(value = "live:luckycardmsg")
@SuppressLint("ParcelCreator")
public class LuckyCardMsgContent extends AbsBaseMsgContent {
    /**
     * All nine fields are Strings and stay null until parse succeeds; optString turns a JSON
     * number such as 5 into "5".
     */
    private String videoId;
    private String face;
    private String anchorName;
    private String giftId;
    private String giftImg;
    private String giftName;
    private String giftGold;
    private String giftCnt;
    private String targetUid;

    /**
     * The object is complete only after parse has run on the given string.
     */
    public LuckyCardMsgContent(String data){
        parse(data);
    }

    public String getVideoId() {
        return videoId;
    }

    public String getFace() {
        return face;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftGold() {
        return giftGold;
    }

    public String getGiftCnt() {
        return giftCnt;
    }

    public String getTargetUid() {
        return targetUid;
    }

    /**
     * Each call overwrites all nine fields, so re-parsing a string that lacks a key turns that
     * field into "" instead of keeping its old value.
     */
    public void parse(String data){
        // Any exception is caught, including one from a null or malformed string; new JSONObject
        // then fails before any field is assigned, so all fields keep their prior values.
        try {
            JSONObject jsonObject = new JSONObject(data);
            StringDecoder decoder = DecoderProvider.decoder;
            videoId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-126, 111}));
            face = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            anchorName = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            giftId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            giftImg = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            giftName = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            giftGold = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            giftCnt = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            targetUid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderProvider.decoder;
        return androidx.constraintlayout.core.state.d_2.o(builder
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(anchorName).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(giftId).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(giftGold).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(giftCnt).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(giftName).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(giftImg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(videoId).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(face).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})), targetUid, '\'', '}');
    }
}
