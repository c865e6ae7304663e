/*
 * Parses an incoming JSON message, tagged with the live:cupid_drawbow message type, into user,
 * gift and link fields plus an optional nested GiftInfo. All parsing happens once in the
 * constructor. The setters let callers overwrite individual fields afterwards.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONObject;

import app.gift.GiftInfo;

@MessageType("live:cupid_drawbow")
@SuppressLint("ParcelCreator")
public class CupidDrawbowMsgContent extends AbsBaseMsgContent {

    private String uid;
    private String logo;
    private String name;
    private String vid;
    private String giftId;
    private String url;
    private GiftInfo giftV2;

    /**
     * Never throws for bad input, because parse swallows every exception; a caller must check
     * fields for null or empty values rather than rely on a failure.
     */
    public CupidDrawbowMsgContent(String json) {
        parse(json);
    }

    private void parse(String json) {
        try {
            DecoderHolder.decoder.decode(new byte[]{}, new byte[]{32, -12});
            DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
            // If the string is not valid JSON this throws before any field is set, leaving every
            // field null.
            JSONObject jsonObject = new JSONObject(json);
            uid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            logo = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            name = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            vid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            giftId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            url = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the key is missing or holds a non-object value, and
            // in that case giftV2 stays null.
            JSONObject giftV2Json = jsonObject.optJSONObject(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            if (giftV2Json != null) {
                // Anything GiftInfo.fromJson throws is caught below, after the six string fields
                // have already been assigned.
                giftV2 = GiftInfo.fromJson(giftV2Json);
            }
        } catch (Exception e) {

        }
    }

    public String getGiftId() {
        return giftId;
    }

    public GiftInfo getGiftV2() {
        return giftV2;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftV2(GiftInfo giftV2) {
        this.giftV2 = giftV2;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
