/*
 * Holds a lucky-card message read from a JSON string: the constructor hands the text to parse,
 * which fills nine string fields, and the getters return them unchanged. Each field is read by
 * optString under a key produced by StringDecryptor, so an absent key gives an empty string, while
 * text that is not valid JSON leaves the fields null once the stack trace is printed.
 * getCMMessageTag returns the class-wide tag, and toString joins every field into one readable
 * string.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LuckyCardMsgContent extends AbsBaseMsgContent {

    /**
     * Computed once at class load and returned by getCMMessageTag for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String anchorName;
    private String videoId;
    private String face;
    private String giftId;
    private String giftImg;
    private String giftGold;
    private String giftCnt;
    private String giftName;
    private String targetUid;

    public LuckyCardMsgContent(String json) {
        parse(json);
    }

    public String getAnchorName() {
        return anchorName;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getFace() {
        return face;
    }

    public String getGiftCnt() {
        return giftCnt;
    }

    public String getGiftGold() {
        return giftGold;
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

    public String getTargetUid() {
        return targetUid;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Public, so it can run again on an existing instance. optString does not throw, so each call
     * changes all or nothing: either the JSONObject builds and all nine fields are overwritten, or
     * the constructor throws and every field keeps its earlier value.
     */
    public void parse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.videoId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.face = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.anchorName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftImg = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftGold = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftCnt = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.targetUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Fields are appended in a fixed order through RendaBexUtils.appendCharAndKey, each with a
        // quote character. targetUid goes last, passed together with the closing "'}" text to
        // a_2.q, whose result is returned.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.anchorName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.giftId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.giftGold, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.giftCnt, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.giftName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.giftImg, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.videoId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.face, '\'', "", "");
        return a_2.q(sb, this.targetUid, "'}");
    }

}
