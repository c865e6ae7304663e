/*
 * Carries a group notification whose payload is a JSON object holding a group section, an optional
 * user section and a top-level field read by getCUUIDFromJson. The byte-array constructor turns
 * the payload into text, parses it and hands each section to the base-class parsers, while
 * buildJson and encode run the reverse path through the matching base builders. The Parcel
 * constructor and writeToParcel must stay in step: base state first, then _cuuid_. Every JSON key
 * and charset name used here comes from xorString at call time.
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

@MessageTag(value = "app:grpnfymovefinishnotice",flag = 3)
public class KindomToLegionEndDalyToastMsgContent extends BaseNotificationMsgContent {

    private String url;

    public KindomToLegionEndDalyToastMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            jsonStr = new String(data, xorString(new byte[]{-100, 37, -113, 92, -15}, new byte[]{-55, 113}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optJSONObject yields null when the key is missing or not an object, and this result
            // reaches parseGroupJsonObj without a null check, unlike the user section below.
            parseGroupJsonObj(jsonObj.optJSONObject(xorString(new byte[]{13, 61, 26}, new byte[]{106, 79})));

            JSONObject userdata = jsonObj.optJSONObject(xorString(new byte[]{-80, 99, -79, 113, -83}, new byte[]{-33, 20}));

            if (userdata != null) {
                // The false flag matches the one passed to buildUserJsonObj, so decoding and
                // encoding use the same mode of the base user handling.
                parseUserJsonObj(userdata, false);
            }
            // Runs last and only when neither section threw a JSONException; a parse failure above
            // skips it.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // tag and message are built but not logged
            xorString(new byte[]{-62, -47, -57, -52, -51, -6, -21, -25, -8, -10, -31, -19, -26}, new byte[]{-120, -126});
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // Starts from the base-class object so shared fields survive, then adds the group and user
        // sections; any JSONException discards the whole object and yields null.
        JSONObject classToJsonObj = super.buildJson();

        try {
            classToJsonObj.put(xorString(new byte[]{7, -11, 16}, new byte[]{96, -121}), buildGroupJsonObj());
            classToJsonObj.put(xorString(new byte[]{-83, 114, -84, 110, -68, 111}, new byte[]{-39, 29}), buildUserJsonObj(false));
        } catch (JSONException e) {
            // tag and message are built but not logged
            xorString(new byte[]{-38, -33, -33, -62, -43, -12, -13, -23, -32, -8, -7, -29, -2}, new byte[]{-112, -116});
            e.getMessage();
            return null;
        }

        return classToJsonObj;
    }

    @Override
    public byte[] encode() {
        JSONObject json = buildJson();

        // A null from buildJson, or a failed charset lookup, makes encode return null rather than
        // partial bytes.
        if (json != null) {
            try {
                return json.toString().getBytes(xorString(new byte[]{-85, -29, -72, -102, -58}, new byte[]{-2, -73}));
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
        // Adds nothing to the base handling.
        super.onReceiveGroupNotification(message);
    }

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<KindomToLegionEndDalyToastMsgContent> CREATOR = new Parcelable.Creator<KindomToLegionEndDalyToastMsgContent>() {

        @Override
        public KindomToLegionEndDalyToastMsgContent createFromParcel(Parcel source) {
            return new KindomToLegionEndDalyToastMsgContent(source);
        }

        @Override
        public KindomToLegionEndDalyToastMsgContent[] newArray(int size) {
            return new KindomToLegionEndDalyToastMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // _cuuid_ follows the base fields, and the Parcel constructor reads it in that same
        // position, so reordering either side breaks unparceling.
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public KindomToLegionEndDalyToastMsgContent(Parcel source) {
        super(source);
        _cuuid_ = ParcelUtils.readFromParcel(source);
    }
    @Override
    public int getType() {
        // Differs from the start notification (110) and the success notification (113), so each
        // message kind keeps its own type id.
        return 112;
    }

    /**
     * Decodes a string stored XOR-masked with a repeating key.
     */
    private static String xorString(byte[] masked, byte[] key) {
        // XORs each byte with the key byte at the same index modulo key length; a 5-byte input
        // with a 2-byte key uses key indexes 0,1,0,1,0. The input array is changed in place, which
        // is why each call site passes a fresh array literal.
        for (int i = 0, k = 0; i < masked.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            masked[i] ^= key[k];
        }
        return new String(masked, StandardCharsets.UTF_8);
    }
}
