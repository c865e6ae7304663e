/*
 * Maps a group notification about join items between the Rong IM wire form and in-memory state.
 * The byte constructor turns the payload into text, parses it as JSON, sends the nested group
 * object to the inherited parser and reads the cuuid. buildJson adds the group object and the
 * cuuid as a string to the inherited JSON, and encode turns it into bytes. Unlike its siblings,
 * this class adds nothing of its own to the parcel, so parcelling carries only what the base class
 * writes.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:grpjoinitems", flag = 3)
public class LegionJoinItemMsgContent extends BaseNotificationMsgContent {
    /**
     * Hands each Parcel to the Parcel constructor, which reads only base-class data.
     */
    public static final Parcelable.Creator<LegionJoinItemMsgContent> CREATOR = new Parcelable.Creator<LegionJoinItemMsgContent>() {
        @Override
        public LegionJoinItemMsgContent createFromParcel(Parcel in) {
            return new LegionJoinItemMsgContent(in);
        }

        @Override
        public LegionJoinItemMsgContent[] newArray(int size) {
            return new LegionJoinItemMsgContent[size];
        }
    };

    /**
     * Runs the base byte constructor before any parsing of its own. Failures in either try block
     * are absorbed, so construction never throws JSONException.
     */
    public LegionJoinItemMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetMask = {-56, -94};
            // The mask index wraps to 0 at the mask length, so a two-byte mask repeats across
            // longer arrays.
            for (int pos = 0, maskPos = 0; pos < charsetBytes.length; pos++, maskPos++) {
                if (maskPos >= charsetMask.length) {
                    maskPos = 0;
                }
                charsetBytes[pos] ^= charsetMask[maskPos];
            }
            // If the charset name is unsupported, the exception is printed and jsonStr is left
            // null.
            jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] groupKeyBytes = {};
            byte[] groupKeyMask = {84, 28};
            for (int pos = 0, maskPos = 0; pos < groupKeyBytes.length; pos++, maskPos++) {
                if (maskPos >= groupKeyMask.length) {
                    maskPos = 0;
                }
                groupKeyBytes[pos] ^= groupKeyMask[maskPos];
            }
            // optJSONObject returns null for an absent key or a non-object value, and the guard
            // below skips parsing in that case.
            JSONObject gObj = jsonObj.optJSONObject(new String(groupKeyBytes, StandardCharsets.UTF_8));
            if (gObj != null){
                parseGroupJsonObj(gObj);
            }
            // The cuuid is read from the top-level object, after the group data.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // masked text is built and discarded
            byte[] errorBytes = {};
            byte[] errorMask = {17, 56};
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
        // Extends the inherited JSON with the group object and then the cuuid. A JSONException
        // from either put discards the whole result.
        JSONObject jsonObj = super.buildJson();
        try {
            byte[] groupKeyBytes = {};
            byte[] groupKeyMask = {67, -102};
            for (int pos = 0, maskPos = 0; pos < groupKeyBytes.length; pos++, maskPos++) {
                if (maskPos >= groupKeyMask.length) {
                    maskPos = 0;
                }
                groupKeyBytes[pos] ^= groupKeyMask[maskPos];
            }
            jsonObj.put(new String(groupKeyBytes, StandardCharsets.UTF_8), buildGroupJsonObj());
            byte[] cuuidKeyBytes = {};
            byte[] cuuidKeyMask = {-55, -59};
            // Same repeating-mask XOR as above; this array becomes the key under which the cuuid
            // is stored.
            for (int pos = 0, maskPos = 0; pos < cuuidKeyBytes.length; pos++, maskPos++) {
                if (maskPos >= cuuidKeyMask.length) {
                    maskPos = 0;
                }
                cuuidKeyBytes[pos] ^= cuuidKeyMask[maskPos];
            }
            // Concatenating with an empty string stores the cuuid's string form, so the value is
            // always written as a JSON string whatever its type.
            jsonObj.put(new String(cuuidKeyBytes, StandardCharsets.UTF_8), ("" + _cuuid_));
        } catch (JSONException e) {
            byte[] errorBytes = {};
            byte[] errorMask = {49, -21};
            for (int pos = 0, maskPos = 0; pos < errorBytes.length; pos++, maskPos++) {
                if (maskPos >= errorMask.length) {
                    maskPos = 0;
                }
                errorBytes[pos] ^= errorMask[maskPos];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
            // A null return is what encode checks to skip serialising.
            return null;
        }
        return jsonObj;
    }

    @Override
    public byte[] encode() {
        byte[] data = null;
        // A null JSON means no bytes, and the method returns null.
        JSONObject jsonObject = buildJson();
        if (jsonObject != null) {
            try {
                String json = jsonObject.toString();
                byte[] charsetBytes = {};
                byte[] charsetMask = {11, 77};
                for (int pos = 0, maskPos = 0; pos < charsetBytes.length; pos++, maskPos++) {
                    if (maskPos >= charsetMask.length) {
                        maskPos = 0;
                    }
                    charsetBytes[pos] ^= charsetMask[maskPos];
                }
                // If the charset name is unsupported, data stays null.
                data = json.getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base fields. The Parcel constructor reads nothing more, so the two stay
        // in step.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int getType() {
        // 114 is the type this class reports; the siblings use 108, 109 and 116.
        return 114;
    }

    public LegionJoinItemMsgContent(Parcel in) {
        // No cuuid read follows, matching writeToParcel, which writes none.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
