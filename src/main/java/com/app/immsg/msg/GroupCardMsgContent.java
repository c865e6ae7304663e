/*
 * Represents a group card notification, decoded from a byte payload into group data plus two user
 * records and encoded back into bytes. The byte constructor turns the payload into text and reads
 * the optional group, card and join objects through the inherited parse helpers, then reads the
 * cuuid. buildJson writes the same parts on top of the superclass JSON, and encode turns the
 * result into bytes. The Parcel constructor restores only what the superclass reads.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupCardMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Each nested object is parsed only when it is present. The card object is parsed with the
     * flag false and the join object with true, matching the flags buildJson passes to
     * buildUserJsonObj.
     */
    public GroupCardMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject group = jsonObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (group != null) {
                parseGroupJsonObj(group);
            }
            JSONObject card = jsonObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (card != null) {
                parseUserJsonObj(card, false);
            }
            JSONObject join = jsonObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (join != null) {
                parseUserJsonObj(join, true);
            }
            super.getCUUIDFromJson(jsonObject);
        } catch (JSONException e) {
            // A JSON failure is logged, and the object keeps whatever the superclass and the
            // earlier steps have already set.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public GroupCardMsgContent(Parcel parcel) {
        super(parcel);
    }

    @Override
    public JSONObject buildJson() {
        JSONObject object = super.buildJson();
        try {
            object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
            object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(true));
            // The cuuid is written as a string by joining it to an empty string.
            object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);
            return object;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        // Returning null here also makes encode return null.
        return null;
    }

    @Override
    public byte[] encode() {
        JSONObject object = buildJson();
        if (null != object) {
            try {
                return object.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public int getType() {
        return 11;
    }
}
