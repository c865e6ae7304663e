/*
 * Carries a pool number and a uid, which can be built from raw bytes, from a JSON string or from a
 * Parcel. encode writes both values plus common data back to bytes. Each key, the charset and the
 * tag are produced by passing StringDecryptor output through TextCipher.decrypt. Sending and
 * showing are both allowed only when the flag is not positive.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import cipher.TextCipher;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TeamPKUpLiveInviteMessage extends BaseContent {
    /**
     * The default of 1 survives only for the no-arg constructor and for a failed parse. When the
     * JSON parses but lacks the key, optInt writes 0 over it.
     */
    private int mPoolNum = 1;
    private String mUid;

    public static final String MESSAGE_TAG
            = TextCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public TeamPKUpLiveInviteMessage() {
    }

    /**
     * An unsupported charset is only printed, leaving jsonStr null for the parser. This path does
     * not read the common data that encode writes.
     */
    public TeamPKUpLiveInviteMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setmPoolNum(jsonObj.optInt(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setmUid(jsonObj.optString(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Unlike the byte constructor, a JSONException here is passed to BeanHelper.logParseError.
     * When that happens neither field is assigned, so mPoolNum keeps 1 and mUid stays null.
     */
    public TeamPKUpLiveInviteMessage(String content) {
        try {
            JSONObject oriJson = new JSONObject(content);
            mPoolNum = oriJson.optInt(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mUid = oriJson.optString(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt
                    ("", ""), e);
        }
    }

    /**
     * The parcel must hold an int, then a string, then the common data, in exactly this order.
     */
    public TeamPKUpLiveInviteMessage(Parcel in) {
        setmPoolNum(ParcelUtils.readIntFromParcel(in));
        setmUid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * The uid is written before the pool number, but key order does not matter to the JSON readers
     * above. null is returned only when the charset is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mUid);
            jsonObj.put(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mPoolNum);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt
                    ("", ""), e);
        }

        try {
            return jsonObj.toString().getBytes(TextCipher.decrypt
                    (StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getmUid() {
        return mUid;
    }

    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    public int getmPoolNum() {
        return mPoolNum;
    }

    public void setmPoolNum(int mPoolNum) {
        this.mPoolNum = mPoolNum;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * A positive flag blocks sending. For example, flag 2 gives 0.0, and flag 0 gives 1.0.
     */
    @Override
    public double probabilityOfSend(int flag) {
        if (flag > 0) {
            return 0.0;
        }
        return 1.0;
    }

    /**
     * This uses the same cutoff as probabilityOfSend: 1.0 for a flag of 0 or below.
     */
    @Override
    public double probabilityOfShow(int flag) {
        if (flag > 0) {
            return 0.0;
        }
        return 1.0;
    }

}
