/*
 * Reads a deprecated chest-chain notice from JSON text into a username and a rules holder. The
 * constructor reads username from the top-level object, parses another string field as a nested
 * JSON object and creates a DisplayRulesItem. Getters and setters expose both values.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;

import bt.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("calvatra:treasure_chest_chain")
@SuppressLint("ParcelCreator")
@Deprecated
public class BoxChainNotifyMsgContent extends AbsBaseMsgContent {
    private String username;
    private DisplayRulesItem displayRulesItem;

    public BoxChainNotifyMsgContent() {

    }

    public DisplayRulesItem getDisplayRulesItem() {
        return displayRulesItem;
    }

    public String getUserName() {
        return username;
    }

    public void setDisplayRulesItem(DisplayRulesItem displayRulesItem) {
        this.displayRulesItem = displayRulesItem;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * If the nested field is missing or is not valid JSON, parsing it throws and the catch
     * swallows the error. In that case username keeps the value already read and displayRulesItem
     * stays null.
     */
    public BoxChainNotifyMsgContent(String jsonText) {
        try {
            JSONObject json = new JSONObject(jsonText);
            byte[] usernameKey = {};
            byte[] usernameMask = {-5, -95};
            StringDecoder decoder = DecoderHolder.decoder;
            username = json.optString(decoder.decode(usernameKey, usernameMask));
            String rulesText = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            JSONObject rulesJson = new JSONObject(rulesText);
            this.displayRulesItem = new DisplayRulesItem();
            rulesJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rulesJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * DisplayRulesItem has no fields, so the instance the constructor creates holds no data.
     */
    public static class DisplayRulesItem {
    }
}
