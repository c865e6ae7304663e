/*
 * Carries a group notification with a family id, name and icon, a reason code and a group icon,
 * alongside the base group fields. The byte constructor parses these from a JSON payload, and
 * buildJson writes the same values back for encode. The Parcel constructor restores a fixed subset
 * of them. On receipt, onReceiveGroupNotification first asks LetterCallbackHolder's callback to
 * reload the family's group details when a family id is present, then copies type into reason and
 * gicon into gavatar before handing the message to the base class. getInvolvedGroupInfoList
 * exposes the group as a single UserInfo entry.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class LeavePrimeFamMsgContent extends BaseNotificationMsgContent {
    public String prime_family_id;// 圈子的ID
    public String prime_family_name;// 圈子名称
    public String prime_family_icon;// 圈子Icon
    public int reason;// 退出圈子的原因

    public String gicon;// 群的Icon

    /**
     * Decodes the payload bytes with the charset from StringFogCrypto, then reads every field with
     * optString or optInt, so a missing key yields "" or 0 rather than an exception. Only JSON
     * that cannot be parsed reaches the catch, which logs the error and leaves the object with
     * whatever fields were set before it.
     */
    public LeavePrimeFamMsgContent(byte[] data) {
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

            this.gid = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.gname = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.gavatar = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.gicon = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.prime_family_id = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.prime_family_icon = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.prime_family_name = jsonObj.optString(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.reason = jsonObj.optInt(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            super.getCUUIDFromJson(jsonObj);// 获取cuuid
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Asks the shared LetterCallbackHolder callback to load details for prime_family_id and acts
     * only on resultCode 1. On success it calls onGroupDetail when subType is 1, calls
     * updateGroupState(1, id) when level is 1, and calls onGroupUpdate every time. For example,
     * subType 1 with level 2 triggers onGroupDetail and onGroupUpdate but not updateGroupState;
     * any other result code does nothing.
     */
    private void queryGroupInfo(final LeavePrimeFamMsgContent notification) {
        LetterCallbackHolder.getInstance().callback.onUserLoad(notification.prime_family_id, new ResultCallback() {

            @Override
            public void onResult(int resultCode, Object body) {
                if (resultCode == 1) {
                    // On success the body must be a GroupDetailBo; any other type would throw
                    // ClassCastException at this cast.
                    GroupDetailBo groupDetail = (GroupDetailBo) body;
                    int subType = groupDetail.subType;
                    int level = groupDetail.getLevel();

                    if (subType == 1) {
                        LetterCallbackHolder.getInstance().callback
                                .onGroupDetail(groupDetail);
                    }

                    if (level == 1) {
                        LetterCallbackHolder.getInstance().callback.updateGroupState(1,
                                notification.prime_family_id);
                    }

                    LetterCallbackHolder.getInstance().callback
                            .onGroupUpdate(groupDetail);
                }
            }
        });
    }

    /**
     * Reads these fields in a fixed order after the base constructor has consumed its own: gicon,
     * prime_family_id, prime_family_icon, prime_family_name, then reason. The parcel must have
     * been written in exactly this sequence.
     */
    public LeavePrimeFamMsgContent(Parcel in) {
        super(in);
        this.gicon = ParcelUtils.readFromParcel(in);
        this.prime_family_id = ParcelUtils.readFromParcel(in);
        this.prime_family_icon = ParcelUtils.readFromParcel(in);
        this.prime_family_name = ParcelUtils.readFromParcel(in);
        this.reason = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Resolved once when the class loads and returned by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringFogCrypto
            .decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

    @Override
    public int getType() {
        return 12;
    }

    /**
     * Returns the inherited type field; onReceiveGroupNotification copies that same value into
     * reason.
     */
    public int getReason() {
        return type;
    }

    /**
     * Extends the base JSON with the group fields, the family fields, reason and _cuuid_. On a
     * JSONException it logs and returns null, which encode then turns into a null result.
     */
    @Override
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();

        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), gid);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), gname);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), gavatar);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), gicon);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), prime_family_id);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), prime_family_icon);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), prime_family_name);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), reason);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), _cuuid_);

            return jsonObj;

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }

        return null;
    }

    /**
     * Serializes the result of buildJson with the same charset the byte constructor decodes with.
     * Returns null when buildJson returns null or the charset is unsupported.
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

    /**
     * Returns a new mutable list. It is empty when gid is null or empty; otherwise it holds one
     * UserInfo with typeCode 4 whose avatar comes from gicon, not gavatar.
     */
    @Override
    public ArrayList<UserInfo> getInvolvedGroupInfoList() {
        if (TextUtils.isEmpty(this.gid)) {
            return new ArrayList<UserInfo>();
        }
        UserInfo info = new UserInfo();
        info.typeCode = 4;
        info.userId = this.gid;
        info.nickname = this.gname;
        info.avatarUrl = this.gicon;

        // Copied into an ArrayList because Collections.singletonList is immutable and the method's
        // return type is ArrayList.
        return new ArrayList<UserInfo>(Collections.singletonList(info));
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Refreshes the family details only when prime_family_id is non-empty. It then sets reason
     * from type and gavatar from gicon before calling super, so the base handling sees those
     * values.
     */
    @Override
    public void onReceiveGroupNotification(Message message) {
        // 保证主播圈的相关信息最新
        if (!TextUtils.isEmpty(prime_family_id)) {
            queryGroupInfo(this);
        }

        this.reason = this.type;
        this.gavatar = this.gicon;
        super.onReceiveGroupNotification(message);
    }

}
