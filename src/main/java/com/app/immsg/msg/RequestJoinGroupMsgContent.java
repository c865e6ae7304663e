/*
 * Represents a request to join a group, holding group data, the requesting user's data, an apply
 * reason, and an id kept in _cuuid_, on top of BaseNotificationMsgContent. The byte constructor
 * lets the superclass handle the payload first, then decodes it again to fill the group and user
 * parts through parseGroupJsonObj and parseUserJsonObj and to read the reason and id. buildJson
 * extends the superclass JSON with the same four entries, and encode converts it to bytes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import crypto.StringCipher;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestJoinGroupMsgContent extends BaseNotificationMsgContent {
    public static final String MESSAGE_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Replaced in the byte constructor by optString's result, which is "" when the key is absent.
     */
    public String applyReason = "";

    public RequestJoinGroupMsgContent(byte[] bytes) {
        // The superclass constructor processes the same bytes before the local parse below.
        super(bytes);
        String text = null;
        try {
            text = new String(bytes, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(text);
            JSONObject groupJson = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Group and user parts are optional. optJSONObject gives null for an absent or
            // non-object value, and that part is then skipped instead of failing the whole parse.
            if (groupJson != null) {
                parseGroupJsonObj(groupJson);
            }

            JSONObject userJson = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userJson != null) {
                parseUserJsonObj(userJson, false);
            }

            applyReason = json.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            super.getCUUIDFromJson(json);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public RequestJoinGroupMsgContent(Parcel parcel) {
        // The superclass reads its share of the parcel first, then the reason and the id must
        // follow in that order.
        super(parcel);
        applyReason = ParcelUtils.readFromParcel(parcel);
        this._cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    @Override
    public JSONObject buildJson() {
        // Starts from the superclass JSON and adds group, user, reason and id. The id is written
        // by string concatenation, so a null _cuuid_ becomes the text "null".
        JSONObject json = super.buildJson();
        try {
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.applyReason);
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this._cuuid_);
            return json;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            // Returning null here makes encode return null as well.
            return null;
        }
    }

    @Override
    public byte[] encode() {
        // encode returns null if buildJson gives null or the charset is unsupported.
        JSONObject json = buildJson();
        if (json != null) {
            try {
                return json.toString().getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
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
        return 3;
    }
}
