/*
 * Carries a string pid and an int msgType for a task notification message, and converts them
 * between JSON text encoded as bytes and a Parcel. The byte constructor decodes with a named
 * charset and then parses, and encode writes both keys back the same way. Both probability
 * overrides return 1 for any number.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskNotifyContentMsg extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String pid;
    private int msgType;
    public TaskNotifyContentMsg() {
    }

    /**
     * A missing pid becomes "" and a missing msgType becomes 0. A parse error is caught, leaving
     * pid null and msgType 0.
     */
    public TaskNotifyContentMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            pid = object.optString(StringDecryptor.decrypt("", ""));
            msgType = object.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Reads pid and then msgType, so the parcel must have been written in that order.
     */
    public TaskNotifyContentMsg(Parcel in) {
        pid = in.readString();
        msgType = in.readInt();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        String jsonStr;
        try {
            json.put(StringDecryptor.decrypt("", ""), pid);
            json.put(StringDecryptor.decrypt("", ""), msgType);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        jsonStr = json.toString();
        try {
            return jsonStr.getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfShow(int number) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int number) {
        return 1;
    }

    public String getPid() {
        return pid;
    }

    public int getMsgType() {
        return msgType;
    }
}
