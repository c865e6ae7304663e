/*
 * Notification message about an admin-management action, layered on BaseNotificationMsgContent.
 * The base constructors parse the common part, then this class reads a group object, two user
 * objects, an integer opinion and a cuuid. buildJson extends the base JSON with the same values,
 * and encode turns the result into bytes. isOwner and isMyself compare the stored ids with the
 * signed-in account, and isAssigned checks whether opinion is 1.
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

public class AdminManageMsgContent extends BaseNotificationMsgContent {
    /**
     * Computed once at class load through two chained decrypt calls.
     */
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));


    /**
     * Only the value 1 counts as assigned. Any other value, including the default 0 for a missing
     * key, does not.
     */
    public int opinion;

    public AdminManageMsgContent(byte[] data) {
        // The base class parses the same bytes first; this constructor then decodes them again for
        // the fields it adds.
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each nested object is optional. When one is absent, its parse call is skipped and
            // those fields keep their prior values.
            JSONObject group = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (group != null) {
                parseGroupJsonObj(group);
            }
            JSONObject from = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (from != null) {
                // The flag tells parseUserJsonObj which of the two users the object describes.
                // buildJson uses false and true the same way for these keys.
                parseUserJsonObj(from, false);
            }
            JSONObject to = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (to != null) {
                parseUserJsonObj(to, true);
            }
            this.opinion = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // The cuuid is read last, so a JSONException earlier in the block skips it.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "",
                    StringDecryptor.decrypt("", ""), e);
        }
    }

    public AdminManageMsgContent(Parcel source) {
        // Base fields come first, then opinion, then cuuid; the parcel must be laid out in this
        // order.
        super(source);
        this.opinion = ParcelUtils.readIntFromParcel(source);
        _cuuid_ = ParcelUtils.readFromParcel(source);
    }

    @Override
    public JSONObject buildJson() {
        // If the base returns null, nothing is added and null passes through to encode.
        JSONObject jsonObj = super.buildJson();
        if (jsonObj != null) {
            try {
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), buildGroupJsonObj());
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), buildUserJsonObj(true));
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.opinion);
                // Concatenating with an empty string stores the text "null" when _cuuid_ is null.
                jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), _cuuid_ + "");
            } catch (JSONException e) {
                BeanHelper.logParseError("", "",
                        StringDecryptor.decrypt("", ""), e);
                // Any failed put discards the whole object, so encode returns null rather than
                // partial JSON.
                return null;
            }
        }
        return jsonObj;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = buildJson();
        if (jsonObj != null) {
            try {
                return jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt
                                ("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Null when buildJson fails or the charset is rejected.
        return null;
    }

    /**
     * 如果是操作者
     */

    public boolean isOwner() {
        // TextUtils.equals treats two nulls as equal, so a null operateUid matches a null current
        // user id.
        return TextUtils.equals(this.operateUid, AccountManager2.instance.getUserId());
    }

    /**
     * 被操作者
     */

    public boolean isMyself() {
        return TextUtils.equals(this.uid, AccountManager2.instance.getUserId());
    }

    public boolean isAssigned() {
        return this.opinion == 1;
    }

    @Override
    public int getType() {
        // Fixed at 0 for every instance.
        return 0;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
