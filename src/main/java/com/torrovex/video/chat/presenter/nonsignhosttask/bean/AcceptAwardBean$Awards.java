/*
 * Builds an award record from one JSON object: parse returns null for a null input, otherwise it
 * creates an instance and fills five fields through their setters. Each JSON key is produced at
 * call time by passing StringDecryptor.decrypt results through StringDecoder.decode, so the keys
 * do not appear literally in the source.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public class AcceptAwardBean$Awards {
    private String name;
    private String icon;
    /**
     * Kept as the raw integer from the JSON; no range check is applied.
     */
    private int award_type;
    private int amount;
    private String itemId;

    /**
     * Missing keys do not throw, because optString yields an empty string and optInt yields 0, so
     * a sparse object still returns a partly filled record.
     */
    public static AcceptAwardBean$Awards parse(JSONObject awardsJson) {
        if (awardsJson == null) {
            return null;
        }
        AcceptAwardBean$Awards awards = new AcceptAwardBean$Awards();
        awards.setName(awardsJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        awards.setIcon(awardsJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        awards.setAward_type(awardsJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        awards.setAmount(awardsJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        awards.setItemId(awardsJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        return awards;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAward_type() {
        return award_type;
    }

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
