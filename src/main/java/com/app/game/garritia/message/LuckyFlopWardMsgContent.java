/*
 * Defines the chat message for a lucky-flop award, holding a name, a gift name and a gift icon
 * read from a JSON payload by the String constructor.
 */
package com.app.game.garritia.message;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The message type string links incoming messages of this type to this class.
 */
@MessageType(value = "live:luckyflopawardmsg")
@SuppressLint("ParcelCreator")
public class LuckyFlopWardMsgContent extends AbsBaseMsgContent {

    private String rName;
    private String rGiftName;
    private String rGiftIcon;

    /**
     * Leaves all three fields null.
     */
    public LuckyFlopWardMsgContent() {
    }

    public String getrGiftIcon() {
        return rGiftIcon;
    }

    public String getrGiftName() {
        return rGiftName;
    }

    public String getrName() {
        return rName;
    }

    public LuckyFlopWardMsgContent(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            // Absent keys give empty strings rather than null; each key string comes from the
            // shared decoder at run time.
            rName = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{-30, -11})));
            rGiftName = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            rGiftIcon = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));

        } catch (JSONException e) {
            // Malformed JSON leaves all fields null.
            e.printStackTrace();
        }
    }

}
