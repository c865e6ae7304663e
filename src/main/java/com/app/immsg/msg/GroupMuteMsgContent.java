/*
 * Carries a group mute notification. The byte-array constructor decodes a JSON payload holding a
 * user object, an other-user object, a group object, and the mute duration, type and scope.
 * buildJson and encode write the two user objects and the cuuid on top of the base class's JSON.
 * isMyself and isOwner compare the parsed uid and operateUid with the signed-in account's id.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMuteMsgContent extends BaseNotificationMsgContent {
    /**
     * Possible values for muteType. Both are public static non-final fields, so any code can
     * reassign them.
     */
    public static int MUTE_TYPE_MUTE = 1;// 禁言
    public static int MUTE_TYPE_CANCEL_MUTE = 2;// 取消禁言

    public long muteDuration;// 禁言时长
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public int muteType;// 操作类型
    public int silenceScope;

    public GroupMuteMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Each nested object is optional; when one is missing its parser is skipped, and the
            // fields it would fill keep their earlier values.
            JSONObject objUser = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (objUser != null) {
                // The user object is parsed with false and the other-user object with true;
                // buildJson uses the same flags in the same order.
                parseUserJsonObj(objUser, false);
            }

            JSONObject objOtherUser = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (objOtherUser != null) {
                parseUserJsonObj(objOtherUser, true);
            }

            JSONObject objGroup = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (objGroup != null) {
                parseGroupJsonObj(objGroup);
            }

            // optLong and optInt give 0 for missing keys, so a payload without a type leaves
            // muteType at 0, which matches neither MUTE_TYPE constant.
            this.muteDuration = jsonObj.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.muteType = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.silenceScope = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            super.getCUUIDFromJson(jsonObj);

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);

        }
    }

    /**
     * After the base fields, only muteDuration and then the cuuid are read. The parcel must hold
     * them in that order.
     */
    public GroupMuteMsgContent(Parcel in) {
        super(in);
        this.muteDuration = ParcelUtils.readLongFromParcel(in);

        _cuuid_ = ParcelUtils.readFromParcel(in);

    }

    @Override
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();
        // A null result from the base class is passed on as null.
        if (jsonObj != null) {
            try {
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(true));


                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);

                return jsonObj;

            } catch (JSONException e) {
                BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);

            }
        }
        return null;

    }

    @Override
    public byte[] encode() {

        // Returns null when buildJson returns null or the charset name is unsupported.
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
    public int getType() {
        return 14;
    }


    public boolean isMyself() {
        // TextUtils.equals also returns true when both values are null, so a missing uid matches a
        // missing account id.
        if (TextUtils.equals(uid, AccountManager2.instance.getUserId())) {
            return true;
        }
        return false;
    }

    public boolean isOwner() {
        // The same comparison as isMyself, but against operateUid instead of uid.
        if (TextUtils.equals(operateUid, AccountManager2.instance.getUserId())) {
            return true;
        }
        return false;
    }

}
