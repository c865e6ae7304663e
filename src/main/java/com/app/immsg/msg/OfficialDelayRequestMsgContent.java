/*
 * Holds one integer delay length read from a JSON message; the constructor passes the string to
 * parse, which can also be called later to overwrite the value.
 */
package com.app.immsg.msg;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class OfficialDelayRequestMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int delay_length;

    public OfficialDelayRequestMsgContent(String json) {
        parse(json);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optInt returns 0 when the key is missing or its value cannot be read as a number.
            delay_length = jsonObject.optInt(StringDecryptor.decrypt("",""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    public int getDelay_length() {
        return delay_length;
    }

    public void setDelay_length(int iLeftTime) {
        this.delay_length = iLeftTime;
    }
}
