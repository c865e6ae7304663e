/*
 * Turns a JSON message into a record of one user and one gift or goods item, and gives getters and
 * setters for its seven fields. The JSON constructor fills every field at once. Each key is built
 * at runtime by DecoderHolder's shared decoder from byte arrays rather than written as a literal.
 * The no-argument constructor leaves all fields at their Java defaults, so such an instance must
 * be filled through the setters.
 */
package com.torrovex.video.chat.pet.message;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;
import com.app.livesdk.StringDecoder;

@MessageType("")
@SuppressLint("ParcelCreator")
public class PetLuckMsgContent extends AbsBaseMsgContent {

    private String uname;
    private String goodsId;
    private String goodsName;
    private String giftName;
    private String goodsImg;
    private String giftImage;
    private int goodsType;

    public PetLuckMsgContent() {
    }

    /**
     * Text fields that are missing from the JSON become "" instead of null, because each optString
     * call passes "" as its fallback.
     */
    public PetLuckMsgContent(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.decoder;
            uname = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{72, -96}), "");
            giftName = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            goodsName = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            goodsId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            goodsImg = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            giftImage = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            // optInt returns 0 when the key is missing or its value cannot be read as a number.
            goodsType = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // If the text is not valid JSON, the JSONObject constructor throws before any field is
            // assigned. All string fields then stay null rather than "" and goodsType stays 0, so
            // callers must be ready for null.
            e.printStackTrace();
        }
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getUName() {
        return uname;
    }

    /**
     * This setter writes giftName, which is the value getGiftName returns.
     */
    public void setAudienceText(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setUName(String uname) {
        this.uname = uname;
    }
}
