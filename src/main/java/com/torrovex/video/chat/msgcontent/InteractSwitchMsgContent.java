/*
 * Carries a single on/off switch for an interactive feature as a chat message body. It can be
 * built from received bytes, from a Parcel, or directly from a boolean. The byte constructor turns
 * the bytes into text using a charset name assembled at runtime, parses that text as JSON, and
 * reads the flag before the shared base fields; encode writes the same fields in the same order
 * and turns the JSON text back into bytes. The Parcel methods store the flag as an int ahead of
 * the base data, and both directions must keep that order.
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

@MessageTag(value = "app:interactswitchmsgcontent", flag = 3)
public class InteractSwitchMsgContent extends BaseContent {
    /**
     * The only state this class adds; it is carried through JSON, through a Parcel, and reported
     * by isSwitchOn.
     */
    private boolean interactFunctionOn;

    /**
     * If the charset lookup throws, the exception is swallowed and text stays null when JSON
     * parsing starts.
     */
    public InteractSwitchMsgContent(byte[] data) {
        String text = null;

        try {
            // XOR-decodes the charset name in place
            byte[] encoded = {};
            byte[] key = {74, 69};
            int length = encoded.length;
            int keyLength = key.length;
            int keyIndex = 0;
            int index = 0;
            // The key index wraps to 0 when it reaches the key length, so byte i is XORed with
            // key[i % 2]; for example, bytes 0, 1 and 2 use key[0], key[1] and key[0].
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String charsetName = new String(encoded, StandardCharsets.UTF_8);
            text = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // If parsing throws a JSONException, the catch below runs instead, so the flag keeps
            // its default false and the base fields are not read.
            JSONObject json = new JSONObject(text);
            byte[] encoded = {};
            byte[] key = {3, -23};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // optBoolean returns the given false when the key is absent or its value cannot be
            // read as a boolean, so a missing field means switched off.
            this.interactFunctionOn = json.optBoolean(new String(encoded, StandardCharsets.UTF_8), false);
            // Base fields are read only after the flag, from the same JSON object.
            this.readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {-64, 33};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1.0D;
    }

    @Override
    public byte[] encode() {
        // Fields are put one by one; if a put throws, encode still serializes whatever was added
        // before the failure.
        JSONObject json = new JSONObject();

        try {
            // XOR-decodes the JSON key in place
            byte[] encoded = {};
            byte[] key = {114, -123};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // The flag is written before the base fields, mirroring the order the byte constructor
            // reads them.
            json.put(new String(encoded, StandardCharsets.UTF_8), this.interactFunctionOn);
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {39, 91};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String text = json.toString();
            byte[] encoded = {};
            byte[] key = {98, -71};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // Returns null when the runtime-built charset name is unsupported, so callers must
            // handle a null payload.
            return text.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InteractSwitchMsgContent> CREATOR = new Parcelable.Creator<InteractSwitchMsgContent>() {
        public InteractSwitchMsgContent createFromParcel(Parcel source) {
            return new InteractSwitchMsgContent(source);
        }

        public InteractSwitchMsgContent[] newArray(int size) {
            return new InteractSwitchMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as the int 1 or 0; the reading constructor treats any nonzero value
        // as true.
        ParcelUtils.writeToParcel(dest, interactFunctionOn ? 1 : 0);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads must follow writeToParcel exactly: the flag int first, then the base data.
     */
    public InteractSwitchMsgContent(Parcel source) {
        interactFunctionOn = ParcelUtils.readIntFromParcel(source) != 0;
        readCommonDataFromParcel(source);
    }

    /**
     * Sets only the flag for an outgoing message; base data is not touched here.
     */
    public InteractSwitchMsgContent(boolean interactFunctionOn) {
        this.interactFunctionOn = interactFunctionOn;
    }

    public boolean isSwitchOn() {
        return this.interactFunctionOn;
    }
}
