/*
 * Holds the values of one chat message carried as JSON text: the string constructor parses the
 * text once and copies eighteen values into private fields, which plain getters and setters then
 * expose. Every JSON key, and the message tag, is computed at runtime by passing a StringDecryptor
 * result through StringDecoder.decode. isGiftCombo derives a flag from source, and toString writes
 * all eighteen fields into one StringBuilder in declaration order. Instances share nothing but the
 * static constants.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class EasterEggsMsgContent extends AbsBaseMsgContent {

    /**
     * The source value that isGiftCombo treats as a gift combo; no other value counts, including
     * the 0 that a missing key yields.
     */
    public static final int GIFT_COMBO_EASTER_EGGS = 1;

    private String giftId;
    private String giftImage;
    private String animationUrl;
    private String giftIcon;
    private String giftName;
    private int animationType;
    private String showContent;
    private String showLogo;
    private String showContentBg;
    private String showTxtColor;
    private String showHeadBg;
    private String sLogo;
    private String sName;
    private String sUid;
    private String rLogo;
    private String rName;
    private String rUid;
    private int source;

    /**
     * Computed once at class load and returned by getCMMessageTag, so every instance reports the
     * same tag.
     */
    public static final String CM_MESSAGE_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public EasterEggsMsgContent(String content) {
        try {
            // Only this parse can throw JSONException; the opt calls below never do. If the text
            // is not a JSON object, no field is assigned, so strings stay null and ints stay 0. A
            // parsed but sparse payload differs: its missing string keys become empty strings.
            JSONObject jsonObj = new JSONObject(content);
            // Each key is decoded again on every construction, and optString returns an empty
            // string for a key that is absent.
            giftId = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            giftImage = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            animationUrl = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            giftIcon = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            giftName = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // animationType is read with optInt, so an absent or non-numeric value becomes 0.
            animationType = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            showContent = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            showLogo = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            showContentBg = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            showTxtColor = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            showHeadBg = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            sLogo = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            sName = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            sUid = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            rLogo = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            rName = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            rUid = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // source is read last; an absent key gives 0, so such a message is not a gift combo.
            source = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            // The failure is logged through BeanHelper and swallowed, so the caller gets an
            // instance instead of an exception and must cope with null fields.
            BeanHelper.logError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public int getAnimationType() {
        return animationType;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * There is no field named logo: this getter and setLogo both read and write sLogo, the value
     * parsed alongside sName and sUid.
     */
    public String getLogo() {
        return sLogo;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getShowContentBg() {
        return showContentBg;
    }

    public String getShowHeadBg() {
        return showHeadBg;
    }

    public String getShowLogo() {
        return showLogo;
    }

    public String getShowTxtColor() {
        return showTxtColor;
    }

    /**
     * getSource returns the raw number as parsed or last set; use isGiftCombo to test for the
     * gift-combo value.
     */
    public int getSource() {
        return source;
    }

    /**
     * The r-prefixed getters mirror the s-prefixed ones for a second logo, name and uid triple,
     * each an empty string when its key was absent.
     */
    public String getrLogo() {
        return rLogo;
    }

    public String getrName() {
        return rName;
    }

    public String getrUid() {
        return rUid;
    }

    public String getsName() {
        return sName;
    }

    public String getsUid() {
        return sUid;
    }

    /**
     * Example: source 1 gives true; source 2, or a payload without the key, gives false.
     */
    public boolean isGiftCombo() {
        return source == GIFT_COMBO_EASTER_EGGS;
    }

    /**
     * Setters change only this object's fields; the JSON text given to the constructor is not
     * kept, and toString reflects the new values.
     */
    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    public void setShowLogo(String showLogo) {
        this.showLogo = showLogo;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public void setSource(int source) {
        this.source = source;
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

    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    @Override
    public String toString() {
        // One builder accumulates the whole text: each appendQuotedValue call receives sb with a
        // field and a single-quote character, and its result goes back to appendParts with the
        // same sb, so the statement order is the field order of the output.
        StringBuilder sb = new StringBuilder();
        // The first part carries no field value, only a decrypted string, ahead of giftId.
        KeyedValueHelpers.appendParts("", "",
                StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, giftId, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, giftImage, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, animationUrl, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, giftIcon, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, giftName, '\'', "", ""), sb);
        // animationType is appended directly as a number, without the quoting the string fields
        // get.
        sb.append(animationType);
        // Another decrypted string with no field value separates animationType from showContent.
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""),
                sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, showContent, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, showLogo, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, showContentBg, '\'', "", ""),
                sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, showTxtColor, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, showHeadBg, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, sLogo, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, sName, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, sUid, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, rLogo, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, rName, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendQuotedValue(sb, rUid, '\'', "", ""), sb);
        // source goes with the builder and a closing brace character to the final call, whose
        // return value is the result of toString.
        return androidx.core.content.e_2.n(sb, source, '}');
    }
}
