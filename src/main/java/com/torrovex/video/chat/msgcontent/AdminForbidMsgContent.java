/*
 * Carries a message naming an admin and a forbidden user, with a uid and a name for each, plus a
 * vid and two integers, type and role, and round-trips it through JSON bytes and an Android
 * Parcel. The byte[] constructor reverses encode and the Parcel constructor reverses
 * writeToParcel; in each pair the base class's common data comes after the seven own fields. Every
 * JSON key is computed by DecoderHolder.decoder from byte tables, so the tables in encode and in
 * the byte[] constructor have to yield the same names for a field to survive a round trip.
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

/**
 * These are the same counted and persisted flags the other content types use; the value string is
 * this type's identifier for the IM library.
 */
@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "app:adminforbidmsgcontent")
public class AdminForbidMsgContent extends BaseContent {
    private String adminUid = "";
    private String adminName = "";
    private String forbidUid = "";
    private String forbidName = "";
    private String vid = "";
    /**
     * type and role start at 0 and stay 0 after JSON decoding when their keys are absent, because
     * optInt falls back to 0.
     */
    private int type;
    private int role;
    public static final Parcelable.Creator<AdminForbidMsgContent> CREATOR = new Parcelable.Creator<AdminForbidMsgContent>() {
        @Override
        public AdminForbidMsgContent createFromParcel(Parcel source) {
            return new AdminForbidMsgContent(source);
        }

        @Override
        public AdminForbidMsgContent[] newArray(int size) {
            return new AdminForbidMsgContent[size];
        }
    };

    /**
     * Stores the arguments exactly as given; null strings are kept and are not replaced with the
     * empty defaults.
     */
    public AdminForbidMsgContent(String auid, String aname, String fuid, String fname, String vid, int type, int role) {
        this.adminUid = auid;
        this.adminName = aname;
        this.forbidUid = fuid;
        this.forbidName = fname;
        this.vid = vid;
        this.type = type;
        this.role = role;
    }

