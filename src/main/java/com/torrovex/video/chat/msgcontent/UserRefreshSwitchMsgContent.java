/*
 * Defines an IM message payload holding a type string and a long time, which converts to JSON
 * bytes for sending and to an Android Parcel for passing between components. encode builds a JSON
 * object from the two fields, lets the base class add its common data, and returns the object's
 * bytes. The byte[] constructor parses those bytes back with opt getters, so a missing key leaves
 * a default value. writeToParcel and the Parcel constructor must handle type, time and common data
 * in that same order. Both probability methods return 0.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
        value = "app:userrefreshswitchmsg",
        flag = 3
)
public class UserRefreshSwitchMsgContent extends BaseContent {
    private String type;
    private long time;

    public UserRefreshSwitchMsgContent() {}

    @Override
    public double probabilityOfShow(int type) {
        // The argument is ignored, so every type gets 0.0.
        return 0.0D;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 0.0D;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 on reaching key.length, so 5 data bytes with a 2-byte key use
        // key[0], key[1], key[0], key[1], key[0]; an empty key with non-empty data fails on
        // key[0].
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        // The own fields go in first, then the base class adds its shared fields to the same
        // object.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(xorDecode(new byte[]{}, new byte[]{-87, -102}), this.type);
            jsonObj.put(xorDecode(new byte[]{}, new byte[]{42, -31}), this.time);
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-7, 6});
            e.getMessage();
        }

        try {
            // Returns null instead of throwing when the charset is unsupported, so callers must
            // accept a null payload.
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{78, 86}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor; changing one side without
        // the other mixes up the fields.
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.time);
        this.writeCommonDataToParcel(dest);
    }

    public long getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return xorDecode(new byte[]{}, new byte[]{-108, -42}) + this.type + '\'' + xorDecode(new byte[]{}, new byte[]{123, 74}) + this.time + '}';
    }

    public UserRefreshSwitchMsgContent(Parcel in) {
        this.type = ParcelUtils.readFromParcel(in);
        this.time = ParcelUtils.readLongFromParcel(in);
        this.readCommonDataFromParcel(in);
    }

    /**
     * Android rebuilds instances through this public static field, which hands each Parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<UserRefreshSwitchMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public UserRefreshSwitchMsgContent createFromParcel(Parcel in) {
            return new UserRefreshSwitchMsgContent(in);
        }

        @Override
        public UserRefreshSwitchMsgContent[] newArray(int size) {
            return new UserRefreshSwitchMsgContent[size];
        }
    };

    public UserRefreshSwitchMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{5, -82}));
        } catch (UnsupportedEncodingException e) {
            // jsonStr stays null
        }

        try {
            JSONObject obj = new JSONObject(jsonStr);

            // optString and optLong fall back to an empty string and 0 for absent keys, so a
            // payload lacking either field still yields an object.
            this.type = obj.optString(xorDecode(new byte[]{}, new byte[]{-52, -121}));
            this.time = obj.optLong(xorDecode(new byte[]{}, new byte[]{63, 22}));
            this.readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{25, 90});
            e.getMessage();
        }

    }
}
