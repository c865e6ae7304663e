/*
 * Carries a persisted, counted notification that a group was created, with message type code 10.
 * The byte constructor parses the group and creator user objects into the inherited fields, plus
 * the cuuid. buildJson and encode write those same parts back out. Parcelling is left to the base
 * class. When the notification arrives, it also sends a group user record built from the inherited
 * group id and time to the letter callback.
 */
package com.app.letter.message.rong.notification;

import com.app.letter.util.LetterCallbackHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.letter.data.UserInfo;

import core.ServiceHub;


import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:grpnfycreate", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CreateGroupMsgContent extends BaseNotificationMsgContent {

    /**
     * Both creator methods delegate to the Parcel constructor or an array of the given size.
     */
    public static final Parcelable.Creator<CreateGroupMsgContent> CREATOR = new Parcelable.Creator<CreateGroupMsgContent>() {

        @Override
        public CreateGroupMsgContent createFromParcel(Parcel source) {
            return new CreateGroupMsgContent(source);
        }

        @Override
        public CreateGroupMsgContent[] newArray(int size) {
            return new CreateGroupMsgContent[size];
        }
    };

    @Override
    public int getType() {
        // Type code 10 separates this notification from the admin-management one, which returns 0.
        return 10;
    }

    /**
     * The superclass parses the bytes first; this constructor then reads the group, user and cuuid
     * from the same payload.
     */
    public CreateGroupMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {-35, -92};
            // XORs each byte with the repeating two-byte key, resetting k to 0 at the key's end.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] groupKeyName = {};
            byte[] groupKeyMask = {91, 96};
            // The key name is built inline by the same XOR-with-repeating-key loop before the
            // lookup.
            for (int i = 0, k = 0; i < groupKeyName.length; i++, k++) {
                if (k >= groupKeyMask.length) {
                    k = 0;
                }
                groupKeyName[i] ^= groupKeyMask[k];
            }
            JSONObject groupObj = jsonObject.optJSONObject(new String(groupKeyName, StandardCharsets.UTF_8));
            // optJSONObject gives null for a missing or non-object value, so parsing is skipped in
            // that case.
            if (groupObj != null) {
                parseGroupJsonObj(groupObj);
            }
            byte[] userKeyName = {};
            byte[] userKeyMask = {-121, -62};
            for (int i = 0, k = 0; i < userKeyName.length; i++, k++) {
                if (k >= userKeyMask.length) {
                    k = 0;
                }
                userKeyName[i] ^= userKeyMask[k];
            }
            JSONObject userObj = jsonObject.optJSONObject(new String(userKeyName, StandardCharsets.UTF_8));
            if (userObj != null) {
                // The false argument marks this as the plain user object; no admin object is read
                // for this type.
                parseUserJsonObj(userObj, false);
            }
            getCUUIDFromJson(jsonObject);
        } catch (JSONException e) {
            // the log tag and message are built but not written anywhere
            byte[] tag = {};
            byte[] tagKey = {122, 83};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // Adds the group, user and cuuid to the base class JSON; a failed put makes the whole
        // result null.
        JSONObject jsonObject = super.buildJson();
        try {
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{116, 3}), buildGroupJsonObj());
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
            jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
        } catch (JSONException e) {
            // the log tag and message are built but not written anywhere
            byte[] tag = {};
            byte[] tagKey = {121, 54};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
            return null;
        }
        return jsonObject;
    }

    @Override
    public byte[] encode() {
        byte[] result = null;
        // Returns null when buildJson gives null or the charset name is rejected.
        JSONObject jsonObject = buildJson();
        if (jsonObject != null) {
            try {
                String json = jsonObject.toString();
                byte[] charsetName = {};
                byte[] charsetKey = {-65, 45};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= charsetKey.length) {
                        k = 0;
                    }
                    charsetName[i] ^= charsetKey[k];
                }
                result = json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public CreateGroupMsgContent(Parcel in) {
        // Adds no fields of its own, so the read order is the base class's and matches
        // writeToParcel.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // Runs the base handling first, then reports the group to the registered callback as a
        // UserInfo.
        super.onReceiveGroupNotification(message);
        UserInfo userInfo = new UserInfo();
        // Type code 4 is paired with the group id as userId and the notification time as the
        // registration time.
        userInfo.typeCode = 4;
        userInfo.userId = gid;
        userInfo.registerTime = time;
        LetterCallbackHolder.getInstance().callback.onUserInfoUpdate(userInfo);
    }
}
