/*
 * Holds an incoming message with two string ids and a diamond count, filled once from JSON when
 * constructed. The constructor passes the text to parse, whose opt lookups give an empty string or
 * 0 for a missing key. If the text cannot be parsed, the stack trace is printed and the fields
 * stay null and 0.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveDiamondResignMessageContent extends AbsBaseMsgContent {
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String sid;
    private String rid;
    private long getDiamonds; //获得钻石数量

    public LiveDiamondResignMessageContent(String msg) {
        parse(msg);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public void parse(String json) {
        try {
            JSONObject jO = new JSONObject(json);
            sid = jO.optString(StringDecryptor.decrypt("", ""));
            rid = jO.optString(StringDecryptor.decrypt("", ""));
            getDiamonds = jO.optLong(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSid() {
        return sid;
    }

    public String getRid() {
        return rid;
    }

    public long getGetDiamonds() {
        return getDiamonds;
    }
}
