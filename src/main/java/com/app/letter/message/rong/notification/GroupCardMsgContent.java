/*
 * Carries a group card notification made of a group object, two user objects and a cuuid. The
 * byte-array constructor parses the JSON payload and hands each nested object that is present to
 * parseGroupJsonObj or parseUserJsonObj. parseUserJsonObj is called once with false and once with
 * true to fill its two user slots. buildJson writes the same four entries with keys from
 * DecoderHolder.decoder, and encode serialises that JSON to bytes, returning null when either step
 * fails. Parceling delegates entirely to the base class.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "", flag = 3)
public class GroupCardMsgContent extends BaseNotificationMsgContent {

    /**
     * A charset failure only prints a stack trace, so the JSON stage then runs with jsonStr still
     * null.
     */
    public GroupCardMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {120, -25};
            // Each byte is XORed with key[0] or key[1] in turn, because k wraps back to 0 once it
            // reaches the key length of 2.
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
            JSONObject json = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{-113, -74}));
            // optJSONObject gives null for an absent or non-object entry, so each of the three
            // sections is parsed only when present and is otherwise left at its base value.
            if (json != null) {
                parseGroupJsonObj(json);
            }
            json = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                parseUserJsonObj(json, false);
            }
            json = jsonObj.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                // true selects the second user slot, the same one buildUserJsonObj(true) writes in
                // buildJson.
                parseUserJsonObj(json, true);
            }
            getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // The message string and exception text are discarded, so a parse failure leaves only
            // the fields assigned before the throw.
            byte[] tag = {};
            byte[] key = {108, -128};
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
        // Entries are added on top of the base JSON in the same order the constructor reads them:
        // group, user false, user true, cuuid.
        JSONObject object = super.buildJson();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            object.put(decoder.decode(new byte[]{}, new byte[]{-70, 22}), buildGroupJsonObj());
            object.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
            object.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(true));
            // The cuuid is stored as a string by concatenating it with "".
            object.put(decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
            return object;
        } catch (JSONException e) {
            byte[] tag = {};
            byte[] key = {-54, -120};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
            // null tells encode that building failed, and encode passes that null on.
            return null;
        }
    }

    @Override
    public byte[] encode() {
        // The JSON is built first; if it is null, or getBytes throws UnsupportedEncodingException,
        // control reaches the final return null.
        JSONObject json = buildJson();
        try {
            if (json != null) {
                String jsonStr = json.toString();
                byte[] charsetName = {};
                byte[] key = {-97, 76};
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

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, which restores only what
     * the base class reads.
     */
    public static final Creator<GroupCardMsgContent> CREATOR = new Creator<GroupCardMsgContent>() {
        @Override
        public GroupCardMsgContent createFromParcel(Parcel source) {
            return new GroupCardMsgContent(source);
        }

        @Override
        public GroupCardMsgContent[] newArray(int size) {
            return new GroupCardMsgContent[size];
        }
    };

    public GroupCardMsgContent(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    @Override
    public int getType() {
        // The type code for this card notification, distinct from 1, 13 and 107 used by the other
        // notifications.
        return 11;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
