/*
 * Carries a group notification whose payload is a JSON object with a group section, an optional
 * user section and a top-level field handed to getCUUIDFromJson. Decoding goes from the byte-array
 * constructor through the base-class group and user parsers; buildJson and encode rebuild the same
 * shape with the base builders. Parcel support writes base state and then _cuuid_, and the Parcel
 * constructor reads them back in that order. Keys and charset names are produced by xorString when
 * each call runs.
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

@MessageTag(value = "app:grpnfymovestart",flag = 3)
public class KindomToLegionStartMsgContent extends BaseNotificationMsgContent {

    public KindomToLegionStartMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            jsonStr = new String(data, xorString(new byte[]{-91, 5, -74, 124, -56}, new byte[]{-16, 81}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // A missing or non-object group entry makes optJSONObject return null, which is passed
            // on unchecked, while the user entry is null-checked below.
            parseGroupJsonObj(jsonObj.optJSONObject(xorString(new byte[]{63, -4, 40}, new byte[]{88, -114})));

            JSONObject userdata = jsonObj.optJSONObject(xorString(new byte[]{64, -77, 65, -95, 93}, new byte[]{47, -60}));

            if (userdata != null) {
                // Uses false, the same flag given to buildUserJsonObj, so both directions treat
                // the user section alike.
                parseUserJsonObj(userdata, false);
            }
            // Reached only if both section lookups finished without a JSONException.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // tag and message are built but not logged
            xorString(new byte[]{-38, -6, -33, -25, -43, -47, -13, -52, -32, -35, -7, -58, -2}, new byte[]{-112, -87});
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // Builds on the base object and adds both sections; if either put throws, the partly
        // filled object is dropped and null is returned.
        JSONObject classToJsonObj = super.buildJson();

        try {
            classToJsonObj.put(xorString(new byte[]{-27, 30, -14}, new byte[]{-126, 108}), buildGroupJsonObj());
            classToJsonObj.put(xorString(new byte[]{70, 108, 71, 112, 87, 113}, new byte[]{50, 3}), buildUserJsonObj(false));
        } catch (JSONException e) {
            // tag and message are built but not logged
            xorString(new byte[]{-75, 113, -80, 108, -70, 90, -100, 71, -113, 86, -106, 77, -111}, new byte[]{-1, 34});
            e.getMessage();
            return null;
        }

        return classToJsonObj;
    }

    @Override
    public byte[] encode() {
        JSONObject json = buildJson();

        // encode returns null when buildJson did, or when the charset lookup fails.
        if (json != null) {
            try {
                return json.toString().getBytes(xorString(new byte[]{94, -91, 77, -36, 51}, new byte[]{11, -15}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // Pure delegation to the base class.
        super.onReceiveGroupNotification(message);
    }

    /**
     * Delegates to the Parcel constructor, whose read order has to mirror writeToParcel.
     */
    public static final Parcelable.Creator<KindomToLegionStartMsgContent> CREATOR = new Parcelable.Creator<KindomToLegionStartMsgContent>() {

        @Override
        public KindomToLegionStartMsgContent createFromParcel(Parcel source) {
            return new KindomToLegionStartMsgContent(source);
        }

        @Override
        public KindomToLegionStartMsgContent[] newArray(int size) {
            return new KindomToLegionStartMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads _cuuid_ at this same point,
        // so the two sequences must change together.
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public KindomToLegionStartMsgContent(Parcel source) {
        super(source);
        _cuuid_ = ParcelUtils.readFromParcel(source);
    }
    @Override
    public int getType() {
        // Kept apart from 112 and 113 used by the end and success notifications.
        return 110;
    }

    /**
     * Decodes a string stored XOR-masked with a repeating key.
     */
    private static String xorString(byte[] masked, byte[] key) {
        // k wraps to 0 once it reaches the key length, so a 3-byte input with a 2-byte key pairs
        // bytes 0,1,2 with key bytes 0,1,0. The input array is overwritten, so it must not be
        // reused.
        for (int i = 0, k = 0; i < masked.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            masked[i] ^= key[k];
        }
        return new String(masked, StandardCharsets.UTF_8);
    }
}
