/*
 * Carries a praise chat message made of a sender name, a logo, a count, a color, an isFirst flag
 * and a user id. These fields move as JSON bytes through encode and the byte[] constructor, and
 * across Android components through writeToParcel, the Parcel constructor and CREATOR. Both paths
 * handle the six fields in one fixed order and finish with the BaseContent common-data helpers.
 * Unlike the count variant, probabilityOfSend scales with type, while probabilityOfShow still
 * gives 1 only for a type of zero or less.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.livesdk.StringDecoder;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

/**
 * The tag value is the Rong IM type name for this content, and it is kept separate from the
 * praise-count tag.
 */
@MessageTag(value = "app:praisemsgcontent", flag = 16)
public class PraiseMsgContent extends BaseContent {
    private int ccount;
    private int color;
    private String sLogo = "";
    private String sMyName = "";
    private String sId;
    /**
     * isFirst is an int, not a boolean, and is carried unchanged through JSON and Parcel.
     */
    private int isFirst;

    /**
     * The parameter order is name, logo, count, color, first, userid, which differs from the field
     * order; arguments are stored with no checks.
     */
    public PraiseMsgContent(String name, String logo, int count, int color,int first,String userid) {
        sMyName = name;
        sLogo = logo;
        ccount = count;
        this.color = color;
        this.isFirst = first;
        sId = userid;
    }

    @Override
    public double probabilityOfShow(int type) {
        // Any positive type gives 0 and zero or a negative type gives 1.
        if (type > 0)
            return 0;
        return 1;
    }

    @Override
    public double probabilityOfSend(int type) {
        // Zero or a negative type falls through to 1, meaning always send.
        if (type > 0) {
            // The expression runs left to right in double arithmetic, so there is no integer
            // truncation; type 2000 gives 0.0001*2000 = 0.2, then divided by 4 gives 0.05, and
            // 9999 gives about 0.25.
            if (type < 10000)
                return 0.0001 * type / 4;
            // From 10000 up the divide-by-4 is dropped, so 10000 gives 1.0 and 20000 gives 2.0, a
            // jump from about 0.25 just below the threshold.
            return type * 0.0001;
        }
        return 1;
    }

    public PraiseMsgContent(byte[] data) {
        // jsonStr stays null if the charset lookup throws, and that null is then passed on to new
        // JSONObject.
        String jsonStr = null;

        try {
            // the charset name is stored XOR-encoded
            byte[] charsetName = {};
            byte[] charsetKey = {-11, -17};
            // The key index wraps back to 0 on reaching the key length, so the two key bytes
            // alternate over the name bytes.
            for (int pos = 0, keyPos = 0; pos < charsetName.length; pos++, keyPos++) {
                if (keyPos >= charsetKey.length) {
                    keyPos = 0;
                }
                charsetName[pos] ^= charsetKey[keyPos];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        JSONObject jsonObject;

        try {
            // Missing keys yield an empty string or 0 instead of throwing, so for example a
            // message without the color key reads color as 0.
            jsonObject = new JSONObject(jsonStr);
            byte[] logoKeyData = {};
            byte[] logoKeyMask = {25, -13};
            StringDecoder decoder = DecoderHolder.stringDecoder;
            setLogo(jsonObject.optString(decoder.decode(logoKeyData, logoKeyMask)));
            setName(jsonObject.optString(decoder.decode(new byte[] {}, new byte[] {})));
            setCount(jsonObject.optInt(decoder.decode(new byte[] {}, new byte[] {})));
            setColor(jsonObject.optInt(decoder.decode(new byte[] {}, new byte[] {})));
            setFirst(jsonObject.optInt(decoder.decode(new byte[] {}, new byte[] {})));
            setId(jsonObject.optString(decoder.decode(new byte[] {}, new byte[] {})));
            // Common data is read last, in the same order that encode writes it.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // When a JSONException occurs, fields already set keep their values and the rest keep
            // their defaults, so count, color and isFirst stay 0 and sId stays null.
            byte[] tag = {};
            byte[] tagKey = {-81, 69};
            for (int pos = 0, keyPos = 0; pos < tag.length; pos++, keyPos++) {
                if (keyPos >= tagKey.length) {
                    keyPos = 0;
                }
                tag[pos] ^= tagKey[keyPos];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // The key order here must match the reads in the byte[] constructor; after a JSONException
        // the object built so far is still serialized.
        JSONObject jsonObject = new JSONObject();

        try {
            byte[] logoKeyData = {};
            byte[] logoKeyMask = {-58, 30};
            StringDecoder decoder = DecoderHolder.stringDecoder;
            jsonObject.put(decoder.decode(logoKeyData, logoKeyMask), sLogo);
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), sMyName);
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), ccount);
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), color);
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), isFirst);
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), sId);
            // Runs only when all six puts have succeeded.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] tag = {};
            byte[] tagKey = {-56, -104};
            for (int pos = 0, keyPos = 0; pos < tag.length; pos++, keyPos++) {
                if (keyPos >= tagKey.length) {
                    keyPos = 0;
                }
                tag[pos] ^= tagKey[keyPos];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String json = jsonObject.toString();
            // the charset name is stored XOR-encoded
            byte[] charsetName = {};
            byte[] charsetKey = {75, 59};
            for (int pos = 0, keyPos = 0; pos < charsetName.length; pos++, keyPos++) {
                if (keyPos >= charsetKey.length) {
                    keyPos = 0;
                }
                charsetName[pos] ^= charsetKey[keyPos];
            }
            // An unknown charset name leads to the null return below.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static final Parcelable.Creator<PraiseMsgContent> CREATOR = new Parcelable.Creator() {
        public PraiseMsgContent createFromParcel(Parcel source) {
            return new PraiseMsgContent(source);
        }

        public PraiseMsgContent[] newArray(int size) {
            return new PraiseMsgContent[size];
        }
    };

    /**
     * Reads logo, name, count, color, first, id and then the common data, exactly the order
     * writeToParcel writes; inserting a field on one side only would misalign every later read.
     */
    public PraiseMsgContent(Parcel in) {

        this.setLogo(ParcelUtils.readFromParcel(in));
        this.setName(ParcelUtils.readFromParcel(in));
        this.setCount(ParcelUtils.readIntFromParcel(in));
        this.setColor(ParcelUtils.readIntFromParcel(in));
        this.setFirst(ParcelUtils.readIntFromParcel(in));
        this.setId(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the Parcel constructor: two strings, three ints, one string,
        // then the common data.
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, ccount);
        ParcelUtils.writeToParcel(dest, color);
        ParcelUtils.writeToParcel(dest, isFirst);
        ParcelUtils.writeToParcel(dest, sId);
        writeCommonDataToParcel(dest);
    }

    public int getCount() {
        return ccount;
    }

    public void setCount(int count) {
        this.ccount = count;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String name) {
        this.sMyName = name;
    }

    public int getFirst() {
        return isFirst;
    }

    public void setFirst(int first) {
        this.isFirst = first;
    }

    public String getId() {
        return sId;
    }

    public void setId(String id) {
        this.sId = id;
    }
}
