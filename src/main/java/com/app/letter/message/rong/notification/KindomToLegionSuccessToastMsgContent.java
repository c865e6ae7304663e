/*
 * Carries a group notification whose JSON payload holds a group section, an optional user section
 * and a top-level field read by getCUUIDFromJson. The byte-array constructor converts bytes to
 * text, parses them and passes each section to the base-class parsers; buildJson and encode go the
 * other way with the base builders. writeToParcel writes base state and then _cuuid_, and the
 * Parcel constructor must read them in that same order. All keys and charset names are produced by
 * xorString on each call.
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

@MessageTag(value = "app:grpnfymovefinish",flag = 3)
public class KindomToLegionSuccessToastMsgContent extends BaseNotificationMsgContent {

    private String url;

    public KindomToLegionSuccessToastMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            jsonStr = new String(data, xorString(new byte[]{20, 28, 7, 101, 121}, new byte[]{65, 72}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // No null check here: an absent or non-object group entry reaches parseGroupJsonObj as
            // null, whereas the user entry is guarded.
            parseGroupJsonObj(jsonObj.optJSONObject(xorString(new byte[]{-50, 121, -39}, new byte[]{-87, 11})));

            JSONObject userdata = jsonObj.optJSONObject(xorString(new byte[]{71, -22, 70, -8, 90}, new byte[]{40, -99}));

            if (userdata != null) {
                // false mirrors the argument given to buildUserJsonObj, keeping parsing and
                // building symmetric.
                parseUserJsonObj(userdata, false);
            }
            // Skipped whenever an earlier step in this block throws a JSONException.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // tag and message are built but not logged
            xorString(new byte[]{4, 50, 1, 47, 11, 25, 45, 4, 62, 21, 39, 14, 32}, new byte[]{78, 97});
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // Extends the base-class object with the two sections; a JSONException from either put
        // abandons it and returns null.
        JSONObject classToJsonObj = super.buildJson();

        try {
            classToJsonObj.put(xorString(new byte[]{-10, 3, -31}, new byte[]{-111, 113}), buildGroupJsonObj());
            classToJsonObj.put(xorString(new byte[]{-58, 111, -57, 115, -41, 114}, new byte[]{-78, 0}), buildUserJsonObj(false));
        } catch (JSONException e) {
            // tag and message are built but not logged
            xorString(new byte[]{-23, 10, -20, 23, -26, 33, -64, 60, -45, 45, -54, 54, -51}, new byte[]{-93, 89});
            e.getMessage();
            return null;
        }

        return classToJsonObj;
    }

    @Override
    public byte[] encode() {
        JSONObject json = buildJson();

        // Without a JSON object, or if the charset lookup fails, the method falls through and
        // returns null.
        if (json != null) {
            try {
                return json.toString().getBytes(xorString(new byte[]{114, 23, 97, 110, 31}, new byte[]{39, 67}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    /**
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // Keeps the base behaviour unchanged.
        super.onReceiveGroupNotification(message);
    }

    /**
     * Creates instances via the Parcel constructor, whose reads must follow the write order in
     * writeToParcel.
     */
    public static final Parcelable.Creator<KindomToLegionSuccessToastMsgContent> CREATOR = new Parcelable.Creator<KindomToLegionSuccessToastMsgContent>() {

        @Override
        public KindomToLegionSuccessToastMsgContent createFromParcel(Parcel source) {
            return new KindomToLegionSuccessToastMsgContent(source);
        }

        @Override
        public KindomToLegionSuccessToastMsgContent[] newArray(int size) {
            return new KindomToLegionSuccessToastMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Placed after the base fields; the Parcel constructor expects _cuuid_ at exactly this
        // point, so both must move together.
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public KindomToLegionSuccessToastMsgContent(Parcel source) {
        super(source);
        _cuuid_ = ParcelUtils.readFromParcel(source);
    }
    @Override
    public int getType() {
        // Not shared with 110 (start) or 112 (end), so the success notification is told apart by
        // its type id.
        return 113;
    }

    /**
     * Decodes a string stored XOR-masked with a repeating key.
     */
    private static String xorString(byte[] masked, byte[] key) {
        // Each byte is XORed with key[i mod key length]; with 13 input bytes and a 2-byte key,
        // even indexes use key[0] and odd ones key[1]. The input array is mutated, so it is never
        // reused after the call.
        for (int i = 0, k = 0; i < masked.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            masked[i] ^= key[k];
        }
        return new String(masked, StandardCharsets.UTF_8);
    }
}
