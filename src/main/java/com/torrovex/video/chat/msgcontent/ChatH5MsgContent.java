/*
 * Holds one url read from a JSON string, plus the base class's common data. The no-arg constructor
 * leaves url null until setUrl is called.
 */
package com.torrovex.video.chat.msgcontent;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("")
public class ChatH5MsgContent extends AbsBaseMsgContent {
    private String url;

    public ChatH5MsgContent() {
    }

    /**
     * optString gives "" when the key is absent, so url is then empty rather than null. A
     * malformed jsonStr throws JSONException, which is swallowed, leaving url null and common data
     * unread.
     */
    public ChatH5MsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] keyName = {};
            byte[] key = {26, 118};
            int i = 0;
            int k = 0;
            while (i < keyName.length) {
                if (k >= key.length) {
                    k = 0;
                }
                keyName[i] ^= key[k];
                i++;
                k++;
            }
            url = jsonObject.optString(new String(keyName, StandardCharsets.UTF_8));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {22, -51};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
                i++;
                k++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
