/*
 * Holds a host id and a diamond count as a message body, built from JSON bytes or from a Parcel
 * and encoded back to JSON bytes. Both constructors read the two type fields first and then hand
 * the rest to the base class's common-data readers. encode writes the two keys before the common
 * data, so each path keeps type fields ahead of shared fields.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.work.impl.workers.a_2;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class HostDiamondMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String hostid;
    private int diamond;
    /**
     * Decodes the bytes with a decrypted charset name; on a JSONException the stack trace is
     * printed and the fields keep whatever was set before the failure.
     */
    public HostDiamondMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setHostid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            // A missing or non-numeric diamond value becomes 0 through optInt's default.
            setDiamond(jsonObject.optInt(StringDecryptor.decrypt("", "")));

            readCommonDataFromJson(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfShow(int type) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Reads hostid, then diamond, then the common data; the parcel must have been written in this
     * order, or every later value comes from the wrong slot.
     */
    public HostDiamondMsgContent(Parcel in) {
        setHostid(ParcelUtils.readFromParcel(in));
        setDiamond(ParcelUtils.readIntFromParcel(in));

        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), hostid);
            jsonObj.put(StringDecryptor.decrypt("", ""), diamond);

            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        // Returns null instead of throwing when the charset is unsupported, so callers must check
        // for it.
        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public String getHostid() {
        return hostid;
    }

    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }


    /**
     * Built from a decrypted prefix, then the host id through a helper, with the diamond count
     * appended last.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.A(builder, hostid, "", "");
        return builder.append(diamond).toString();
    }
}
