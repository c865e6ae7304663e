/*
 * Holds the settings for a chat call: price bounds and defaults, do-not-disturb and state values,
 * audit values, a time zone, and answer start and end times. Plain accessors read and write every
 * field. Only the two answer-time getters do any work, reshaping the stored string before they
 * return it. The anchor flag has no instance setter and is written only through the static
 * setAnchor helper.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class GetChatCallSettingMessage$Result {
    int timeZone;
    int doNotDisturb = 0;
    /**
     * The price fields all start at 50. The setters store whatever they are given, with no range
     * check between minPrice, price and maxPrice.
     */
    int maxPrice = 50;
    int minPrice = 50;
    int price = 50;
    int state = 0;
    int defaultPrice = 50;
    private boolean mIsAnchor = false;
    /**
     * Both answer times start as decoded constants, so the getters below reshape that default
     * until a setter replaces it.
     */
    String answerEndTime = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String answerStartTime = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    int answerTimeUnit = 0;
    boolean priceFreeInput = false;
    /**
     * Stays null until it is set. getPriceGearList returns this same array object, so callers that
     * change it change this result.
     */
    int[] priceGearList = null;
    int systemCloseCallSecond = 0;
    int audit = 0;
    int auditSwitch = 0;
    boolean audit_white = false;

    /**
     * Static, so it can set the flag on any result instance; isAnchor reads the flag back, and it
     * defaults to false.
     */
    public static void setAnchor(GetChatCallSettingMessage$Result result, boolean isAnchor) {
        result.mIsAnchor = isAnchor;
    }

    public boolean isAnchor() {
        return this.mIsAnchor;
    }

    public int getPrice() {
        return this.price;
    }

    public int getMaxPrice() {
        return this.maxPrice;
    }

    public int getDoNotDisturb() {
        return this.doNotDisturb;
    }

    public int getState() {
        return this.state;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public boolean isPriceFreeInput() {
        return this.priceFreeInput;
    }

    public int[] getPriceGearList() {
        return this.priceGearList;
    }

    public int getDefaultPrice() {
        return this.defaultPrice;
    }

    public String getAnswerEndTime() {
        String str = this.answerEndTime;
        // A null or empty stored value gives an empty string, so this getter never returns null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The stored string goes to com.vk.sdk.api.model.b.A together with a decoded argument, and
        // the array it returns decides which case below applies.
        String[] parts = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), str);
        // A null or zero-length array also gives an empty string.
        if (parts == null || parts.length <= 0) {
            return "";
        }
        // With one or two entries the stored string is returned as is; for entries [x, y, z] the
        // result is x, then what appendSecondaryValue adds, then y, and z is dropped.
        if (parts.length < 3) {
            return this.answerEndTime;
        }
        // Only the first two parts are kept, joined again
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(parts[0]);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(parts[1]);
        return stringBuilder.toString();
    }

    public int getAnswerTimeUnit() {
        return this.answerTimeUnit;
    }

    /**
     * Same reshaping as getAnswerEndTime, applied to answerStartTime; change the two together so
     * they stay in step.
     */
    public String getAnswerStartTime() {
        String str = this.answerStartTime;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] parts = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), str);
        if (parts == null || parts.length <= 0) {
            return "";
        }
        if (parts.length < 3) {
            return this.answerStartTime;
        }
        // Only the first two parts are kept, joined again
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(parts[0]);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(parts[1]);
        return stringBuilder.toString();
    }

    public int getSystemCloseCallSecond() {
        return this.systemCloseCallSecond;
    }

    public int getAudit() {
        return this.audit;
    }

    public int getAuditSwitch() {
        return this.auditSwitch;
    }

    public boolean isAudit_white() {
        return this.audit_white;
    }

    public int getTimeZone() {
        return this.timeZone;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setDoNotDisturb(int doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setDefaultPrice(int defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setAnswerEndTime(String answerEndTime) {
        this.answerEndTime = answerEndTime;
    }

    public void setAnswerStartTime(String answerStartTime) {
        this.answerStartTime = answerStartTime;
    }

    public void setAnswerTimeUnit(int answerTimeUnit) {
        this.answerTimeUnit = answerTimeUnit;
    }

    public void setSystemCloseCallSecond(int systemCloseCallSecond) {
        this.systemCloseCallSecond = systemCloseCallSecond;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setAuditSwitch(int auditSwitch) {
        this.auditSwitch = auditSwitch;
    }

    public void setAudit_white(boolean audit_white) {
        this.audit_white = audit_white;
    }
}
