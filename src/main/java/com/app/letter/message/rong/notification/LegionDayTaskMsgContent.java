/*
 * Maps a group notification about users' daily tasks between the Rong IM wire form and in-memory
 * state. The byte constructor turns the payload into text and parses it as JSON. It passes the
 * whole top-level object to the inherited group parser, passes the nested user object to the user
 * parser, and then reads the cuuid. buildJson writes a group object and a user object on top of
 * the inherited JSON, and encode serialises that JSON to bytes. The parcel holds the inherited
 * fields followed by the cuuid.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:grpnfyusertodaytask", flag = 3)
public class LegionDayTaskMsgContent extends BaseNotificationMsgContent {
    /**
     * Delegates to the Parcel constructor so the field order is defined once.
     */
    public static final Parcelable.Creator<LegionDayTaskMsgContent> CREATOR = new Parcelable.Creator<LegionDayTaskMsgContent>() {
        @Override
        public LegionDayTaskMsgContent createFromParcel(Parcel in) {
            return new LegionDayTaskMsgContent(in);
        }

        @Override
        public LegionDayTaskMsgContent[] newArray(int size) {
            return new LegionDayTaskMsgContent[size];
        }
    };

    /**
     * The base constructor consumes the raw bytes first. Any JSON failure below leaves the fields
     * exactly as the base constructor left them.
     */
    public LegionDayTaskMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetMask = {-116, 21};
            // In-place XOR with a two-byte mask whose index resets to 0 once it reaches the mask
            // length; a three-byte array would use mask[0], mask[1], mask[0].
            for (int pos = 0, maskPos = 0; pos < charsetBytes.length; pos++, maskPos++) {
                if (maskPos >= charsetMask.length) {
                    maskPos = 0;
                }
                charsetBytes[pos] ^= charsetMask[maskPos];
            }
            // An unknown charset name ends up in the catch below, and jsonStr remains null.
            jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Here the top-level object itself, not a nested one, goes to the group parser.
            parseGroupJsonObj(jsonObj);
            byte[] userKeyBytes = {};
            byte[] userKeyMask = {35, 66};
            for (int pos = 0, maskPos = 0; pos < userKeyBytes.length; pos++, maskPos++) {
                if (maskPos >= userKeyMask.length) {
                    maskPos = 0;
                }
                userKeyBytes[pos] ^= userKeyMask[maskPos];
            }
            JSONObject uObj = jsonObj.optJSONObject(new String(userKeyBytes, StandardCharsets.UTF_8));
            // The optJSONObject result is passed on with no null check, so the user parser
            // receives null when the key is absent or holds a non-object.
            parseUserJsonObj(uObj,false);
            // The cuuid comes from the top level of the payload.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // masked text is built and discarded
            byte[] errorBytes = {};
            byte[] errorMask = {83, 47};
            for (int pos = 0, maskPos = 0; pos < errorBytes.length; pos++, maskPos++) {
                if (maskPos >= errorMask.length) {
                    maskPos = 0;
                }
                errorBytes[pos] ^= errorMask[maskPos];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // The group and user objects are added to the inherited JSON. If either put throws, the
        // whole result becomes null.
        JSONObject jsonObj = super.buildJson();
        try {
            byte[] groupKeyBytes = {};
            byte[] groupKeyMask = {-34, -116};
            for (int pos = 0, maskPos = 0; pos < groupKeyBytes.length; pos++, maskPos++) {
                if (maskPos >= groupKeyMask.length) {
                    maskPos = 0;
                }
                groupKeyBytes[pos] ^= groupKeyMask[maskPos];
            }
            jsonObj.put(new String(groupKeyBytes, StandardCharsets.UTF_8), buildGroupJsonObj());
            byte[] userKeyBytes = {};
            byte[] userKeyMask = {19, -78};
            for (int pos = 0, maskPos = 0; pos < userKeyBytes.length; pos++, maskPos++) {
                if (maskPos >= userKeyMask.length) {
                    maskPos = 0;
                }
                userKeyBytes[pos] ^= userKeyMask[maskPos];
            }
            // The same false flag is passed here as in the constructor's parseUserJsonObj call.
            jsonObj.put(new String(userKeyBytes, StandardCharsets.UTF_8), buildUserJsonObj(false));
        } catch (JSONException e) {
            byte[] errorBytes = {};
            byte[] errorMask = {61, -118};
            for (int pos = 0, maskPos = 0; pos < errorBytes.length; pos++, maskPos++) {
                if (maskPos >= errorMask.length) {
                    maskPos = 0;
                }
                errorBytes[pos] ^= errorMask[maskPos];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
            // A null result tells encode to produce no bytes.
            return null;
        }
        return jsonObj;
    }

    @Override
    public byte[] encode() {
        byte[] data = null;
        // Serialising happens only for a non-null JSON result; otherwise null is returned.
        JSONObject jsonObject = buildJson();
        if (jsonObject != null) {
            try {
                String json = jsonObject.toString();
                byte[] charsetBytes = {};
                byte[] charsetMask = {108, -26};
                for (int pos = 0, maskPos = 0; pos < charsetBytes.length; pos++, maskPos++) {
                    if (maskPos >= charsetMask.length) {
                        maskPos = 0;
                    }
                    charsetBytes[pos] ^= charsetMask[maskPos];
                }
                // A charset name lookup failure leaves data null.
                data = json.getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    @Override
    public void onReceiveGroupNotification(Message msg) {
        super.onReceiveGroupNotification(msg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, base fields then cuuid, has to match the Parcel constructor.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    @Override
    public int getType() {
        // 109 identifies this content type among its siblings (108, 114, 116).
        return 109;
    }

    public LegionDayTaskMsgContent(Parcel in) {
        super(in);
        // The cuuid is read after the base fields, mirroring writeToParcel.
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
