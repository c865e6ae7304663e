/*
 * Carries announcement text and its type as JSON bytes in a charset or as a Parcel, with the
 * common BaseContent data after them. Encoding writes the same two keys that the byte constructor
 * reads. isSupportType lets callers filter for the type values it recognizes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnounceMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String sContent;
    private String sType;

    public AnnounceMsgContent(Parcel in) {
        // Read order is content, type, then common data; the writer must follow this order.
        setContent(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public AnnounceMsgContent(String content, String type) {
        setContent(content);
        setType(type);
    }

    public AnnounceMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Both reads use getString, so a missing content key leaves both fields null, and a
            // missing type key leaves sType null. In either case common data is not read.
            JSONObject jsonObj = new JSONObject(jsonStr);
            setContent(jsonObj.getString(StringDecryptor.decrypt("", "")));
            setType(jsonObj.getString(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), sContent);
            jsonObj.put(StringDecryptor.decrypt("", ""), sType);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int style) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int style) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getContent() {
        return sContent;
    }

    public String getType() {
        return sType;
    }

    public boolean isSupportType() {
        // Compares against four fixed type values. equals is called on those values, so a null
        // sType returns false instead of throwing.
        return StringDecryptor.decrypt("", "").equals(sType) ||
                StringDecryptor.decrypt("", "").equals(sType) ||
                StringDecryptor.decrypt("", "").equals(sType) ||
                StringDecryptor.decrypt("", "").equals(sType);
    }

    public void setContent(String content) {
        this.sContent = content;
    }

    public void setType(String type) {
        this.sType = type;
    }


}
