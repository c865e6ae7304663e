/*
 * Carries the result of a request to join a group. It fills the inherited group, user and id
 * fields plus its own opinion and usrtoadd_prime, either from raw JSON bytes or from a Parcel, and
 * buildJson writes the same layout back out for encode. The opinion sets getType and decides
 * whether receiving the message triggers more work. An approved result either clears through the
 * letter callback or loads the group's details and forwards them.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.common.common.ResultCallback;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestJoinGroupResultMsgContent extends BaseNotificationMsgContent {
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public int opinion;
    public int usrtoadd_prime;
    public int usrtoadd_type;

    /**
     * The bytes are decoded with the charset name from StringDecryptor. If that charset is
     * rejected, the trace is printed and jsonStr stays null for the parse below.
     */
    public RequestJoinGroupResultMsgContent(byte[] inputData) {
        super(inputData);
        String jsonStr = null;
        try {
            jsonStr = new String(inputData, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optInt yields 0 when the key is missing or not numeric.
            this.usrtoadd_prime = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jsonObj2 = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jsonObj2 != null) {
                parseGroupJsonObj(jsonObj2);
            }
            // The first user object is parsed with false and the second with true. buildJson
            // writes them back with the same flags, so each key must stay paired with the same
            // flag in both places.
            JSONObject jsonObj3 = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jsonObj3 != null) {
                parseUserJsonObj(jsonObj3, false);
            }
            JSONObject jsonObj4 = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jsonObj4 != null) {
                parseUserJsonObj(jsonObj4, true);
            }
            // A missing opinion becomes 0, which isApproved treats as not approved.
            this.opinion = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Parcel values are read in the order they were written: the base class reads first, then
     * opinion, the cuuid and usrtoadd_prime.
     */
    public RequestJoinGroupResultMsgContent(Parcel source) {
        super(source);
        this.opinion = ParcelUtils.readIntFromParcel(source);
        this._cuuid_ = ParcelUtils.readFromParcel(source);
        this.usrtoadd_prime = ParcelUtils.readIntFromParcel(source);
    }

    @Override
    public JSONObject buildGroupJsonObj() {
        JSONObject jsonObj = new JSONObject();
        // If a put throws, the trace is printed and the entries added so far are returned.
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gid);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gname);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gavatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public JSONObject buildJson() {
        // Starts from the base class JSON. If any put throws, this returns null, and encode then
        // returns null.
        JSONObject jsonObj = super.buildJson();
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.usrtoadd_prime);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(true));
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.opinion);
            // The cuuid is stored in its string form; concatenating a null reference gives the
            // text null.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this._cuuid_ + "");
            return jsonObj;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            return null;
        }
    }

    @Override
    public byte[] encode() {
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
        // Example: opinion 1 gives type 4; opinion 0, the parse default, or opinion 2 gives type
        // 5.
        return isApproved() ? 4 : 5;
    }

    public boolean isApproved() {
        return this.opinion == 1;
    }

    public boolean isJudge() {
        // TextUtils.equals also returns true when both ids are null.
        return TextUtils.equals(this.operateUid, AccountManager2.instance.getUserId());
    }

    public boolean isMyself() {
        return TextUtils.equals(this.uid, AccountManager2.instance.getUserId());
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // The base handling runs first. Only approved results go further: a legion group clears
        // through the letter callback, and any other group has its details fetched.
        super.onReceiveGroupNotification(message);
        if (isApproved()) {
            if (isLegion()) {
                LetterCallbackHolder.getInstance().callback.onClear();
            } else {
                queryGroupInfo(this);
            }
        }
    }

    private void queryGroupInfo(final BaseNotificationMsgContent msgContent) {
        // Loads the group by gid through the letter callback. Only resultCode 1 is handled, and
        // its result object is cast to GroupDetailBo.
        LetterCallbackHolder.getInstance().callback.onUserLoad(msgContent.gid, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object obj) {
                if (resultCode == 1) {
                    GroupDetailBo RspgroupInfoBean = (GroupDetailBo) obj;
                    int subType = RspgroupInfoBean.subType;
                    int level = RspgroupInfoBean.getLevel();
                    // subType 1 adds an early onGroupDetail call, and level 1 sets group state 1
                    // for this gid. The final onGroupDetail runs on every successful load.
                    if (subType == 1) {
                        LetterCallbackHolder.getInstance().callback.onGroupDetail(RspgroupInfoBean);
                    }
                    if (level == 1) {
                        LetterCallbackHolder.getInstance().callback.updateGroupState(1, msgContent.gid);
                    }
                    LetterCallbackHolder.getInstance().callback.onGroupDetail(RspgroupInfoBean);
                }
            }
        });
    }
}
