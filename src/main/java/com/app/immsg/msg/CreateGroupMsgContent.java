/*
 * Converts a group-creation notification between its JSON wire form and fields inherited from
 * BaseNotificationMsgContent. The byte constructor decodes the payload text and fills group fields
 * from one nested object and user fields from another, then reads the cuuid. buildJson writes the
 * same pieces back, and encode turns that JSON into bytes. On receipt, onReceiveGroupNotification
 * publishes the group as a UserInfo through the shared LetterCallbackHolder callback.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupMsgContent extends BaseNotificationMsgContent {
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public CreateGroupMsgContent(Parcel in) {
        super(in);
    }

    /**
     * super(data) runs first, and this constructor then parses the same bytes again. A missing
     * nested object is skipped rather than treated as an error. A JSONException is only logged, so
     * the object keeps whatever fields were filled before it.
     */
    public CreateGroupMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject groupObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (groupObj != null) {
                parseGroupJsonObj(groupObj);
            }

            JSONObject userObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userObj != null) {
                parseUserJsonObj(userObj, false);
            }

            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    @Override
    public byte[] encode() {
        // encode returns null when buildJson returns null after a JSONException, so callers may
        // get null instead of bytes.
        JSONObject jsonObj = buildJson();
        if (jsonObj != null) {
            try {
                return jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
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
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();
        try {
            JSONObject groupObj = buildGroupJsonObj();
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupObj);
            JSONObject userObj = buildUserJsonObj(false);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userObj);
            // Concatenating with a literal stores the cuuid as a string, whatever its field type.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            return null;
        }

        return jsonObj;
    }

    @Override
    public int getType() {
        // Fixed type code 10; CreateKingDomMsgContent returns 13.
        return 10;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // Base handling runs before the update is published. The UserInfo built here has typeCode
        // 4, the group id gid as userId and the notification time as registerTime, so listeners
        // receive the group as a user record.
        super.onReceiveGroupNotification(message);

        UserInfo userInfo = new UserInfo();
        userInfo.typeCode = 4;
        userInfo.userId = gid;
        userInfo.registerTime = time;

        LetterCallbackHolder.getInstance().callback.onUserUpdate(userInfo);
    }
}
