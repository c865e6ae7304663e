/*
 * Carries a chat message with a logo, a name, a uid and a count. It travels as JSON bytes through
 * encode and the byte-array constructor, and as a Parcel through writeToParcel and the Parcel
 * constructor called by CREATOR. Both formats order the own fields logo, name, uid, count and then
 * hand over to the base class's common-data methods, so readers and writers must keep that
 * sequence. The JSON constructor uses opt lookups, so missing keys become defaults instead of
 * stopping the read. The MessageTag annotation registers the class with flag 16.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;
import decoders.StringDecoders;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 16, value = "app:guestcountmsgcontent")
public class GuestCountMsgContent extends BaseContent {

    /**
     * Lets the platform rebuild instances from a Parcel through the Parcel constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<GuestCountMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public GuestCountMsgContent createFromParcel(Parcel parcel) {
            return new GuestCountMsgContent(parcel);
        }

        @Override
        public GuestCountMsgContent[] newArray(int size) {
            return new GuestCountMsgContent[size];
        }
    };

    /**
     * Defaults give the byte and Parcel constructors a value for any field they do not set.
     */
    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private int nCount = 0;

    /**
     * Parameters come name first, then logo, while both serial formats put logo first: new
     * GuestCountMsgContent("a", "b", "c", 5) gives name a, logo b, uid c and count 5.
     */
    public GuestCountMsgContent(String sMyName, String sLogo, String sUid, int nCount) {
        this.sMyName = sMyName;
        this.sLogo = sLogo;
        this.sUid = sUid;
        this.nCount = nCount;
    }

    /**
     * Turns the bytes into text in the charset whose name the loop builds; an unsupported name
     * leaves jsonStr null.
     */
    public GuestCountMsgContent(byte[] bytes) {
        String jsonStr;
        try {
            byte[] data = {};
            byte[] key = {-7, 39};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            jsonStr = new String(bytes, new String(data, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            jsonStr = null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] data = {};
            byte[] key = {-17, 70};
            StringDecoder decoder = StringDecoders.DEFAULT;
            // optString yields "" and optInt 0 for a missing key. A JSON holding only the logo key
            // still sets name "", uid "" and count 0, and goes on to read the common data.
            setLogo(jsonObject.optString(decoder.decode(data, key)));
            setName(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setUid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setCount(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException ex) {
            byte[] data = {};
            byte[] key = {-101, 113};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            new String(data, StandardCharsets.UTF_8);
            ex.getMessage();
        }
    }

    /**
     * Reads logo, name, uid, count and then the common data, the order writeToParcel writes them;
     * reordering one side alone shifts every later value.
     */
    public GuestCountMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setCount(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        // Puts the four fields under keys from the decoder and adds the common data; a
        // JSONException is caught, and the partly filled object is still encoded.
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] data = {};
            byte[] key = {101, -113};
            StringDecoder decoder = StringDecoders.DEFAULT;
            jsonObject.put(decoder.decode(data, key), this.sLogo);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.sMyName);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.sUid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.nCount);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {-112, -58};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] data = {};
            byte[] key = {-32, 40};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            // An unknown charset name throws UnsupportedEncodingException, and encode then returns
            // null instead of bytes.
            return json.getBytes(new String(data, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both probabilities are 1.0 for every argument.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0;
    }

    public int getCount() {
        return nCount;
    }

    public String getLogo() {
        return sLogo;
    }

    /**
     * getName and setName read and write sMyName, the field the constructors and serial formats
     * call the name.
     */
    public String getName() {
        return sMyName;
    }

    public String getUid() {
        return sUid;
    }

    public void setCount(int i) {
        this.nCount = i;
    }

    public void setLogo(String str) {
        this.sLogo = str;
    }

    public void setName(String str) {
        this.sMyName = str;
    }

    public void setUid(String str) {
        this.sUid = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, sLogo);
        ParcelUtils.writeToParcel(parcel, sMyName);
        ParcelUtils.writeToParcel(parcel, sUid);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(nCount));
        writeCommonDataToParcel(parcel);
    }
}
