/*
 * Holds the fields of an announcement-control message parsed from a JSON string: an activity id, a
 * remaining time, two image references and a text. The constructor runs parse once on the given
 * string. parse fills the public fields directly and swallows any error, and toString prints the
 * fields back as labelled values for inspection.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;
import bt.MessageType;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("calvatra:announcectlmsgcontent")
@SuppressLint("ParcelCreator")
public class AnnouncectlMsgContent extends AbsBaseMsgContent {
    public String actId;
    /**
     * Holds -1 when the JSON lacks the key or holds a non-numeric value, but stays 0 if parsing
     * fails before reaching it, since 0 is the field default.
     */
    public long leftTime;
    public String frameImg;
    public String strikeImg;
    public String strikeContent;

    public AnnouncectlMsgContent(String data) {
        parse(data);
        // masked strings that are decoded but not used
        byte[] firstText = {};
        byte[] firstKey = {87, 122};
        for (int i = 0, k = 0; i < firstText.length; i++, k++) {
            if (k >= firstKey.length) {
                k = 0;
            }
            firstText[i] ^= firstKey[k];
        }
        new String(firstText, StandardCharsets.UTF_8);
        byte[] secondText = {};
        byte[] secondKey = {-39, 117};
        for (int i = 0, k = 0; i < secondText.length; i++, k++) {
            if (k >= secondKey.length) {
                k = 0;
            }
            secondText[i] ^= secondKey[k];
        }
        new String(secondText, StandardCharsets.UTF_8);
    }

    public void parse(String data) {
        try {
            // A malformed string throws here and, because the catch is empty, leaves every field
            // at its default: null strings and leftTime 0.
            JSONObject jsonObject = new JSONObject(data);
            StringDecoder decoder = DecoderHolder.DECODER;
            // optString yields an empty string for a missing key, so the input {} gives an empty
            // actId, leftTime -1, and empty image and text fields.
            actId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-74, 22}));
            leftTime = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}), -1L);
            frameImg = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            strikeImg = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            strikeContent = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.DECODER;
        // Each string value is followed by a closing single quote and the whole text ends with
        // '}', with the labels supplied by the decoder.
        return builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(this.actId).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.leftTime)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.frameImg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.strikeImg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.strikeContent).append('\'').append('}')
                .toString();
    }
}
