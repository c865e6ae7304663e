/*
 * Holds a notice message whose only own field is a URL, plus the common base data. It can be built
 * from encoded JSON bytes, from a Parcel, or straight from a URL string, and encode() turns the
 * URL and common data back into JSON bytes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class H5NoticeMsgContent extends BaseContent {
    private String url = "";

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public H5NoticeMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // If the charset is not supported, jsonStr stays null and that null is passed on to
            // the JSON parse below.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields "" when the key is absent, so url is empty rather than null after a
            // successful parse.
            setUrl(jsonObject.optString(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }


    }


    public H5NoticeMsgContent(Parcel in) {
        // The URL is read before the common data, so whatever writes the Parcel must use the same
        // order.
        setUrl(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Sets only the URL; no common data is filled in.
     */
    public H5NoticeMsgContent(String url) {
        this.url = url;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), this.url);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset is unsupported.
        return null;
    }

    @Override
    public double probabilityOfShow(int reason) {
        // The reason is ignored; the notice is always shown.
        return 1;
    }

    @Override
    public double probabilityOfSend(int reason) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
