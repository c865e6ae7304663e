/*
 * Carries a group-wide mute notification: who is involved, the group, the mute duration and the
 * mute type. It is built either from encoded bytes, where the JSON text is parsed and the user and
 * group sub-objects are passed to the base class parsers, or from a Parcel. encode turns buildJson
 * output back into bytes with the same charset the byte constructor uses. isMyself and isOwner
 * compare inherited user ids with the signed-in account's id.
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

public class GroupAllMuteMsgContent extends BaseNotificationMsgContent {
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Values that muteType is compared against; they are static but not final.
     */
    public static int MUTE_TYPE_MUTE = 1;
    public static int MUTE_TYPE_CANCEL_MUTE = 2;
    public long muteDuration;
    public int muteType;

    @Override
    public int getType() {
        // Fixed value for this message kind; any code that dispatches on getType must use the same
        // number.
        return 121;
    }

    public GroupAllMuteMsgContent(byte[] data) {
        super(data);
        String jstr = null;
        try {
            // The charset name comes from a decrypted constant; if the platform does not support
            // it, the exception is printed and jstr stays null.
            jstr = new String(data,
                    StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Each sub-object below is optional, since optJSONObject returns null for a missing
            // key or a value that is not an object, and a missing section is skipped.
            JSONObject jsonObj = new JSONObject(jstr);
            JSONObject userObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userObj != null) {
                parseUserJsonObj(userObj, false);
            }

            userObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userObj != null) {
                parseUserJsonObj(userObj, true);
            }

            userObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userObj != null) {
                parseGroupJsonObj(userObj);
            }
            // Both mute values default to 0 when their keys are absent.
            muteDuration = jsonObj.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            muteType = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // Logs the parse error; fields parsed before the failure keep their values.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * super(in) reads the base fields first, then this class reads the mute duration and then
     * _cuuid_, so the writer must write them in that same order.
     */
    public GroupAllMuteMsgContent(Parcel in) {
        super(in);
        muteDuration = ParcelUtils.readLongFromParcel(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    public boolean isMyself() {
        // TextUtils.equals also returns true when both ids are null.
        return TextUtils.equals(uid, AccountManager2.AccountUtil.getCurrentUid());
    }

    public boolean isOwner() {
        return TextUtils.equals(operateUid, AccountManager2.AccountUtil.getCurrentUid());
    }

    @Override
    public byte[] encode() {
        // Returns null when buildJson fails or the charset is not supported, so callers must
        // handle a null result.
        byte[] data = null;
        JSONObject jsonObj = buildJson();
        if (jsonObj != null) {
            try {
                data = jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    @Override
    public JSONObject buildJson() {
        // Starts from the base class JSON and adds the two user objects and the cuuid; if any put
        // throws, the partly built object is discarded and null is returned.
        JSONObject jsonObj = super.buildJson();
        if (jsonObj != null) {
            try {
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(true));
                // The concatenation stores the cuuid as its string form.
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), _cuuid_ + "");
                return jsonObj;
            } catch (JSONException e) {
                BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            }
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

}
