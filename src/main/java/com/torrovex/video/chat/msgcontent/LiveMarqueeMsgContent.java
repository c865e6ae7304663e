/*
 * Holds a marquee banner message for a live room in public fields, filled from a JSON string or
 * from its bytes. parseContent first reads top-level values: version, key, UI type, play count and
 * header nickname. It then reads optional nested objects for header images, background colours and
 * images, and jump-target details. One further object goes whole to MarqueeJsonReader.read
 * together with this instance, and an extra object contains a show-rule object. The base-class
 * common data is read last.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import bt.MessageType;
import com.live.immsgmodel.AbsBaseMsgContent;
import marquee.MarqueeJsonReader;
import ea.DecoderHolder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("live:marqueemsgcontent")
@SuppressLint("ParcelCreator")
public class LiveMarqueeMsgContent extends AbsBaseMsgContent {
    public static final int RULE_VERSION_NUMBER = 2;
    /**
     * For a nested object that is absent, the matching fields are left untouched, so a new
     * instance keeps null or 0 there. For an object that is present, each missing key is stored as
     * an empty string or 0.
     */
    public String mBgBorderColor;
    public String mBgEndColor;
    public String mBgImgUrl;
    public String mBgStartColor;
    public String mBgWebpImgUrl;
    public String mContentAnchorTxt;
    public String mContentTxt;
    public String mExtra_artifactName;
    public String mHeadAnchorImgUrl;
    public String mHeadBadgeImgUrl;
    public String mHeadNickName;
    public String mHeadUserImgUrl;
    public String mJumpImgUrl;
    public int mJumpIs;
    public String mJumpKey;
    public String mJump_giftId;
    public int mJump_giftTabId;
    public String mJump_plateId;
    public String mJump_uid;
    public String mJump_vid;
    public String mKey;
    public int mPlayNum;
    public String mShowRule_shieldCountryCodes;
    public String mShowRule_vip;
    public int mUiType;
    public int mVersion;

    /**
     * Leaves every field at its default so a caller can assign the public fields directly.
     */
    public LiveMarqueeMsgContent() {
    }

    public LiveMarqueeMsgContent(String headContentString) {
        parseContent(headContentString);
    }

    /**
     * Turns the bytes into text in a charset named by bytes computed below. If that charset is
     * unsupported, the text stays null and parseContent changes nothing.
     */
    public LiveMarqueeMsgContent(byte[] bytes) {
        String headContentString = null;
        try {
            // XOR-decode the obfuscated charset name
            byte[] charsetName = new byte[0];
            byte[] key = {(byte) 1, (byte) 0};
            // Each byte is XORed with key[k]; k cycles 0, 1, 0, so the key bytes 1 and 0 alternate
            // across positions.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            headContentString = new String(bytes, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        parseContent(headContentString);
    }

    private void parseContent(String headContentString) {
        // TextUtils.isEmpty is true for both null and an empty string, so either input returns
        // without assigning any field.
        if (!TextUtils.isEmpty(headContentString)) {
            try {
                JSONObject jSONObject = new JSONObject(headContentString);
                // Top-level values use opt accessors, so a missing key yields 0 or an empty string
                // rather than an exception.
                this.mVersion = jSONObject.optInt(DecoderHolder.decode(new byte[0], new byte[0]));
                this.mKey = jSONObject.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                this.mUiType = jSONObject.optInt(DecoderHolder.decode(new byte[0], new byte[0]));
                this.mPlayNum = jSONObject.optInt(DecoderHolder.decode(new byte[0], new byte[0]));
                this.mHeadNickName = jSONObject.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                // Header badge, user and anchor image URLs are read only when this nested object
                // exists.
                JSONObject optJSONObject = jSONObject.optJSONObject(DecoderHolder.decode(new byte[0], new byte[0]));
                if (optJSONObject != null) {
                    this.mHeadBadgeImgUrl = optJSONObject.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mHeadUserImgUrl = optJSONObject.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mHeadAnchorImgUrl = optJSONObject.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                }
                // Background image, gradient start and end colours, border colour and an animated
                // image URL come from this object.
                JSONObject optJSONObject2 = jSONObject.optJSONObject(DecoderHolder.decode(new byte[0], new byte[0]));
                if (optJSONObject2 != null) {
                    this.mBgImgUrl = optJSONObject2.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mBgStartColor = optJSONObject2.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mBgEndColor = optJSONObject2.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mBgBorderColor = optJSONObject2.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mBgWebpImgUrl = optJSONObject2.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                }
                // Jump-target fields, including the ids of the room, user, gift and plate, are
                // read only from this nested object.
                JSONObject optJSONObject3 = jSONObject.optJSONObject(DecoderHolder.decode(new byte[0], new byte[0]));
                if (optJSONObject3 != null) {
                    this.mJumpIs = optJSONObject3.optInt(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJumpKey = optJSONObject3.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJumpImgUrl = optJSONObject3.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJump_vid = optJSONObject3.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJump_uid = optJSONObject3.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJump_giftId = optJSONObject3.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJump_giftTabId = optJSONObject3.optInt(DecoderHolder.decode(new byte[0], new byte[0]));
                    this.mJump_plateId = optJSONObject3.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                }
                JSONObject optJSONObject4 = jSONObject.optJSONObject(DecoderHolder.decode(new byte[0], new byte[0]));
                if (optJSONObject4 != null) {
                    // This instance and the nested object go to MarqueeJsonReader.read, so any
                    // fields it sets come from there.
                    MarqueeJsonReader.read(this, optJSONObject4);
                }
                JSONObject optJSONObject5 = jSONObject.optJSONObject(DecoderHolder.decode(new byte[0], new byte[0]));
                if (optJSONObject5 != null) {
                    this.mExtra_artifactName = optJSONObject5.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    // The show-rule object sits inside the extra object, so its two fields are
                    // read only when both objects are present.
                    JSONObject optJSONObject6 = optJSONObject5.optJSONObject(DecoderHolder.decode(new byte[0], new byte[0]));
                    if (optJSONObject6 != null) {
                        this.mShowRule_vip = optJSONObject6.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                        this.mShowRule_shieldCountryCodes = optJSONObject6.optString(DecoderHolder.decode(new byte[0], new byte[0]));
                    }
                }
                // Common data is read only if every earlier step succeeded. A JSONException skips
                // it, but fields set before the failure keep their new values.
                readCommonDataFromJson(jSONObject);
            } catch (JSONException e) {
                DecoderHolder.decode(new byte[0], new byte[0]);
                e.getMessage();
            }
        }
    }
}
