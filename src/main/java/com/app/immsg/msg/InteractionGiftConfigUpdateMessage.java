/*
 * Builds an update from a JSON string holding an int switch value and an optional array of gift
 * entries, each turned into an IMInteractionGiftItem. Parsing runs once, from the String
 * constructor, and nothing here serializes the message back out. A null or empty string leaves
 * switchValue at 0 and the gift list null. If the array key is missing the list stays null, while
 * an empty array gives an empty list.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class InteractionGiftConfigUpdateMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int switchValue;
    private List<IMInteractionGiftItem> interactionGifts;

    public InteractionGiftConfigUpdateMessage() {
    }

    public InteractionGiftConfigUpdateMessage(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Parsing happens only here, so the no-argument constructor leaves both fields at their
        // defaults until the setters are used.
        parseJsonContent(json);
    }

    private void parseJsonContent(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            switchValue = jo.optInt(StringDecryptor.decrypt("", ""), 0);
            // switchValue is already set at this point, so a value under this key that is not an
            // array throws, keeps the switch and leaves the list null.
            if (jo.has(StringDecryptor.decrypt("", ""))) {
                JSONArray ja = jo.getJSONArray(StringDecryptor.decrypt("", ""));
                parseInteractionGifts(ja);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseInteractionGifts(JSONArray ja) {
        // A fresh list is made on every call, replacing any earlier one.
        interactionGifts = new ArrayList<>();
        for (int i = 0; i < ja.length(); i++) {
            // Each element gets its own try, so bad entries are dropped one by one; for example,
            // an array of three whose middle entry is a number yields two items.
            try {
                JSONObject jo = ja.getJSONObject(i);
                IMInteractionGiftItem item = parseGiftItem(jo);
                interactionGifts.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private IMInteractionGiftItem parseGiftItem(JSONObject jo) {
        IMInteractionGiftItem item = new IMInteractionGiftItem();
        // id stays null when the key is absent; otherwise any value is turned to text, so 42
        // becomes "42" and a JSON null becomes "null".
        if (jo.has(StringDecryptor.decrypt("", ""))) {
            item.id = String.valueOf(jo.opt(StringDecryptor.decrypt("", "")));
        }
        item.name = jo.optString(StringDecryptor.decrypt("", ""));
        item.img = jo.optString(StringDecryptor.decrypt("", ""));
        item.giftImg = jo.optString(StringDecryptor.decrypt("", ""));
        item.program = jo.optString(StringDecryptor.decrypt("", ""));
        // valid is true unless the payload gives a false boolean value.
        item.valid = jo.optBoolean(StringDecryptor.decrypt("", ""), true);
        return item;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(int switchValue) {
        this.switchValue = switchValue;
    }

    /**
     * Returns the held list itself, which may be null.
     */
    public List<IMInteractionGiftItem> getInteractionGifts() {
        return interactionGifts;
    }

    public void setInteractionGifts(List<IMInteractionGiftItem> interactionGifts) {
        this.interactionGifts = interactionGifts;
    }

    public static class IMInteractionGiftItem {
        public String id;
        public String name;
        public String img;
        public String giftImg;
        public String program;
        public boolean valid;
    }
}
