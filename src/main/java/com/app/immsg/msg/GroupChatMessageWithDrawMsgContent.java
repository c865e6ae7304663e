/*
 * Carries a notice that a group chat message was withdrawn. It holds the group id, the withdrawn
 * message's id, sid, sender name, time and type, the group's name and avatar, and one user record.
 * The byte constructor fills these from JSON and stores the group id, name and avatar in inherited
 * fields. buildJson adds only the group object to the superclass JSON, so the message id, sid,
 * sender name, time and type read here do not appear in the encode output. The Parcel constructor
 * restores the superclass state and then the cuuid.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatMessageWithDrawMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private String sid;
    private String msgId;
    private String sendName;
    private long msgTime;
    private int msgType;

    public GroupChatMessageWithDrawMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Absent string fields read as empty strings and absent numbers as 0, so a payload
            // without a time gives msgTime 0.
            super.gid = jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sid = jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            msgId = jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sendName = jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            msgTime = jsonObject.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            msgType = jsonObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject group = jsonObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The group name and avatar are copied straight from the nested object instead of
            // going through parseGroupJsonObj. They stay unchanged when that object is missing.
            if (group != null) {
                super.gname = group.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                super.gavatar = group.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            JSONObject join = jsonObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (join != null) {
                // The join object fills the user record with the flag false, whereas
                // GroupCardMsgContent passes true for its join object.
                parseUserJsonObj(join, false);
            }
            super.getCUUIDFromJson(jsonObject);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public GroupChatMessageWithDrawMsgContent(Parcel parcel) {
        // The cuuid is read after super(parcel) because parcel values come back in the order they
        // were written.
        super(parcel);
        this._cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    @Override
    public JSONObject buildJson() {
        JSONObject object = super.buildJson();
        try {
            object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            return object;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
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

    public String getGid() {
        return gid;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSendName() {
        return sendName;
    }

    public String getSid() {
        return sid;
    }

    @Override
    public int getType() {
        return 120;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
    }
}
