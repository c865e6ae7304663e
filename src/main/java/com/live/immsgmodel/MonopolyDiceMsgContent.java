/*
 * Holds the payload of a live-room chat message whose type string is given in its annotation. The
 * constructor fills it once from a JSON string, and after that it is only read through getters.
 * Parsing reads ten fields, each under a key name produced at runtime by the shared ByteStringKeys
 * decoder. toString builds a text form from four of them.
 */
package com.live.immsgmodel;

import android.annotation.SuppressLint;

import bt.MessageType;
import da.ByteStringKeys;
import com.app.game.pk.rendabex.StringBuilderUtils;

import org.json.JSONObject;

import codec.ByteDecoder;

@MessageType("live:giftdicemsg")
@SuppressLint("ParcelCreator")
public class MonopolyDiceMsgContent extends AbsBaseMsgContent {
    /**
     * String fields start as empty strings, so a getter returns "" rather than null for any key
     * the JSON lacks, or for any field that parsing never reached.
     */
    private String mZipUrl = "";
    private String mSendId = "";
    private String mSendImg = "";
    private String mSendName = "";

    private String giftImg = "";

    /**
     * This field has no initializer, unlike the string fields. It stays 0 when parsing fails
     * before reaching it, and becomes -1 when the JSON parses but lacks the key or holds a
     * non-numeric value there.
     */
    private int giftAnimType;

    private String giftId = "";
    private String giftName = "";

    private String aid = "";
    private String qid = "";

    /**
     * The constructor never throws on bad input: parse swallows every Exception and leaves a
     * partly or wholly default-filled object.
     */
    public MonopolyDiceMsgContent(String str) {
        parse(str);
    }

    private void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            ByteDecoder byteDecoder = ByteStringKeys.DECODER;
            // Each opt call supplies its own fallback, so a missing key does not throw. An
            // exception from building the JSONObject or from the decoder skips the remaining
            // assignments, which keep their initial values. For example, text that is not valid
            // JSON leaves every string "" and giftAnimType 0.
            this.mZipUrl = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{113, -15}), "");
            this.giftAnimType = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}), -1);
            this.mSendId = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.mSendImg = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.mSendName = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.giftImg = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.giftId = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.giftName = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.aid = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
            this.qid = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception ignored) {
        }
    }

    public String getAid() {
        return this.aid;
    }

    public int getGiftAnimType() {
        return this.giftAnimType;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public String getGiftImg() {
        return this.giftImg;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getQid() {
        return this.qid;
    }

    public String getZipUrl() {
        return this.mZipUrl;
    }

    public String getmSendId() {
        return this.mSendId;
    }

    public String getmSendImg() {
        return this.mSendImg;
    }

    public String getmSendName() {
        return this.mSendName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("");
        StringBuilder prefix = new StringBuilder();
        ByteDecoder byteDecoder = ByteStringKeys.DECODER;
        // Builds two segments. Each passes a decoded label and a field to
        // StringBuilderUtils.appendSegment along with builder, then appends a second decoded label
        // and a plain value. The first segment pairs mZipUrl with giftAnimType, and the second
        // pairs aid with qid.
        builder.append(StringBuilderUtils.appendSegment(prefix.append(byteDecoder.decode(new byte[]{}, new byte[]{})), this.mZipUrl, builder)
                .append(byteDecoder.decode(new byte[]{}, new byte[]{})).append(this.giftAnimType).toString());
        return builder.append(StringBuilderUtils.appendSegment(new StringBuilder()
                .append(byteDecoder.decode(new byte[]{}, new byte[]{})), this.aid, builder)
                .append(byteDecoder.decode(new byte[]{}, new byte[]{})).append(this.qid).toString())
                .toString();
    }
}
