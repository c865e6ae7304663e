/*
 * Carries a group notification with a level code whose named values are the four constants 1 to 4.
 * It also keeps a per-user, per-group on/off switch in MMKV that decides whether the message is
 * stored. The byte constructor parses the level code and the group and user objects, while
 * buildJson writes back only the group object. isOpen and setOpen build the same key from a
 * prefix, the current user id and the group id, and isSaveToChatDB consults isOpen for this
 * message's gid.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.common.sp.MmkvPreferences;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LegionBoxReceiveTipsMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Level code parsed from the payload. Because it is declared in this class, this.type here,
     * including in getMessageType and setMessageType, refers to this field.
     */
    private int type;
    /**
     * Named values the level code in type can hold.
     */
    public static final int FIRST_LEVEL_TREASURE_CHEST = 1;
    public static final int SECOND_LEVEL_TREASURE_CHEST = 2;
    public static final int THREE_LEVEL_TREASURE_CHEST = 3;
    public static final int FOUR_LEVEL_TREASURE_CHEST = 4;

    /**
     * Prefix of the MMKV keys built by isOpen and setOpen.
     */
    public static String KEY_PRE_LEGION_BOX_RECEIVE_TIPS = StringFogCrypto
            .decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

    /**
     * type is read first with optInt, so a missing key gives 0, which matches none of the named
     * levels. The group and user objects are parsed only when present, and a JSONException is
     * logged.
     */
    public LegionBoxReceiveTipsMsgContent(byte[] data) {

        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            this.type = jsonObj.optInt(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            JSONObject groupObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (groupObj != null) {
                parseGroupJsonObj(groupObj);
            }

            JSONObject userObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userObj != null) {
                parseUserJsonObj(userObj, false);
            }

            super.getCUUIDFromJson(jsonObj);// 获取cuuid

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Builds the key as prefix + fixed separator + current user id + fixed separator + gid, then
     * reads it with a default of true, so a switch that was never set counts as on. For example,
     * after one user calls setOpen(g, false), isOpen(g) is false for that user but still true
     * under another user id, whose key differs.
     */
    public static boolean isOpen(String gid) {
        // 默认开启,如果曾经设置开关，就会覆盖默认
        String uId = AccountManager2.instance.getUserId();
        String key = LegionBoxReceiveTipsMsgContent.KEY_PRE_LEGION_BOX_RECEIVE_TIPS
                + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))
                + uId
                + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + gid;

        return MmkvPreferences.getDefault().mmkv.decodeBool(key, true);
    }

    /**
     * Whether this message is stored follows the switch for its gid under the logged-in user.
     */
    public boolean isSaveToChatDB() {
        return isOpen(gid);
    }

    /**
     * Must build the key exactly as isOpen does, or the stored value would never be read back. It
     * writes through MmkvPreferences.putBoolean on the same default instance that isOpen reads.
     */
    public static void setOpen(String gid, boolean isOpen) {
        String uid = AccountManager2.instance.getUserId();
        String key = LegionBoxReceiveTipsMsgContent.KEY_PRE_LEGION_BOX_RECEIVE_TIPS
                + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))
                + uid
                + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + gid;
        MmkvPreferences.getDefault().putBoolean(key, isOpen);
    }

    /**
     * Only the cuuid is read after the base fields, so type stays 0 when the object is rebuilt
     * from a parcel.
     */
    public LegionBoxReceiveTipsMsgContent(Parcel in) {
        super(in);
        this._cuuid_ = ParcelUtils.readFromParcel(in);
    }

    /**
     * Returns 116, the same code as LegionBoxReceiveMsgContent; getMessageType returns the level
     * code instead.
     */
    @Override
    public int getType() {
        return 116;
    }

    public int getMessageType() {
        return this.type;
    }

    public void setMessageType(int type) {
        this.type = type;
    }

    /**
     * Writes only the group object over the base JSON, so type is not written back. Returns null
     * after logging a JSONException.
     */
    @Override
    public JSONObject buildJson() {

        JSONObject jsonObj = super.buildJson();
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            return jsonObj;

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }

        return null;
    }

    /**
     * Returns null when buildJson fails or the charset is unsupported; otherwise it returns the
     * JSON text in the constructor's charset.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = buildJson();

        if (jsonObj != null) {
            try {
                return jsonObj.toString().getBytes(StringFogCrypto.decrypt(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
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
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);

    }

}
