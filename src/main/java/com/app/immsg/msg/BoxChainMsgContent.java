/*
 * Holds two int values, status and expire, plus BaseContent's shared fields. They can be read from
 * a Parcel or from JSON bytes and written back to JSON bytes through encode, with keys and charset
 * taken from StringDecryptor calls. The getters and setters let callers change the two ints before
 * encoding; send and show weights are always 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class BoxChainMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("",
            "");

    private int status;
    private int expire;

    public BoxChainMsgContent() {
    }

    /**
     * The bytes are decoded into text and parsed as JSON. A missing key yields 0 through optInt,
     * and a JSON error leaves both ints at 0.
     */
    public BoxChainMsgContent(byte[] array) {
        String contentStr = null;

        try {
            contentStr = new String(array, StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(contentStr);
            status = json.optInt(StringDecryptor.decrypt("", ""));
            expire = json.optInt(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Order matters: status, then expire, then the shared data, matching the order in which the
     * parcel was filled.
     */
    public BoxChainMsgContent(Parcel readFrom) {
        status = readFrom.readInt();
        expire = readFrom.readInt();
        readCommonDataFromParcel(readFrom);
    }

    @Override
    public byte[] encode() {
        // Building and serializing sit in two separate try blocks, so a failed put still produces
        // bytes for the keys added before it; only an unsupported charset returns null.
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecryptor.decrypt("", ""), status);
            json.put(StringDecryptor.decrypt("", ""), expire);
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return json.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }


    public int getExpire() {
        return expire;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1.0D;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