    /**
     * Turns an encode payload back into fields: it decodes the bytes to text with a charset name
     * built by the loop below, parses the JSON, and then fills each field through its setter.
     */
    public AdminForbidMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) 32, (byte) 75};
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
            e1.printStackTrace();
        }
        try {
            // If the text is not valid JSON, the catch below leaves every field at its declared
            // default, which is empty strings and zero integers.
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] bytes = new byte[0];
            byte[] bytes2 = new byte[0];
            byte[] bytes3 = new byte[0];
            byte[] bytes4 = new byte[0];
            byte[] bytes5 = new byte[0];
            byte[] bytes6 = new byte[0];
            byte[] bytes7 = new byte[0];
            byte[] bytes8 = new byte[0];
            // optString returns an empty string when a key is missing, so a payload lacking some
            // keys still decodes, with blanks for those fields.
            setAdminUid(jsonObject.optString(DecoderHolder.decoder.decode(bytes, new byte[]{(byte) 52, (byte) -2})));
            // The adminName key is decoded from this 13-byte table; encode builds its key from a
            // separate 13-byte table, and both must decode to the same name for adminName to
            // round-trip.
            byte[] bytes9 = new byte[13];
            bytes9[0] = (byte) 123;
            bytes9[1] = (byte) -25;
            bytes9[2] = (byte) 119;
            bytes9[3] = (byte) -22;
            bytes9[4] = (byte) 116;
            bytes9[5] = (byte) -19;
            bytes9[6] = (byte) 115;
            bytes9[7] = (byte) -32;
            bytes9[8] = (byte) 113;
            bytes9[9] = (byte) -19;
            bytes9[10] = (byte) 123;
            bytes9[11] = (byte) -18;
            bytes9[12] = (byte) 127;
            setAdminName(jsonObject.optString(DecoderHolder.decoder.decode(bytes9, new byte[0])));
            setForbidUid(jsonObject.optString(DecoderHolder.decoder.decode(bytes2, bytes3)));
            setForbidName(jsonObject.optString(DecoderHolder.decoder.decode(bytes4, bytes5)));
            setVid(jsonObject.optString(DecoderHolder.decoder.decode(bytes6, bytes7)));
            // type and role use optInt, so a missing or non-numeric value gives 0 rather than an
            // exception.
            setType(jsonObject.optInt(DecoderHolder.decoder.decode(bytes8, new byte[0])));
            setRole(jsonObject.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) -103, (byte) 126};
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
     * Reads the five strings, then type and role as ints, then common data; this sequence must
     * match writeToParcel field for field.
     */
    public AdminForbidMsgContent(Parcel in) {
        setAdminUid(ParcelUtils.readFromParcel(in));
        setAdminName(ParcelUtils.readFromParcel(in));
        setForbidUid(ParcelUtils.readFromParcel(in));
        setForbidName(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setRole(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Serializes the seven fields and the common data as JSON, then converts the text to bytes
     * with a charset name built by the second loop; it returns null if that charset is
     * unsupported.
     */
    @Override
    public byte[] encode() {
        byte[] data = null;
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] bytes = new byte[0];
            byte[] bytes2 = new byte[]{(byte) -65, (byte) -81};
            byte[] bytes3 = new byte[0];
            byte[] bytes4 = new byte[0];
            byte[] bytes5 = new byte[0];
            byte[] bytes6 = new byte[0];
            byte[] bytes7 = new byte[0];
            byte[] bytes8 = new byte[0];
            jsonObject.put(DecoderHolder.decoder.decode(bytes, bytes2), this.adminUid);
            // This is the counterpart of the table the byte[] constructor uses for the adminName
            // key, so any change here needs a matching change there.
            byte[] bytes10 = new byte[13];
            bytes10[0] = (byte) -6;
            bytes10[1] = (byte) 20;
            bytes10[2] = (byte) -10;
            bytes10[3] = (byte) 25;
            bytes10[4] = (byte) -11;
            bytes10[5] = (byte) 30;
            bytes10[6] = (byte) -14;
            bytes10[7] = (byte) 19;
            bytes10[8] = (byte) -16;
            bytes10[9] = (byte) 30;
            bytes10[10] = (byte) -6;
            bytes10[11] = (byte) 29;
            bytes10[12] = (byte) -2;
            jsonObject.put(DecoderHolder.decoder.decode(bytes10, new byte[0]), this.adminName);
            jsonObject.put(DecoderHolder.decoder.decode(bytes3, bytes4), this.forbidUid);
            jsonObject.put(DecoderHolder.decoder.decode(bytes5, bytes6), this.forbidName);
            jsonObject.put(DecoderHolder.decoder.decode(bytes7, bytes8), this.vid);
            // type and role are put as ints, so the JSON carries numbers that optInt reads back
            // directly.
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.type);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.role);
            // Common data is added last; a JSONException anywhere in this block is swallowed, and
            // the object built so far is still serialized below.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) 100, (byte) -36};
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
            byte[] key = new byte[]{(byte) 26, (byte) 117};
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

    public void setAdminUid(String a) {
        this.adminUid = a;
    }

    public void setAdminName(String a) {
        this.adminName = a;
    }

    public void setForbidUid(String f) {
        this.forbidUid = f;
    }

    public void setForbidName(String f) {
        this.forbidName = f;
    }

    public void setVid(String v) {
        this.vid = v;
    }

    public void setType(int t) {
        this.type = t;
    }

    public void setRole(int r) {
        this.role = r;
    }

    public String getAdminUid() {
        return this.adminUid;
    }

    public String getAdminName() {
        return this.adminName;
    }

    public String getForbidUid() {
        return this.forbidUid;
    }

    public String getForbidName() {
        return this.forbidName;
    }

    public String getVid() {
        return this.vid;
    }

    public int getType() {
        return this.type;
    }

    public int getRole() {
        return this.role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.adminUid);
        ParcelUtils.writeToParcel(dest, this.adminName);
        ParcelUtils.writeToParcel(dest, this.forbidUid);
        ParcelUtils.writeToParcel(dest, this.forbidName);
        ParcelUtils.writeToParcel(dest, this.vid);
        // The ints are boxed with Integer.valueOf so the Integer overload of
        // ParcelUtils.writeToParcel is used, matching the readIntFromParcel calls in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.type));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.role));
        writeCommonDataToParcel(dest);
    }

    /**
     * Ignores type and returns 1.0, as probabilityOfSend does.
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
