/*
 * Message body for sending a PK punishment gift, registered under the type
 * "calvatra:pkgamesendpunishgift" and built from a JSON string. The constructor hands the text to
 * parse, which fills the pk id, gift id, max score and current score. toString joins decoded
 * labels with those four values.
 */
package com.app.game.pk.rendabex.message;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The lint check for a missing CREATOR is suppressed because this class declares none.
 */
@MessageType("calvatra:pkgamesendpunishgift")
@SuppressLint("ParcelCreator")
public class RendaBexSendPunishGift extends AbsBaseMsgContent {

    private String pkid;
    private String giftid;
    private String maxscore;
    private String curscore;

    public RendaBexSendPunishGift(String data) {
        parse(data);
    }

    /**
     * Can be called again to overwrite the fields. Any exception, such as invalid JSON, is
     * swallowed, so the fields keep their previous values, which are null on the first call.
     * Scores are kept as text: a JSON number 120 is stored as "120".
     */
    public void parse(String data) {

        try {
            JSONObject jsonObj = new JSONObject(data);
            StringDecoder decoder = DecoderHolder.DECODER;

            pkid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{61, 28}));
            giftid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            maxscore = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            curscore = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

        } catch (Exception e) {
        }
    }


    public String getCurscore() {
        return curscore;
    }

    public String getGiftid() {
        return giftid;
    }

    public String getMaxscore() {
        return maxscore;
    }

    public String getPkid() {
        return pkid;
    }

    public void setCurscore(String curscore) {
        this.curscore = curscore;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setMaxscore(String maxscore) {
        this.maxscore = maxscore;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.DECODER;
        return decoder.decode(new byte[]{}, new byte[]{}) +
                pkid + '\'' + decoder.decode(new byte[]{}, new byte[]{}) +
                giftid + '\'' + decoder.decode(new byte[]{}, new byte[]{})
                + maxscore + '\'' + decoder.decode(new byte[]{}, new byte[]{}) +
                curscore + '\'' + '}';
    }
}
