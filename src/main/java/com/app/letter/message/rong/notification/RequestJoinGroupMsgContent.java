/*
 * Carries a group notification built from a group object, a user object, a reason string and a
 * cuuid, and reports type 3. In the byte-array constructor the base constructor consumes the bytes
 * first; the data is then decoded and parsed here through the base helpers for group, user and
 * cuuid. buildJson adds the same entries onto the base JSON and encode turns that into bytes. The
 * Parcel path writes the base data, then applyReason, then _cuuid_, and the Parcel constructor
 * reads them back in that order.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import decoder.Decoders;

@MessageTag(value = "", flag = 3)
public class RequestJoinGroupMsgContent extends BaseNotificationMsgContent {

    public RequestJoinGroupMsgContent(byte[] data) {
        super(data);

        // json stays null if the charset lookup throws, and the parsing block below still runs.
        String json = null;
        try {
            // XOR-decode the obfuscated charset name
            byte[] charsetBytes = {};
            byte[] charsetKey = {-106, -121};
            int length = charsetBytes.length;
            int keyLength = charsetKey.length;
            int i = 0;
            int keyIndex = 0;
            // keyIndex resets to 0 at the key length, so the two key bytes alternate across the
            // input: indexes 0, 2 and 4 use key[0], and 1 and 3 use key[1].
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                charsetBytes[i] ^= charsetKey[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetBytes, charset);
            json = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each part is optional. A missing group or user object skips its parser, and a missing
        // reason key gives an empty string. A JSONException leaves applyReason at its default and
        // skips the cuuid read.
        try {
            JSONObject object = new JSONObject(json);
            StringDecoder decoder = Decoders.decoder;
            JSONObject group = object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{-125, 90}));
            if (group != null) {
                parseGroupJsonObj(group);
            }
            JSONObject user = object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (user != null) {
                parseUserJsonObj(user, false);
            }
            applyReason = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            super.getCUUIDFromJson(object);
        } catch (JSONException e) {
            // XOR-decode the obfuscated message text
            byte[] msgBytes = {};
            byte[] msgKey = {-25, 11};
            int length = msgBytes.length;
            int keyLength = msgKey.length;
            int i = 0;
            int keyIndex = 0;
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                msgBytes[i] ^= msgKey[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(msgBytes, charset);
            e.getMessage();
        }
    }

    @Override
    public int getType() {
        // Fixed type code for this notification; the join-result message in this package returns 4
        // or 5 instead.
        return 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject buildJson() {
        JSONObject object = super.buildJson();
        try {
            StringDecoder decoder = Decoders.decoder;
            object.put(decoder.decode(new byte[]{}, new byte[]{-15, -113}), this.buildGroupJsonObj());
            object.put(decoder.decode(new byte[]{}, new byte[]{}), this.buildUserJsonObj(false));
            object.put(decoder.decode(new byte[]{}, new byte[]{}), applyReason);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), "" + _cuuid_);
            return object;
        } catch (JSONException e) {
            // XOR-decode the obfuscated message text
            byte[] msgBytes = {};
            byte[] msgKey = {125, 104};
            int length = msgBytes.length;
            int keyLength = msgKey.length;
            int i = 0;
            int keyIndex = 0;
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                msgBytes[i] ^= msgKey[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(msgBytes, charset);
            e.getMessage();
            return null;
        }
    }

    @Override
    public byte[] encode() {
        // Bytes are produced only when buildJson succeeded and getBytes accepts the charset name;
        // every other path falls through to null.
        JSONObject jo = buildJson();
        if (jo != null)
            try {
                String encodedString = jo.toString();
                // XOR-decode the obfuscated charset name
                byte[] charsetBytes = {};
                byte[] charsetKey = {3, 83};
                int length = charsetBytes.length;
                int keyLength = charsetKey.length;
                int i = 0;
                int keyIndex = 0;
                while (i < length) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    charsetBytes[i] ^= charsetKey[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                byte[] strBuf = encodedString.getBytes(new String(charsetBytes, charset));

                return strBuf;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        return null;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes applyReason and then _cuuid_ after the base data; the Parcel constructor must
        // read them in exactly this order.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, applyReason);
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public RequestJoinGroupMsgContent(Parcel in) {
        // super(in) consumes the base class's part of the Parcel first, so the two reads below
        // line up with the writes after super.writeToParcel.
        super(in);
        applyReason = ParcelUtils.readFromParcel(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<RequestJoinGroupMsgContent> CREATOR = new Parcelable.Creator<RequestJoinGroupMsgContent>() {

        @Override
        public RequestJoinGroupMsgContent createFromParcel(Parcel source) {
            return new RequestJoinGroupMsgContent(source);
        }

        @Override
        public RequestJoinGroupMsgContent[] newArray(int size) {
            return new RequestJoinGroupMsgContent[size];
        }
    };

    /**
     * Defaults to an empty string. The initializer runs after super(...) returns and before the
     * rest of either constructor body, so values assigned in the body are kept.
     */
    public String applyReason = "";
}
