/*
 * Carries a message with an integer status, a text message, and a user name, uid and vid; encode
 * turns it into JSON bytes and writeToParcel into an Android Parcel, and a matching constructor
 * reads each form back. Unlike the lenient opt lookups in the other content types, the byte[]
 * constructor reads its fields with getInt and getString, so the first missing key stops parsing
 * at that point. A nested user-info object is read from the JSON when present, and the base
 * class's common data follows the own fields in both forms.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "app:anchorleavemsgcontent")
public class AnchorLeaveMsgContent extends BaseContent {
    /**
     * Starts as null, unlike the string fields below, which start empty.
     */
    private String message;
    /**
     * The value -1 stays in place when the payload cannot be parsed or lacks the status key.
     */
    private int status = -1;
    private String sUName = "";
    private String sUid = "";
    private String sVid = "";
    public static final Parcelable.Creator<AnchorLeaveMsgContent> CREATOR = new Parcelable.Creator<AnchorLeaveMsgContent>() {
        @Override
        public AnchorLeaveMsgContent createFromParcel(Parcel source) {
            return new AnchorLeaveMsgContent(source);
        }

        @Override
        public AnchorLeaveMsgContent[] newArray(int size) {
            return new AnchorLeaveMsgContent[size];
        }
    };

    public AnchorLeaveMsgContent(int status, String message, String uname, String uid, String vid) {
        this.status = status;
        this.message = message;
        this.sUName = uname;
        this.sUid = uid;
        this.sVid = vid;
    }

    /**
     * Decodes the bytes with a charset name built by the loop below; if that name is rejected, the
     * exception is ignored and jsonStr remains null.
     */
    public AnchorLeaveMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) -60, (byte) -127};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            jsonStr = new String(data, new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] bytes = new byte[0];
            byte[] bytes2 = new byte[0];
            byte[] bytes3 = new byte[0];
            byte[] bytes4 = new byte[0];
            byte[] bytes5 = new byte[0];
            byte[] bytes6 = new byte[0];
            byte[] bytes7 = new byte[0];
            // getInt and getString throw JSONException on a missing key, so fields set before the
            // missing one keep their parsed values and the rest keep their defaults; for example,
            // a payload with status and message but no key for sUName sets status and message and
            // leaves sUName, sUid and sVid empty.
            setStatus(jsonObject.getInt(DecoderHolder.decoder.decode(bytes, new byte[]{(byte) -59, (byte) 17})));
            setMessage(jsonObject.getString(DecoderHolder.decoder.decode(bytes2, bytes3)));
            setsUName(jsonObject.getString(DecoderHolder.decoder.decode(bytes4, bytes5)));
            setsUid(jsonObject.getString(DecoderHolder.decoder.decode(bytes6, bytes7)));
            setsVid(jsonObject.getString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            // The user info is optional: it is parsed only when its key exists, using the
            // inherited parseJsonToUserInfo and setUserInfo, so its absence is not an error.
            if (jsonObject.has(DecoderHolder.decoder.decode(new byte[0], new byte[0]))) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[0]))));
            }
            // Common data is read only after every required field has succeeded, because any
            // earlier throw skips this call.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) 93, (byte) -111};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Reads status first as an int, then the four strings, then common data, in the same order
     * writeToParcel writes them.
     */
    public AnchorLeaveMsgContent(Parcel in) {
        setStatus(ParcelUtils.readIntFromParcel(in));
        setMessage(ParcelUtils.readFromParcel(in));
        setsUName(ParcelUtils.readFromParcel(in));
        setsUid(ParcelUtils.readFromParcel(in));
        setsVid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Writes status, message, name, uid and vid under keys from DecoderHolder.decoder, then the
     * common data, and returns the JSON text as bytes; it returns null if the charset named by the
     * second loop is unsupported.
     */
    @Override
    public byte[] encode() {
        byte[] data = null;
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] bytes = new byte[0];
            byte[] bytes2 = new byte[]{(byte) -51, (byte) 28};
            byte[] bytes3 = new byte[0];
            byte[] bytes4 = new byte[0];
            byte[] bytes5 = new byte[0];
            byte[] bytes6 = new byte[0];
            byte[] bytes7 = new byte[0];
            jsonObject.put(DecoderHolder.decoder.decode(bytes, bytes2), this.status);
            jsonObject.put(DecoderHolder.decoder.decode(bytes3, bytes4), this.message);
            jsonObject.put(DecoderHolder.decoder.decode(bytes5, bytes6), this.sUName);
            jsonObject.put(DecoderHolder.decoder.decode(bytes7, new byte[0]), this.sUid);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.sVid);
            // A JSONException from any put above skips the rest of this block, yet the partly
            // filled object is still returned as bytes below.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) 98, (byte) 123};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) -10, (byte) 57};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            return json.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return data;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getsUName() {
        return this.sUName;
    }

    public void setsUName(String sUName) {
        this.sUName = sUName;
    }

    public String getsUid() {
        return this.sUid;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public String getsVid() {
        return this.sVid;
    }

    public void setsVid(String sVid) {
        this.sVid = sVid;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // status is boxed so the Integer overload is chosen, pairing with readIntFromParcel as the
        // first read in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.status));
        ParcelUtils.writeToParcel(dest, this.message);
        ParcelUtils.writeToParcel(dest, this.sUName);
        ParcelUtils.writeToParcel(dest, this.sUid);
        ParcelUtils.writeToParcel(dest, this.sVid);
        writeCommonDataToParcel(dest);
    }

    /**
     * Returns 1.0 for any type, and probabilityOfSend below behaves the same.
     */
    @Override
    public double probabilityOfShow(int type) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1.0d;
    }
}
