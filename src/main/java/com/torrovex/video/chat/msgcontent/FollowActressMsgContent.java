/*
 * Carries a payload of six strings under a message tag, in two serialized forms. encode writes
 * them, then the base class's common data, as JSON bytes, and the byte[] constructor reads them
 * back. writeToParcel and the Parcel constructor do the same through CREATOR. Each constructor
 * first presets sType, but the later setsType call during reading replaces that value.
 * probabilityOfSend scales with a positive type, and probabilityOfShow is fixed at 1.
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

import strings.StringDecoder;

@MessageTag(value = "app:followactressmsgcontent", flag = 3)
public class FollowActressMsgContent extends BaseContent {

    /**
     * These three values are computed once when the class loads, through StringDecoder.
     */
    public static final String NORMAL_TYPE = StringDecoder.decoder.decode(new byte[]{123}, new byte[]{});
    public static final String UNIONLIVE_TYPE = StringDecoder.decoder.decode(new byte[]{}, new byte[]{});
    public static final String OFFICIAL_TYPE = StringDecoder.decoder.decode(new byte[]{}, new byte[]{});

    /**
     * These three start as empty strings, while fUid, fName and sType start null unless a
     * constructor sets them.
     */
    private String sMyName = "";
    private String sLogo = "";
    private String sUid = "";
    private String fUid;
    private String fName;
    private String sType;

    public FollowActressMsgContent(String name, String logoUrl, String uid, String followUid, String followName) {
        // The byte array is created fresh, which matters because xorDecode changes it in place.
        this.sType = xorDecode(new byte[]{127}, new byte[]{79, -97});
        this.sMyName = name;
        this.sLogo = logoUrl;
        this.sUid = uid;
        this.fName = followName;
        this.fUid = followUid;
    }

    /**
     * Android uses this to rebuild instances; it hands off to the Parcel constructor, which fixes
     * the read order.
     */
    public static final Parcelable.Creator<FollowActressMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public FollowActressMsgContent createFromParcel(Parcel source) {
            return new FollowActressMsgContent(source);
        }

        @Override
        public FollowActressMsgContent[] newArray(int size) {
            return new FollowActressMsgContent[size];
        }
    };

    /**
     * The preset sType survives only until setsType below runs, and that call stores an empty
     * string if the key is absent.
     */
    public FollowActressMsgContent(byte[] data) {
        this.sType = xorDecode(new byte[]{51}, new byte[]{3, 84});
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{20, -7}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each optString yields an empty string for an absent key. A JSONException is only caught,
        // so fields set before the failure keep their new values and the rest keep their previous
        // ones.
        try {
            JSONObject obj = new JSONObject(jsonStr);

            setLogo(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{-21, 24})));
            setName(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setUid(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setFuid(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setFName(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setsType(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            // Runs last so the base class reads its shared keys from the same object that encode
            // wrote them to.
            readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{2, 98});
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // The keys and the six fields must match what the byte[] constructor reads, or values are
        // dropped on the round trip.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{21, -15}), sLogo);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), sMyName);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), sUid);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), fUid);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), fName);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), sType);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{73, -84});
            e.getMessage();
        }
        // A rejected charset name makes the method return null rather than bytes.
        try {
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{86, -101}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The preset sType is overwritten by the sixth value read. Reads follow the write order in
     * writeToParcel exactly: logo, name, uid, fUid, fName, sType, then common data.
     */
    public FollowActressMsgContent(Parcel in) {
        this.sType = xorDecode(new byte[]{72}, new byte[]{120, -9});
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setFuid(ParcelUtils.readFromParcel(in));
        setFName(ParcelUtils.readFromParcel(in));
        setsType(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        ParcelUtils.writeToParcel(dest, fUid);
        ParcelUtils.writeToParcel(dest, fName);
        ParcelUtils.writeToParcel(dest, sType);
        writeCommonDataToParcel(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFName() {
        return this.fName;
    }

    public String getFuid() {
        return this.fUid;
    }

    public String getLogo() {
        return this.sLogo;
    }

    public String getName() {
        return this.sMyName;
    }

    public String getUid() {
        return this.sUid;
    }

    public void setFName(String str) {
        this.fName = str;
    }

    public void setFuid(String str) {
        this.fUid = str;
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

    /**
     * The lower-case s in this getter and setter matches the field name.
     */
    public String getsType() {
        return this.sType;
    }

    public void setsType(String str) {
        this.sType = str;
    }

    @Override
    public double probabilityOfSend(int type) {
        if (type > 0) {
            double send = type * 1.0E-4d;
            return type < 10000 ? send / 4.0d : send;
        } else {
            return 1;
        }
    }

    @Override
    public double probabilityOfShow(int type) {
        return 1;
    }

    // XORs the bytes in place with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps back to 0 after the last key byte, and data is overwritten in place,
        // so each call needs its own array.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
