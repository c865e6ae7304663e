/*
 * Holds two identifiers, vid and uid, read from a JSON payload. The constructor first hands the
 * raw string to the superclass, then parses it again here to fill both fields. getCMMessageTag
 * returns the fixed tag constant.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PassMuteContentMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String uid;
    private String vid;

    public PassMuteContentMessage(String str) {
        super(str);
        parse(str);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    /**
     * optString gives an empty string for an absent key. Malformed JSON is swallowed without
     * logging and leaves both fields null.
     */
    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            this.vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception unused) {
        }
    }
}
