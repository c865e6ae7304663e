/*
 * Carries a persisted, counted group notification about an admin being managed, read from and
 * written to a JSON payload and an Android Parcel. The byte constructor turns the payload into
 * text, then fills the inherited group, user and admin fields through the base class parsers, plus
 * opinion and the cuuid. buildJson extends the base JSON with the same parts, and encode turns
 * that into bytes. The Parcel constructor must read fields in the exact order writeToParcel writes
 * them. The is-methods compare parsed ids against the logged-in account.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;

import core.ServiceHub;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:grpnfymanageadm", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class AdminManageMsgContent extends BaseNotificationMsgContent {

    /**
     * Both creator methods hand off to the Parcel constructor or an array of the given size, so
     * unparcelling depends entirely on that constructor's read order.
     */
    public static final Parcelable.Creator<AdminManageMsgContent> CREATOR = new Parcelable.Creator<AdminManageMsgContent>() {

        @Override
        public AdminManageMsgContent createFromParcel(Parcel source) {
            return new AdminManageMsgContent(source);
        }

        @Override
        public AdminManageMsgContent[] newArray(int size) {
            return new AdminManageMsgContent[size];
        }
    };

    /**
     * Filled by optInt, so a missing or non-numeric value leaves it 0; only the value 1 makes
     * isAssigned true.
     */
    public int opinion; // 1 means assigned

    /**
     * Returns type code 0, while the group-creation notification in this package returns 10.
     */
    @Override
    public int getType() {
        return 0;
    }

    /**
     * The superclass sees the raw bytes first; this constructor then parses the same bytes again
     * for its own fields.
     */
    public AdminManageMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {29, -45};
            // XORs each charset-name byte with the key, wrapping k back to 0 past the key's end so
            // the two-byte key repeats: the third byte uses key byte 0 again.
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
            // optJSONObject yields null when the key is absent or not an object, so each part is
            // parsed only when present.
            JSONObject groupObj = jsonObject.optJSONObject(ServiceHub.decoder.decode(new byte[]{}, new byte[]{27, -51}));
            if (groupObj != null) {
                parseGroupJsonObj(groupObj);
            }
            JSONObject userObj = jsonObject.optJSONObject(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            if (userObj != null) {
                parseUserJsonObj(userObj, false);
            }
            // User and admin objects go through the same parser and differ only in the boolean
            // argument.
            JSONObject adminObj = jsonObject.optJSONObject(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            if (adminObj != null) {
                parseUserJsonObj(adminObj, true);
            }
            opinion = jsonObject.optInt(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            getCUUIDFromJson(jsonObject);
        } catch (JSONException e) {
            // the log tag and message are built but not written anywhere
            byte[] tag = {};
            byte[] tagKey = {43, 50};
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
        // Builds on the base class JSON; if that is null, nothing is added and null is returned.
        JSONObject jsonObject = super.buildJson();
        if (jsonObject != null) {
            try {
                jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{24, -106}), buildGroupJsonObj());
                jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
                jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(true));
                jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), opinion);
                jsonObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
            } catch (JSONException e) {
                // the log tag and message are built but not written anywhere
                byte[] tag = {};
                byte[] tagKey = {119, -19};
                for (int i = 0, k = 0; i < tag.length; i++, k++) {
                    if (k >= tagKey.length) {
                        k = 0;
                    }
                    tag[i] ^= tagKey[k];
                }
                new String(tag, StandardCharsets.UTF_8);
                e.getMessage();
                // A failed put discards the partly built object, and encode then returns null.
                return null;
            }
        }
        return jsonObject;
    }

    @Override
    public byte[] encode() {
        byte[] result = null;
        // Result stays null when buildJson gives null or the charset name is rejected.
        JSONObject jsonObject = buildJson();
        if (jsonObject != null) {
            try {
                String json = jsonObject.toString();
                byte[] charsetName = {};
                byte[] charsetKey = {1, -2};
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

    public boolean isAssigned() {
        return opinion == 1;
    }

    public boolean isMyself() {
        // TextUtils.equals counts two nulls as equal, so a null uid matches a null account uid.
        return TextUtils.equals(uid, AccountManager2.instance.getUid());
    }

    public boolean isOwner() {
        // Same check as isMyself, but on the operator's uid rather than the target user's.
        return TextUtils.equals(operateUid, AccountManager2.instance.getUid());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, then opinion, then _cuuid_; the Parcel constructor reads
        // them back in this order, so change both together.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, opinion);
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public AdminManageMsgContent(Parcel in) {
        super(in);
        opinion = ParcelUtils.readIntFromParcel(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }
}
