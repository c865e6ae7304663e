/*
 * Decodes a CM JSON payload into plain fields: uid, logo, name, vid, gift id, url and an optional
 * nested GiftInfo. Parsing happens once in the constructor. Getters and setters then expose the
 * fields, and setGiftV2 lets a caller attach a GiftInfo later when the payload carried none.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import app.gift.GiftInfo;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class CupidDrawbowMsgContent
        extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String uid;
    private String logo;
    private String name;
    private String vid;
    private String giftId;
    private GiftInfo giftV2;
    private String url;

    public CupidDrawbowMsgContent(String cmContent) {
        parse(cmContent);
    }

    public String getName() {
        return this.name;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public GiftInfo getGiftV2() {
        return this.giftV2;
    }

    public void setGiftV2(GiftInfo giftV2) {
        this.giftV2 = giftV2;
    }

    public String getLogo() {
        return this.logo;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    /**
     * Each string uses optString, so an absent key yields an empty string rather than null. Any
     * exception, such as malformed or null input, is caught. Fields read before the failure keep
     * their values, and the rest stay null.
     */
    private void parse(String cmContent) {
        try {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            JSONObject jsonObject = new JSONObject(cmContent);
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.logo = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.name = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.giftId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.url = jsonObject.optString(StringDecryptor.decrypt("", ""));
            JSONObject giftV2Json = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // giftV2 is built only when the nested object exists. Otherwise it stays null, so
            // callers must check it before use.
            if (giftV2Json != null) {
                this.giftV2 = GiftInfo.fromJson(giftV2Json);
            }
        } catch (Exception e) {}
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
