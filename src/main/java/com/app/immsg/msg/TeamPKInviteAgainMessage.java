/*
 * Carries a team PK repeat-invite message: an int action and three Strings, ruid, suid and sname.
 * The message moves between JSON bytes, a JSON string and a Parcel. The constructors fill the
 * fields through the setters. encode writes the fields and the base class's common data into one
 * JSON object and returns its bytes, or null if the charset is rejected. Both probability methods
 * return 1 only when online_user_num is zero or less.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TeamPKInviteAgainMessage extends BaseContent {
    /**
     * Returned by getMessageTag; it is computed once, when the class loads.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public TeamPKInviteAgainMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Missing keys give action 0 and empty strings for ruid, suid and sname.
            setAction(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setRuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSname(jsonObj.optString(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfSend(int online_user_num) {
        // Gives the same result as probabilityOfShow: 0 for any positive count and 1 for zero or
        // less; for example 4 users gives 0.
        return online_user_num > 0 ? 0 : 1;
    }

    @Override
    public double probabilityOfShow(int online_user_num) {
        if (online_user_num > 0) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), getAction());
            jsonObj.put(StringDecryptor.decrypt("", ""), getRuid());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSuid());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSname());
            // Common data follows the four fields in the same object.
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
        // Reached only when the charset is not supported.
        return null;
    }

    public TeamPKInviteAgainMessage(String data) {
        try {
            JSONObject jsonObj = new JSONObject(data);
            setAction(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setRuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSname(jsonObj.optString(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Reads action, ruid, suid and sname, then the common data; the writer must use this exact
     * order and these types.
     */
    public TeamPKInviteAgainMessage(Parcel in) {
        setAction(ParcelUtils.readIntFromParcel(in));
        setRuid(ParcelUtils.readFromParcel(in));
        setSuid(ParcelUtils.readFromParcel(in));
        setSname(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getRuid() {
        return ruid;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * The fields are package-private, so classes in com.app.immsg.msg can read or change them
     * without the setters.
     */
    int    action;
    String ruid;
    String suid;
    String sname;

    /**
     * Leaves action at 0 and the three Strings null. A JSON decode of a missing key gives empty
     * strings instead.
     */
    public TeamPKInviteAgainMessage() {
    }
}
