/*
 * Notification content of type 111 built on BaseNotificationMsgContent, filled either from
 * received JSON bytes or from a Parcel. buildJson extends the superclass JSON with group and user
 * objects, and encode turns the result into bytes, giving null when either step fails.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class KindomToLegionDalyToastMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private String             url;

    public KindomToLegionDalyToastMsgContent(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            // super(data) has already received the same bytes; they are decoded again here for the
            // fields this class adds, and an unsupported charset is only printed.
            jsonStr = (new String(data, StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optJSONObject returns null when the key is absent or holds no object; below, the
            // user object is parsed only when it is present.
            JSONObject groupJson = jsonObject.optJSONObject(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            parseGroupJsonObj(groupJson);

            this.url = jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            JSONObject userJson = jsonObject.optJSONObject(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userJson != null) {
                parseUserJsonObj(userJson, false);
            }
            // The cuuid is read last, so any JSONException raised earlier in this block skips it.
            super.getCUUIDFromJson(jsonObject);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public KindomToLegionDalyToastMsgContent(Parcel in) {
        super(in);
        // This read must follow super(in), because the superclass consumes its own share of the
        // parcel first.
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    @Override
    public JSONObject buildJson() {

        // Starts from the superclass JSON and adds the group object and the user object built with
        // false; a JSONException makes this method return null instead of a partial object.
        JSONObject jsonObj = super.buildJson();
        try {

            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
            return jsonObj;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        return null;
    }

    @Override
    public byte[] encode() {
        // A null result from buildJson skips serialization, and encode then returns null.
        JSONObject jsonObject = buildJson();
        if (jsonObject != null) {
            try {
                return jsonObject.toString().getBytes(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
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
        // The number 111 sets this content apart from the sibling contents, which use 110, 112 and
        // 113.
        return 111;
    }

    public String getUrl() {

        return url;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
    }

}
