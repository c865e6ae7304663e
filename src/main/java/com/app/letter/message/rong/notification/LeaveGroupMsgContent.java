/*
 * Carries the notice that a member left or was removed from a group chat, moving its data between
 * JSON bytes, a Parcel and the fields inherited from BaseNotificationMsgContent. The byte-array
 * constructor turns the payload into text and parses a group object, two user objects, a reason
 * code and the cuuid. encode rebuilds the same layout through buildJson. On receipt,
 * onReceiveGroupNotification compares the departed uid with the signed-in account and chooses
 * between full removal callbacks for the current user and a pair update for another member.
 * writeToParcel and the Parcel constructor must keep one field order after the superclass portion.
 */
package com.app.letter.message.rong.notification;

import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.letter.view.BO.GroupDetailBo;
import com.app.user.account.AccountManager2;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;
import app.AppGlobals;

/**
 * 用户主动退出或被T出群聊
 */
@MessageTag(value = "", flag = 3)
public class LeaveGroupMsgContent extends BaseNotificationMsgContent {
    /**
     * Android uses this creator to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor at the end of the class.
     */
    public static final Parcelable.Creator<LeaveGroupMsgContent> CREATOR = new Parcelable.Creator<LeaveGroupMsgContent>() {
        public LeaveGroupMsgContent createFromParcel(Parcel source) {
            return new LeaveGroupMsgContent(source);
        }

        public LeaveGroupMsgContent[] newArray(int size) {
            return new LeaveGroupMsgContent[size];
        }
    };
    /**
     * Reason code from the payload. isActive reports true only when it is 0, and a missing key
     * also parses as 0 through optInt.
     */
    public int deleteReason;

    @Override
    public int getType() {
        return 9;
    }

    /**
     * The superclass byte constructor runs first, then this one fills the subclass fields. A parse
     * failure is caught, so a malformed payload leaves the fields not yet set at their defaults
     * instead of throwing.
     */
    public LeaveGroupMsgContent(byte[] data) {
        super(data);
        String jsonText;
        try {
            byte[] charsetName = {};
            byte[] mask = {-85, -27};
            // XOR-unmask with a repeating key
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                charsetName[i] ^= mask[k];
            }
            jsonText = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonText = null;
        }
        try {
            JSONObject json = new JSONObject(jsonText);
            StringDecoder decoder = DecoderHolder.decoder;
            // A group sub-object, when present, fills the inherited group fields through
            // parseGroupJsonObj. When it is absent, those fields stay as the superclass left them.
            JSONObject group = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{47, 75}));
            if (group != null) {
                parseGroupJsonObj(group);
            }

            JSONObject op = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (op != null) {
                // The two user objects are parsed with false and then true. The flag tells the two
                // entries apart and matches buildUserJsonObj(false) and buildUserJsonObj(true) in
                // buildJson, so the pairs must stay aligned.
                parseUserJsonObj(op, false);
            }

            JSONObject user = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (user != null) {
                parseUserJsonObj(user, true);
            }

            deleteReason = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // Reads the cuuid from the same JSON, so buildJson and the Parcel methods can carry
            // _cuuid_ forward.
            super.getCUUIDFromJson(json);
        } catch (JSONException e) {
            byte[] message = {};
            byte[] mask = {87, 97};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                message[i] ^= mask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // Starts from the superclass JSON and adds the group, both user objects, deleteReason and
        // _cuuid_. On JSONException it returns null, which encode checks before serialising.
        JSONObject json = super.buildJson();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            json.put(decoder.decode(new byte[]{}, new byte[]{-32, 41}), buildGroupJsonObj());
            json.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
            json.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(true));
            json.put(decoder.decode(new byte[]{}, new byte[]{}), deleteReason);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), _cuuid_);
            return json;
        } catch (JSONException e) {
            byte[] message = {};
            byte[] mask = {121, 10};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                message[i] ^= mask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return null;
    }

    @Override
    public byte[] encode() {
        // encode returns null when buildJson failed or the charset lookup throws. Otherwise it
        // returns the JSON text as bytes.
        JSONObject json = buildJson();
        if (json != null) {
            try {
                String text = json.toString();
                byte[] charsetName = {};
                byte[] mask = {-66, 25};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= mask.length) {
                        k = 0;
                    }
                    charsetName[i] ^= mask[k];
                }
                return text.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isActive() {
        return deleteReason == 0;
    }

    public boolean isAdmin() {
        // True when the operator uid equals the signed-in user id. TextUtils.equals also returns
        // true when both values are null.
        return TextUtils.equals(operateUid, AccountManager2.session.getUserId());
    }

    public boolean isMyself() {
        // Same comparison as isAdmin, but against the uid of the member who left rather than the
        // operator.
        return TextUtils.equals(uid, AccountManager2.session.getUserId());
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // Superclass handling runs before any of the group-specific callbacks below.
        super.onReceiveGroupNotification(message);


        // Applies when the open group is the one being left and the signed-in user is the one
        // leaving. An empty GroupDetailBo is pushed to the callback and the group popup style is
        // reset.
        if (gid != null && gid.equals(LetterDispatcher.getInstance().getCurrentGroupId())) {
            if (AccountManager2.session.info().userId.equals(uid)) {
                GroupDetailBo groupDetailBo = new GroupDetailBo();
                LetterCallbackHolder.getInstance().callback.onGroupDetail(groupDetailBo);
                AppGlobals.commonInfo.resetGroupPopStyle();
            }
        }
        // If the callback's stored value for this gid equals 1 and the current user left, the
        // group state for gid is set to 0. The null check keeps the Integer comparison from
        // unboxing a null.
        if (gid != null && (LetterCallbackHolder.getInstance().callback.getValueForKey(gid) != null && LetterCallbackHolder.getInstance().callback.getValueForKey(gid) == 1)
                && AccountManager2.session.info().userId.equals(uid)) {
            LetterCallbackHolder.getInstance().callback.updateGroupState(0, gid);
        }
        // When the current user left, the batch update, delete, user-action and select callbacks
        // fire for gid in that order. When another member left, only the (gid, uid) pair is
        // updated.
        if (isMyself()) {
            LetterCallbackHolder.getInstance().callback.onBatchUpdate(new ArrayList<>(Collections.singletonList(gid)));
            LetterCallbackHolder.getInstance().callback.onDelete(gid);
            LetterCallbackHolder.getInstance().callback.onUserAction(gid);
            LetterCallbackHolder.getInstance().callback.onSelect(gid);
        } else {
            LetterCallbackHolder.getInstance().callback.onPairUpdate(gid, uid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first, then deleteReason and _cuuid_. The Parcel constructor
        // reads them back in exactly this order.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(deleteReason));
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public LeaveGroupMsgContent(Parcel in) {
        super(in);
        deleteReason = ParcelUtils.readIntFromParcel(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }
}
