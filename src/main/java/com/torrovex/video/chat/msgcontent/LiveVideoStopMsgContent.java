/*
 * Describes a stopped live video (logo, name, message and a numeric stop type) as instant-message
 * content. It can be built from JSON bytes, from a Parcel, or directly from its four values.
 * encode and the byte[] constructor form the JSON round trip, and writeToParcel with the Parcel
 * constructor form the Parcel round trip; each adds base-class common data after the own fields.
 * CREATOR sends unparcelling to the Parcel constructor.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.livesdk.StringDecoder;
import codecs.DecoderProvider;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:livevideostopmsgcontent")
public class LiveVideoStopMsgContent extends BaseContent {

    /**
     * These defaults hold when a key is missing or parsing fails before a field is set.
     */
    private String sLogo = "";
    private String sMyName = "";
    private String sMessage = "";
    private int stopType = 0;

    /**
     * Builds the charset name at runtime, decodes the bytes into text with it, and parses that
     * text as JSON.
     */
    public LiveVideoStopMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // XOR-decode the charset name
            byte[] charsetData = {};
            byte[] charsetKey = { -84, 64 };
            // XORs each data byte with the key, restarting the key at index 0 once k reaches its
            // length, so with a two-byte key the pattern is 0,1,0,1.
            for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetData[i] ^= charsetKey[k];
            }
            jsonStr = new String(data, new String(charsetData, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderProvider.decoder;
           // The fields go through the public setters; optString gives "" and optInt gives 0 when
           // a decoded key is absent.
           this.setLogo(jsonObj.optString(decoder.decode(new byte[] {}, new byte[] { 58, -40 })));
           this.setName(jsonObj.optString(decoder.decode(new byte[] {}, new byte[] {})));
            setMessage(
                    jsonObj.optString(decoder.decode(new byte[] {}, new byte[] {})));
            stopType = jsonObj.optInt(
                    decoder.decode(new byte[] {}, new byte[] {}));
            // Common data is read after the four own fields, from the same JSON object.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] errorData = {};
            byte[] errorKey = { 110, -90 };
            for (int i = 0, k = 0; i < errorData.length; i++, k++) {
                if (k >= errorKey.length) {
                    k = 0;
                }
                errorData[i] ^= errorKey[k];
            }
            new String(errorData, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            StringDecoder decoder = DecoderProvider.decoder;
            jsonObj.put(decoder.decode(new byte[] {}, new byte[] { 42, -6 }), sLogo);
            jsonObj.put(decoder.decode(new byte[] {}, new byte[] {}), sMyName);
            jsonObj.put(decoder.decode(new byte[] {}, new byte[] {}), sMessage);
            jsonObj.put(decoder.decode(new byte[] {}, new byte[] {}), stopType);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            byte[] errorData = {};
            byte[] errorKey = { 87, -123 };
            for (int i = 0, k = 0; i < errorData.length; i++, k++) {
                if (k >= errorKey.length) {
                    k = 0;
                }
                errorData[i] ^= errorKey[k];
            }
            new String(errorData, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String str = jsonObj.toString();
            // XOR-decode the charset name
            byte[] charsetData = {};
            byte[] charsetKey = { -92, 120 };
            for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetData[i] ^= charsetKey[k];
            }
            return str.getBytes(new String(charsetData, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset makes encode return null, so callers must handle a null
            // result.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public double probabilityOfSend(int messageView) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int messageView) {
        return 1.0D;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.sLogo);
        ParcelUtils.writeToParcel(dest, this.sMyName);
        ParcelUtils.writeToParcel(dest, this.sMessage);
        ParcelUtils.writeToParcel(dest, this.stopType);
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch would put values into the wrong
     * fields.
     */
    public LiveVideoStopMsgContent(Parcel in) {
        this.setLogo(ParcelUtils.readFromParcel(in));
        this.setName(ParcelUtils.readFromParcel(in));
        this.setMessage(ParcelUtils.readFromParcel(in));
        this.stopType = ParcelUtils.readIntFromParcel(in);
        this.readCommonDataFromParcel(in);
    }

    /**
     * Sets only the four own fields; the base-class common data is not filled by this constructor.
     */
    public LiveVideoStopMsgContent(String name, String logo, String message, int stopType) {
        this.sMyName = name;
        this.sLogo = logo;
        this.sMessage = message;
        this.stopType = stopType;
    }

    public String getLogo() {
        return this.sLogo;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public String getName() {
        return this.sMyName;
    }

    public void setName(String name) {
        this.sMyName = name;
    }

    public String getsMessage() {
        return this.sMessage;
    }

    public void setMessage(String message) {
        this.sMessage = message;
    }

    public int getStopType() {
        return this.stopType;
    }

    public void setStopType(int stopType) {
        this.stopType = stopType;
    }

    public static final Parcelable.Creator<LiveVideoStopMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public LiveVideoStopMsgContent createFromParcel(Parcel source) {
            return new LiveVideoStopMsgContent(source);
        }

        @Override
        public LiveVideoStopMsgContent[] newArray(int size) {
            return new LiveVideoStopMsgContent[size];
        }
    };
}
