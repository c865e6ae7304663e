/*
 * Holds a single URL read from a JSON string, together with the common data parsed by
 * readCommonDataFromJson, and reports CM_MESSAGE_TAG as its tag.
 */
package com.app.immsg.msg;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatH5MsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String url;
    public ChatH5MsgContent(){

    }
    /**
     * A missing url key yields "", while invalid JSON is swallowed and leaves url null.
     */
    public ChatH5MsgContent(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            url = jsonObj.optString(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
             StringDecryptor.decrypt("", "");
             e.getMessage();
        }
    }
    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
