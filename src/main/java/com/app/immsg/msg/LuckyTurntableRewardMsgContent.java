/*
 * Represents a turntable win that carries a single profit value, which moves between JSON bytes,
 * JSON strings and a Parcel. The byte and String constructors read the profit key, while encode
 * and buildJson write it back under the same key. The Parcel constructor and readFromParcel each
 * read one string. The message tag, the charset name and the JSON key all come from
 * StringCipher.decrypt applied to two StringDecryptor results. The send and show probabilities
 * depend only on whether the strategy value is positive.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import crypto.StringCipher;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大转盘 中奖
 */
@SuppressLint("ParcelCreator")
public class LuckyTurntableRewardMsgContent extends BaseContent {

    /**
     * Resolved once at class load. Every key and charset lookup in this class goes through the
     * same two-stage decryption.
     */
    public static final String MESSAGE_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /*奖励数量*/
    private String profit;

    public LuckyTurntableRewardMsgContent() {
    }

    /**
     * The bytes are decoded with the decrypted charset name. An unsupported charset or malformed
     * JSON is printed, and profit stays null.
     */
    public LuckyTurntableRewardMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jsonObject = new JSONObject(jsonStr);
            setProfit(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the byte constructor, this one reports a parse failure through
     * BeanHelper.logParseError rather than printing the stack trace.
     */
    public LuckyTurntableRewardMsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setProfit(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public LuckyTurntableRewardMsgContent(Parcel source) {
        profit = source.readString();
    }

    /**
     * Returns the profit as a one-key JSON string, or null if JSONObject.put throws.
     */
    public String buildJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getProfit());
            return jsonObject.toString();
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        return null;
    }

    /**
     * Builds the same JSON as buildJson, then turns it into bytes with the decrypted charset.
     * Returns null when the charset is unsupported or put fails.
     */
    @Override
    public byte[] encode() {
        byte[] data = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getProfit());
            String jsonStr = jsonObject.toString();
            data = jsonStr.getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getProfit() {
        return profit;
    }

    /**
     * Example: a strategy of 2 returns 0.0, while 0 or any negative value returns 1.0.
     */
    @Override
    public double probabilityOfSend(int informationFlowStrategy) {
        return informationFlowStrategy > 0 ? 0.0 : 1.0;
    }

    /**
     * Follows the same rule as probabilityOfSend.
     */
    @Override
    public double probabilityOfShow(int informationFlowStrategy) {
        return informationFlowStrategy > 0 ? 0.0 : 1.0;
    }

    /**
     * Reads only the profit string, matching the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        profit = source.readString();
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
