/*
 * Carries a kingdom notification that adds one integer, cost, to the fields kept by
 * BaseNotificationMsgContent. The byte-array constructor turns the raw payload into a string,
 * parses it as JSON, reads cost and then the shared cuuid. buildJson does the reverse: it takes
 * the base class JSON and adds cost under its own key. The Parcel constructor and writeToParcel
 * only delegate to the base class and add no fields of their own.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:kindomnotify", flag = 3)
public class CreateKingDomMsgContent extends BaseNotificationMsgContent {

    /**
     * Set from the payload with optInt, so it stays 0 when the key is absent or not numeric, and
     * written back unchanged by buildJson.
     */
    public int cost;

    /**
     * Parsing runs in two stages, bytes to string and then string to JSON; a charset failure in
     * the first stage only prints a stack trace and leaves jsonStr null for the second.
     */
    public CreateKingDomMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {-84, 99};
            // Each byte is XORed with the two-byte key in turn, and k returns to 0 after index 1,
            // so byte 0 uses key[0], byte 1 key[1] and byte 2 key[0] again.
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
            byte[] name = {};
            byte[] key = {-32, -96};
            for (int i = 0, k = 0; i < name.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                name[i] ^= key[k];
            }
            cost = jsonObj.optInt(new String(name, StandardCharsets.UTF_8));
            // Reads the shared cuuid field from the same top-level object, after cost has already
            // been assigned.
            getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // The rebuilt string and e.getMessage() are both discarded, so a malformed payload
            // still yields an object, holding whatever fields were assigned before the throw.
            byte[] tag = {};
            byte[] key = {-91, 114};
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
        // Starts from the base class JSON, so the shared fields are present before cost is added.
        JSONObject object = super.buildJson();
        try {
            byte[] name = {};
            byte[] key = {-29, 127};
            for (int i = 0, k = 0; i < name.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                name[i] ^= key[k];
            }
            object.put(new String(name, StandardCharsets.UTF_8), cost);
            return object;
        } catch (JSONException e) {
            byte[] tag = {};
            byte[] key = {-60, -82};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
            // A JSONException gives the caller null instead of a partly filled object.
            return null;
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor below.
     */
    public static final Creator<CreateKingDomMsgContent> CREATOR = new Creator<CreateKingDomMsgContent>() {
        @Override
        public CreateKingDomMsgContent createFromParcel(Parcel source) {
            return new CreateKingDomMsgContent(source);
        }

        @Override
        public CreateKingDomMsgContent[] newArray(int size) {
            return new CreateKingDomMsgContent[size];
        }
    };

    public CreateKingDomMsgContent(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    @Override
    public int getType() {
        // A fixed type code that tells this notification apart from its siblings, which return 1,
        // 11 and 107.
        return 13;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
