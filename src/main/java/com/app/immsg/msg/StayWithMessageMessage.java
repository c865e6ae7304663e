package com.app.immsg.msg;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells a viewer how many days in a row they kept an anchor company: the anchor, its face picture, the days and the page it links to.
 * The body is a JSON object; its field names stay hidden like the other message bodies.
 */
public class StayWithMessageMessage extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public String anchorid;
    public String anchor_face;
    public int recent_days;
    public String link;

    public StayWithMessageMessage(byte[] data) {
        super(data);
        JSONObject json;
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        anchorid = json.optString(StringDecryptor.decrypt("", ""));
        anchor_face = json.optString(StringDecryptor.decrypt("", ""));
        recent_days = json.optInt(StringDecryptor.decrypt("", ""));
        link = json.optString(StringDecryptor.decrypt("", ""));
        readCommonDataFromJson(json);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("", ""), anchorid);
            json.put(StringDecryptor.decrypt("", ""), anchor_face);
            json.put(StringDecryptor.decrypt("", ""), recent_days);
            json.put(StringDecryptor.decrypt("", ""), link);
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int followerNumber) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int followerNumber) {
        return 1;
    }

    public String getAnchorid() {
        return anchorid;
    }

    public String getAnchor_face() {
        return anchor_face;
    }

    public int getRecent_days() {
        return recent_days;
    }
}
