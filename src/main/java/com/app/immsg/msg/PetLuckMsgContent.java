/*
 * Holds a pet luck reward: the user name, the gift name and image, and the goods id, name, image
 * and numeric type. The String constructor reads all seven values from one flat JSON object. The
 * no-arg constructor with the setters builds an instance by hand.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PetLuckMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String giftImage;
    private String giftName;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    /**
     * optInt returns 0 when the key is missing or not numeric, so a stored 0 cannot be told apart
     * from an absent value.
     */
    private int goodsType;
    private String uname;

    public PetLuckMsgContent() {
    }

    /**
     * Each string field gets "" when its key is missing, and neither optString nor optInt throws.
     * So string getters return null only when the JSON text itself fails to parse.
     */
    public PetLuckMsgContent(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            this.uname = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.giftName = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.goodsName = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.goodsId = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.goodsImg = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.giftImage = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.goodsType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getGiftImage() {
        return this.giftImage;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsImg() {
        return this.goodsImg;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public String getUName() {
        return this.uname;
    }

    /**
     * Writes giftName, so getGiftName returns the value set here.
     */
    public void setAudienceText(String str) {
        this.giftName = str;
    }

    public void setGiftImage(String str) {
        this.giftImage = str;
    }

    public void setGoodsId(String str) {
        this.goodsId = str;
    }

    public void setGoodsImg(String str) {
        this.goodsImg = str;
    }

    public void setGoodsName(String str) {
        this.goodsName = str;
    }

    public void setGoodsType(int i) {
        this.goodsType = i;
    }

    public void setUName(String str) {
        this.uname = str;
    }
}
