/*
 * Dice-gift chat message whose sender and gift fields are parsed once from a JSON string in the
 * constructor and then exposed through getters only. The CMMessageTag value becomes the tag of the
 * layer message that CMBaseMsgContent sends. No priority is set here, so sending it uses the
 * inherited default of high.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import android.annotation.SuppressLint;

import org.json.JSONObject;

/**
 * 骰子礼物消息
 */
@SuppressLint("ParcelCreator")
@CMMessageTag(tagValue = "live:giftdicemsg")
public class MonopolyDiceMsgContent extends CMBaseMsgContent {


    /**
     * The empty-string defaults remain whenever parsing fails or a key is absent.
     */
    private String mZipUrl = "";
    /**
     * Stays 0 if the JSON text cannot be parsed, but becomes -1 when the JSON is valid and the key
     * is missing.
     */
    private int giftAnimType;
    private String mSendId = "";
    private String mSendImg = "";
    private String mSendName = "";
    private String giftImg = "";
    private String giftId = "";
    private String giftName = "";
    private String aid = "";
    private String qid = "";


    public MonopolyDiceMsgContent(String data) {
        parse(data);
    }

    /**
     * Only the JSONObject constructor can throw here, since opt methods return defaults; any
     * exception is swallowed and leaves every field at its initial value.
     */
    private void parse(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            mZipUrl = jsonObject.optString("gift_sticker", "");
            giftAnimType = jsonObject.optInt("gift_animation_type", -1);
            mSendId = jsonObject.optString("sender_uid", "");
            mSendImg = jsonObject.optString("sender_face", "");
            mSendName = jsonObject.optString("sender_nickname", "");
            giftImg = jsonObject.optString("gift_img", "");
            giftId = jsonObject.optString("gift_id", "");
            giftName = jsonObject.optString("gift_name", "");
            aid = jsonObject.optString("aid", "");
            qid = jsonObject.optString("qid", "");
        } catch (Exception e){
        }
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getZipUrl() {
        return mZipUrl;
    }

    public int getGiftAnimType() {
        return giftAnimType;
    }

    public String getmSendId() {
        return mSendId;
    }

    public String getmSendImg() {
        return mSendImg;
    }

    public String getmSendName() {
        return mSendName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getAid() {
        return aid;
    }

    public String getQid() {
        return qid;
    }

    /**
     * Only the sticker URL, animation type, aid and qid are included; sender and gift details are
     * left out.
     */
    @Override
    public String toString() {
        String result = " ZipUrl = " + mZipUrl;
        result += " giftAnimType = " + giftAnimType;
        result += " aid = " + aid;
        result += " qid = " + qid;
        return result;
    }
}
