/*
 * Holds one easter-egg message tied to a gift: gift details, animation settings, display styling,
 * and two groups of party fields whose names carry s and r prefixes. The only constructor parses a
 * JSON string and copies each value into a field, looking each key up by passing byte arrays to
 * the shared decoder. After construction, the getters and setters expose the fields, isGiftCombo
 * tests the source field, and toString joins every field into one text. No other state is kept,
 * and nothing needs to be called in any set order.
 */
package com.live.immsgmodel;

import android.annotation.SuppressLint;

import androidx.constraintlayout.core.state.d_2;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;
import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

@MessageType("calvatra:giftdoublehiteasteregg")
@SuppressLint("ParcelCreator")
public class EasterEggsMsgContent extends AbsBaseMsgContent {
    /**
     * The source value that marks a gift combo; isGiftCombo compares against it, so any other
     * source, including the 0 left when the key is absent, reads as not a combo.
     */
    public static final int GIFT_COMBO_EASTER_EGGS = 1;

    /**
     * 礼物id
     */
    private String giftId;
    /**
     * 礼物图片
     */
    private String giftImage;
    /**
     * 礼物动效url
     */
    private String animationUrl;

    /**
     * 礼物icon
     */
    private String giftIcon;
    /**
     * 礼物name
     */
    private String giftName;

    /**
     * Read with optInt, so a missing key or a value that is not a number leaves 0 here.
     */
    private int animationType;

    private String showContent;

    private String showLogo;

    private String showContentBg;

    private String showTxtColor;

    private String showHeadBg;

    /**
     * The getter and setter for this field are getLogo and setLogo, without the s prefix used by
     * the other s fields' accessors, so search for those names when tracing uses.
     */
    private String sLogo;

    private String sName;

    private String sUid;

    private String rLogo;

    private String rName;

    private String rUid;

    /**
     * Tested by isGiftCombo; filled by optInt, so it defaults to 0 when the JSON lacks the key.
     */
    private int source;

    public String getrLogo() {
        return rLogo;
    }

    public String getsUid() {
        return sUid;
    }

    public String getLogo() {
        return sLogo;
    }

    public String getsName() {
        return sName;
    }

    public String getrName() {
        return rName;
    }

    public String getrUid() {
        return rUid;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public void setrLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getShowLogo() {
        return showLogo;
    }

    public String getShowContentBg() {
        return showContentBg;
    }

    public String getShowTxtColor() {
        return showTxtColor;
    }

    public String getShowHeadBg() {
        return showHeadBg;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setShowLogo(String showLogo) {
        this.showLogo = showLogo;
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public int getAnimationType() {
        return animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    /**
     * Parses s as a JSON object and reads each field with optString or optInt, so an absent key
     * gives an empty string or 0 rather than an error. A JSONException is caught here and not
     * rethrown, so the object is still built, and any field not reached keeps null or 0; callers
     * cannot tell a parse failure from an empty message.
     */
    public EasterEggsMsgContent(String s) {
        try {
            JSONObject value = new JSONObject(s);
            // One decoder instance supplies every JSON key below; toString takes labels from the
            // same holder, so both depend on it being ready before any instance is built.
            StringDecoder decoder = DecoderHolder.instance;
            // Fields are assigned in declaration order; if one step throws, every later field
            // stays at its default.
            this.giftId = value.optString(decoder.decode(new byte[]{}, new byte[]{14, 117}));
            this.giftImage = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.animationUrl = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.giftIcon = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.giftName = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // animationType is the only field besides source read as an int, matching its int
            // type.
            this.animationType = value.optInt(decoder.decode(new byte[]{-87, -46, -95, -47, -87, -56, -95, -45, -90, -24, -79, -52, -83}, new byte[]{}));
            this.showContent = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.showLogo = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.showContentBg = value.optString(decoder.decode(new byte[]{-34, 42, -62, 53, -18, 45, -61, 54, -56, 44, -39, 0, -54}, new byte[]{}));
            this.showTxtColor = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.showHeadBg = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.sLogo = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.sName = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.sUid = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.rLogo = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.rName = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.rUid = value.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.source = value.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {-74, 91};
            // repeating-key XOR
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * True only when source equals 1, the value of GIFT_COMBO_EASTER_EGGS.
     */
    public boolean isGiftCombo() {
        return source == GIFT_COMBO_EASTER_EGGS;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.instance;
        // Each label comes from the decoder; string fields get a closing quote after them, while
        // animationType gets none, and source and the closing brace are handed with the builder to
        // d_2.r, whose result is returned.
        return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(this.giftId).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.giftImage).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.animationUrl).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.giftIcon).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.giftName).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.animationType)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.showContent).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.showLogo).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.showContentBg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.showTxtColor).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.showHeadBg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.sLogo).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.sName).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.sUid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.rLogo).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.rName).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.rUid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})), this.source, '}');
    }
}
