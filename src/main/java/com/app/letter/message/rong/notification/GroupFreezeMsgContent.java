/*
 * Carries a group freeze notification: a group object, two user objects, a frozen flag, an expire
 * time and a cuuid. The byte-array constructor parses the JSON payload and passes each nested
 * object straight to parseGroupJsonObj or parseUserJsonObj without a null check, then reads frozen
 * and expire as ints. buildJson writes all six entries back with keys from DecoderHolder.decoder,
 * and encode turns that JSON into bytes. Unlike its sibling notifications, this class also carries
 * _cuuid_ through a Parcel, writing it after the base fields and reading it back in the same
 * order.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "", flag = 3)
public class GroupFreezeMsgContent extends BaseNotificationMsgContent {
    public String touser = "";
    /**
     * 过期时间
     */
    public long expire = 0;
    /**
     * Read with optInt, so it is 0 when the entry is missing or not numeric.
     */
    public int frozen;

    /**
     * Parsing runs as charset string, then JSON, then group, both users, frozen, expire and cuuid;
     * a JSONException stops it partway and leaves the later fields at their defaults.
     */
    public GroupFreezeMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            // The two key bytes are applied in rotation, so a five-byte array would use key[0],
            // key[1], key[0], key[1], key[0].
            byte[] key = {-68, 17};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;

            // The result of optJSONObject goes straight to the parse methods, so a missing section
            // reaches them as null.
            parseGroupJsonObj(jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{106, 33})));
            parseUserJsonObj(jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{})), false);
            parseUserJsonObj(jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{})), true);
            frozen = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // The value is read through optInt and widened to long when stored in expire.
            expire = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // The rebuilt string and e.getMessage() are discarded, so the constructor completes
            // even on malformed JSON.
            byte[] tag = {};
            byte[] key = {65, -34};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject object = super.buildJson();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            object.put(decoder.decode(new byte[]{}, new byte[]{31, -45}), buildGroupJsonObj());
            object.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
            object.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(true));
            object.put(decoder.decode(new byte[]{}, new byte[]{}), frozen);
            // expire is written as a long, while the constructor reads it back through optInt.
            object.put(decoder.decode(new byte[]{}, new byte[]{}), expire);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
            return object;
        } catch (JSONException e) {
            byte[] tag = {};
            byte[] key = {80, 20};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
            // null makes encode return null as well.
            return null;
        }
    }

    @Override
    public byte[] encode() {
        // A null JSON, or an UnsupportedEncodingException from getBytes, ends in return null.
        JSONObject json = buildJson();
        try {
            if (json != null) {
                String jsonStr = json.toString();
                byte[] charsetName = {};
                byte[] key = {-45, 82};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    charsetName[i] ^= key[k];
                }
                return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // Adds no handling beyond the base class.
        super.onReceiveGroupNotification(message);
    }

    public static final Creator<GroupFreezeMsgContent> CREATOR = new Creator<GroupFreezeMsgContent>() {
        @Override
        public GroupFreezeMsgContent createFromParcel(Parcel source) {
            return new GroupFreezeMsgContent(source);
        }

        @Override
        public GroupFreezeMsgContent[] newArray(int size) {
            return new GroupFreezeMsgContent[size];
        }
    };

    /**
     * _cuuid_ is read after super(in), which must match writeToParcel writing it after the base
     * fields; changing either order would misalign every later read.
     */
    public GroupFreezeMsgContent(Parcel in) {
        super(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written last so the Parcel constructor can read it right after the base class data.
        ParcelUtils.writeToParcel(parcel, _cuuid_);
    }

    @Override
    public int getType() {
        // The type code for freeze notifications, distinct from 1, 11 and 13 used by the other
        // notifications.
        return 107;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
