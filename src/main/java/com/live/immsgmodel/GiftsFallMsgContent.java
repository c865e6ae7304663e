/*
 * Holds an instant-message payload made of a logo, a gift image, an id, a zip URL and an int type,
 * plus the common data handled by BaseContent, and moves it between three forms. The byte[]
 * constructor parses received JSON bytes, and encode() builds those same bytes. The Parcel
 * constructor and writeToParcel carry the same fields across Android process boundaries. Each pair
 * must use one field order, with the common block after zipUrl and before type. Both probability
 * methods return 1 for every count.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import da.ByteStringKeys;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The type Gifts fall msg content.
 */
@MessageTag(value = "app:giftsfallmsgcontent", flag = 3)
public class GiftsFallMsgContent extends BaseContent {

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<GiftsFallMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public GiftsFallMsgContent createFromParcel(Parcel source) {
            // Android calls this when unparcelling, so reading is done entirely by the Parcel
            // constructor below.
            return new GiftsFallMsgContent(source);
        }

        @Override
        public GiftsFallMsgContent[] newArray(int size) {
            return new GiftsFallMsgContent[size];
        }
    };
    private String logo;
    private String giftImage;
    private String id;
    private int type;
    private String zipUrl;//zip下载地址

    /**
     * Sets gift image.
     *
     * @param giftImage the gift image
     */
    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    /**
     * Get gift image string.
     *
     * @return the string
     */
    public String getGiftImage() {
        return giftImage;
    }

    /**
     * Get zip url string.
     *
     * @return the string
     */
    public String getZipUrl() {
        return zipUrl;
    }

    /**
     * Sets zip url.
     *
     * @param zipUrl the zip url
     */
    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Instantiates a new Gifts fall msg content.
     *
     * @param data the data
     */
    public GiftsFallMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // Decode the charset name with its repeating XOR key
            byte[] charsetData = {};
            byte[] charsetKey = {94, 39};
            int keyIndex = 0;
            // Each byte is XORed with the key byte at keyIndex, and keyIndex wraps to 0 on
            // reaching the key length. With this two-byte key, byte 0 uses key[0], byte 1 uses
            // key[1] and byte 2 uses key[0] again.
            for (int i = 0; i < charsetData.length; i++) {
                if (keyIndex >= charsetKey.length) {
                    keyIndex = 0;
                }
                charsetData[i] ^= charsetKey[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetData, charset);
            // If the charset name is not supported, the exception is only printed and jsonStr
            // stays null going into the JSON parse below.
            jsonStr = new String(data, charsetName);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = ByteStringKeys.decoder;
            // getString throws JSONException when a key is absent, and the catch only prints it.
            // For example, a payload with no gift-image key sets the logo and then leaves
            // giftImage, id, zipUrl, the common data and type at their defaults.
            setLogo(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{4, 20})));
            setGiftImage(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{})));
            setId(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{})));
            setZipUrl(jsonObj.getString(decoder.decode(new byte[]{}, new byte[]{})));
            // The common data sits between zipUrl and type here, matching where encode() writes
            // it.
            readCommonDataFromJson(jsonObj);
            setType(jsonObj.getInt(decoder.decode(new byte[]{}, new byte[]{})));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Instantiates a new Gifts fall msg content.
     *
     * @param logo the logo
     * @param id   the id
     * @param type the type
     */
    public GiftsFallMsgContent(String logo, String id, int type) {
        // giftImage and zipUrl stay null, and the common data keeps its defaults until set
        // elsewhere.
        setLogo(logo);
        setId(id);
        setType(type);
    }

    @Override
    public int describeContents() {
        // A result of 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    public GiftsFallMsgContent(Parcel in) {
        // Reads must follow writeToParcel's order exactly: logo, giftImage, id, zipUrl, common
        // data, then the int type. Any shift would hand one field's bytes to the next.
        setLogo(ParcelUtils.readFromParcel(in));
        setGiftImage(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        setZipUrl(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
        setType(ParcelUtils.readIntFromParcel(in));
    }

    @Override
    public byte[] encode() {
        // A JSONException thrown partway is swallowed below, so the keys put before the failure
        // are still serialised and returned.
        JSONObject jsonObj = new JSONObject();
        try {
            StringDecoder decoder = ByteStringKeys.decoder;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{24, -94}), logo);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), giftImage);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), id);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), zipUrl);
            writeCommonDataToJson(jsonObj);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), type);
        } catch (JSONException e) {
            // Decode the text with its repeating XOR key
            byte[] textData = {};
            byte[] textKey = {85, -28};
            int keyIndex = 0;
            for (int i = 0; i < textData.length; i++) {
                if (keyIndex >= textKey.length) {
                    keyIndex = 0;
                }
                textData[i] ^= textKey[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(textData, charset);
            e.getMessage();
        }

        try {
            String jsonString = jsonObj.toString();
            // Decode the charset name with its repeating XOR key
            byte[] charsetData = {};
            byte[] charsetKey = {53, 32};
            int keyIndex = 0;
            for (int i = 0; i < charsetData.length; i++) {
                if (keyIndex >= charsetKey.length) {
                    keyIndex = 0;
                }
                charsetData[i] ^= charsetKey[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The string is encoded with the charset named by the decoded bytes. If that name is
            // unsupported, the method falls through and returns null.
            return jsonString.getBytes(new String(charsetData, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Write into the object.
     *
     * @param out   the out
     * @param flags the flags
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the contract that the Parcel constructor reads back.
        ParcelUtils.writeToParcel(out, logo);
        ParcelUtils.writeToParcel(out, giftImage);
        ParcelUtils.writeToParcel(out, id);
        ParcelUtils.writeToParcel(out, zipUrl);
        writeCommonDataToParcel(out);
        ParcelUtils.writeToParcel(out, type);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        StringDecoder decoder = ByteStringKeys.decoder;
        StringBuilder result = new StringBuilder();

        // Labels from the decoder alternate with the fields. StringBuilder appends a null field as
        // the text "null".
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(logo);
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(id);
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(type);

        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(zipUrl);
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(giftImage);
        return result.toString();
    }

    @Override
    public double probabilityOfSend(int totalNum) {
        // Returning 1 means the message is sent and shown whatever totalNum is.
        return 1;
    }

    @Override
    public double probabilityOfShow(int totalNum) {
        return 1;
    }
}
