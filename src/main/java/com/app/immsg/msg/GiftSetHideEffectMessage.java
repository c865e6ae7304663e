/*
 * Holds a gift resource value and the sender and receiver avatar values parsed from a JSON string,
 * each with a getter and a setter. Missing keys give empty strings, and malformed JSON leaves all
 * three fields null. getCMMessageTag returns the class tag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class GiftSetHideEffectMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String giftRes;//礼物资源号
    private String senderHeadPhoto;//送方头像
    private String recverHeadPhoto;//接收方头像

    /**
     * All three fields stay null until the setters are called.
     */
    public GiftSetHideEffectMessage() {
        super();
    }

    public GiftSetHideEffectMessage(String jsonStr) {
        super();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each key is read independently with optString, so the order of reads does not
            // matter.
            giftRes = jsonObject.optString(StringDecryptor.decrypt("", ""));
            recverHeadPhoto = jsonObject.optString(StringDecryptor.decrypt("", ""));
            senderHeadPhoto = jsonObject.optString(StringDecryptor.decrypt("", ""));

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getGiftRes() {
        return giftRes;
    }

    /**
     * The receiver avatar accessors use ReceiveHeadPhoto in their names but read and write
     * recverHeadPhoto.
     */
    public String getReceiveHeadPhoto() {
        return recverHeadPhoto;
    }

    public String getSenderHeadPhoto() {
        return senderHeadPhoto;
    }

    public void setGiftRes(String giftRes) {
        this.giftRes = giftRes;
    }

    public void setReceiveHeadPhoto(String recverHeadPhoto) {
        this.recverHeadPhoto = recverHeadPhoto;
    }

    public void setSenderHeadPhoto(String senderHeadPhoto) {
        this.senderHeadPhoto = senderHeadPhoto;
    }


}
