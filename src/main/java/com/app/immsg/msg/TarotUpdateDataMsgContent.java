/*
 * Parses a small tarot update message with a long time value, an int number and an int pType from
 * JSON text, and exposes them through getters and setters. A missing key gives 0, and text that is
 * not a JSON object is caught, leaving all three fields at 0.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TarotUpdateDataMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private long time;

    private int pType;

    private int number;

    public TarotUpdateDataMsgContent(String msg) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(msg);
            // optLong keeps the full long range, so a value beyond int range is not truncated
            // here.
            this.time = jb.optLong(StringDecryptor.decrypt("", ""));
            this.number = jb.optInt(StringDecryptor.decrypt("", ""));
            this.pType = jb.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
