/*
 * Carries a remaining time and a total life, which can be built from an int, from raw bytes or
 * from a Parcel. encode writes the same fields plus common data back to JSON bytes. Sending and
 * showing always return 1.0, whatever the flag.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TempletGameStartMsgContent extends BaseContent {
    public static final String MESSAGE_TAG
            = StringDecryptor.decrypt("", "");
    private int mLeftTime;
    private int mTotalLife;

    /**
     * Only the left time is set here, so mTotalLife stays 0 for messages built this way.
     */
    public TempletGameStartMsgContent(int leftTime) {
        mLeftTime = leftTime;
    }

    /**
     * A charset failure is silently ignored. The reads run in order: left time, then the common
     * data through readCommonDataFromJson, then total life. A JSONException stops the reads at
     * that point, so later fields keep 0.
     */
    public TempletGameStartMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt
                    ("", ""));
        } catch (UnsupportedEncodingException ignored) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            mLeftTime = jsonObj.optInt(StringDecryptor.decrypt
                    ("", ""));
            readCommonDataFromJson(jsonObj);
            mTotalLife = jsonObj.optInt(StringDecryptor.decrypt
                    ("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The parcel order is left time, total life, then common data. The writer must follow this
     * same sequence.
     */
    public TempletGameStartMsgContent(Parcel in) {
        mLeftTime = ParcelUtils.readIntFromParcel(in);
        mTotalLife = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }
    public int getLeftTime() {
        return mLeftTime;
    }

    public int getTotalLife() {
        return mTotalLife;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Writes the fields in the same sequence the byte constructor reads them. If a put fails, the
     * partial object is still turned into bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt
                    ("", ""), mLeftTime);
            writeCommonDataToJson(jsonObj);
            jsonObj.put(StringDecryptor.decrypt
                    ("", ""), mTotalLife);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt
                    ("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public double probabilityOfSend(int flag) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int flag) {
        return 1.0;
    }
}
