/*
 * Carries an invitation-to-group notification whose payload nests three JSON objects: one for the
 * group and two for users. Each one is parsed with the base helpers parseGroupJsonObj and
 * parseUserJsonObj. buildJson writes them back through buildGroupJsonObj and buildUserJsonObj, and
 * encode turns the result into bytes. Parceling defers entirely to the base class.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import codecprovider.StringDecoderProvider;

/**
 * 邀请入群
 *
 */
@MessageTag(value = "", flag = 3)
public class InviteJoinGroupMsgContent extends BaseNotificationMsgContent {

    public InviteJoinGroupMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{13, 46}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = StringDecoderProvider.instance;
            // Each nested object is optional; an absent key simply skips that parser.
            JSONObject groupObj = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{-9, -28}));
            if (groupObj != null) parseGroupJsonObj(groupObj);
            JSONObject invitedByObj = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            // invitedByObj is parsed with false and invitedObj with true. buildJson writes with
            // the same flags in the same order, so each flag must stay paired with its key.
            if (invitedByObj != null) parseUserJsonObj(invitedByObj, false);
            JSONObject invitedObj = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (invitedObj != null) parseUserJsonObj(invitedObj, true);
            // The cuuid is read from the top-level object, not from the nested ones.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-14, 120});
            e.getMessage();
        }
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public JSONObject buildJson() {
        // The three nested objects are rebuilt from base-class state, and on a JSONException the
        // method returns null.
        JSONObject obj = super.buildJson();
        try {
            StringDecoder decoder = StringDecoderProvider.instance;
            obj.put(decoder.decode(new byte[]{}, new byte[]{-88, 56}), buildGroupJsonObj());
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(true));
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{111, 9});
            e.getMessage();
            return null;
        }
        return obj;
    }

    @Override
    public byte[] encode() {
        byte[] data = null;
        // Returns null when buildJson fails or the charset name is rejected.
        JSONObject obj = buildJson();
        if (obj != null) {
            try {
                data = obj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{71, -98}));
                return data;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // XORs the bytes in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key repeats over the data, and the input array is changed in place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base-class state is parceled; a field added to this class must be written here and
        // read in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
    }


    public InviteJoinGroupMsgContent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<InviteJoinGroupMsgContent> CREATOR = new Parcelable.Creator<InviteJoinGroupMsgContent>() {
        @Override
        public InviteJoinGroupMsgContent createFromParcel(Parcel source) {
            return new InviteJoinGroupMsgContent(source);
        }

        @Override
        public InviteJoinGroupMsgContent[] newArray(int size) {
            return new InviteJoinGroupMsgContent[size];
        }
    };
}
