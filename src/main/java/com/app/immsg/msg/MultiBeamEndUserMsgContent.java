/*
 * Parses JSON content for the id of a user whose multi-beam session ended and an integer end type.
 * A parse failure is printed and leaves endUserId null and the type 0.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class MultiBeamEndUserMsgContent extends AbsBaseMsgContent {
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int endMsgType;
    private String endUserId;

    public MultiBeamEndUserMsgContent(String content) {
        // Sets the type before parsing, so a failed parse leaves it at 0.
        endMsgType = 0;
        parse(content);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getEndUserId() {
        return endUserId;
    }

    /**
     * Public, so calling it again overwrites both fields. A missing id key gives "" and a missing
     * type key gives 0.
     */
    public void parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            endUserId = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            endMsgType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
