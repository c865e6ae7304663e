/*
 * Represents a group notification that a member left or was removed, with group, user and operator
 * data, a delete reason and a cuuid. It is decoded from JSON bytes or a Parcel after the
 * superclass handles its part, and buildJson and encode reverse the JSON form. On receipt,
 * onReceiveGroupNotification updates the letter callbacks, comparing the leaving uid with the
 * current account and the group id with the open group. isMyself, isAdmin and isActive answer
 * simple questions from the parsed fields.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import crypto.StringCipher;

import app.AppGlobals;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveGroupMsgContent extends BaseNotificationMsgContent {
    /**
     * Computed once by two decrypt stages and returned unchanged by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Zero means the member is still active, as isActive reports.
     */
    public int deleteReason;

    public LeaveGroupMsgContent(byte[] bytes) {
        // The superclass receives the same bytes before this constructor decodes them itself.
        super(bytes);
        String str;
        try {
            str = new String(bytes, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = null;
        }
        try {
            JSONObject object = new JSONObject(str);
            JSONObject groupObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Each sub-object is optional; a missing one leaves the matching fields as they were.
            if (groupObject != null) {
                parseGroupJsonObj(groupObject);
            }
            JSONObject userObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (userObject != null) {
                // The boolean chooses user versus operator parsing, matching the flags passed to
                // buildUserJsonObj in buildJson.
                parseUserJsonObj(userObject, false);
            }
            JSONObject operatorObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (operatorObject != null) {
                parseUserJsonObj(operatorObject, true);
            }
            // A missing reason reads as 0, so the message then counts as active.
            this.deleteReason = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            super.getCUUIDFromJson(object);
        } catch (JSONException e) {
            // Fields parsed before the failing step keep their values.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    public LeaveGroupMsgContent(Parcel parcel) {
        super(parcel);
        // These two are read after the superclass's Parcel data, so a writer must put them in that
        // same order.
        this.deleteReason = ParcelUtils.readIntFromParcel(parcel);
        this._cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    @Override
    public JSONObject buildJson() {
        // Extends the superclass JSON; a failing put makes this return null, which encode turns
        // into a null result.
        JSONObject json = super.buildJson();
        try {
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(true));
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.deleteReason);
            json.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this._cuuid_);
            return json;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            return null;
        }
    }

    @Override
    public byte[] encode() {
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
        return 9;
    }

    public boolean isActive() {
        // True only when deleteReason is exactly 0.
        return this.deleteReason == 0;
    }

    public boolean isAdmin() {
        // True when the signed-in user is the operator who made the change.
        return TextUtils.equals(this.operateUid, AccountManager2.instance.getUserId());
    }

    public boolean isMyself() {
        return TextUtils.equals(this.uid, AccountManager2.instance.getUserId());
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
        // Fires only when gid is set, equals the currently open group, and the leaving user is the
        // current account; then the open group view gets an empty detail object.
        if (!(this.gid == null || !this.gid.equals(LetterDispatcher.getInstance().getCurrentGroupId()) || !AccountManager2.instance.getCurrentAccount().userId.equals(this.uid))) {
            LetterCallbackHolder.getInstance().callback.onGroupUpdate(new GroupDetailBo());
            AppGlobals.commonInfo.resetGroupPopStyle();
        }
        // When the callback holds 1 for this group and the current account is the one leaving, the
        // group state is set to 0.
        if (!(this.gid == null || LetterCallbackHolder.getInstance().callback.getValueForKey(this.gid) == null || LetterCallbackHolder.getInstance().callback.getValueForKey(this.gid).intValue() != 1 || !AccountManager2.instance.getCurrentAccount().userId.equals(this.uid))) {
            LetterCallbackHolder.getInstance().callback.updateGroupState(0, this.gid);
        }
        // When the current user left, the group is refreshed, deleted, acted on and selected, and
        // the method returns; otherwise only the pair of group and leaving user is updated.
        if (isMyself()) {
            LetterCallbackHolder.getInstance().callback.onBatchUpdate(new ArrayList(Collections.singletonList(this.gid)));
            LetterCallbackHolder.getInstance().callback.onDelete(this.gid);
            LetterCallbackHolder.getInstance().callback.onUserAction(this.gid);
            LetterCallbackHolder.getInstance().callback.onSelect(this.gid);
            return;
        }
        LetterCallbackHolder.getInstance().callback.onPairUpdate(this.gid, this.uid);
    }
}
