/*
 * Carries a pop-up payload of five strings (title, image, description, gift id and button text)
 * under the message tag app:liveroompopupmessage. The values travel two ways. As JSON, buildJson
 * and encode build the object and the byte-array and String constructors read it back. As a
 * Parcel, writeToParcel writes it and readFromParcel, the Parcel constructor and CREATOR read it.
 * Keys and the byte charset name come from Decoders.decoder. Failures are swallowed: the builders
 * return null and the constructors leave fields they never set as null.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import decoder.Decoders;

@SuppressLint("ParcelCreator")
@MessageTag(value = "app:liveroompopupmessage", flag = 3)
public class NVIPToolsMsgContent extends BaseContent {
    /**
     * Fields start null; the JSON constructors fill them with optString results, which are empty
     * strings for keys missing from the object.
     */
    private String mTitle;
    private String mImage;
    private String mDesc;
    private String mGiftId;
    private String mBtnContent;

    public NVIPToolsMsgContent() {
    }

    /**
     * Produces the same JSON as encode but as a String; any JSONException makes it return null, so
     * callers must check before using the text.
     */
    public String buildJson() {
        try {
            JSONObject jsonObj = new JSONObject();
            StringDecoder decoder = Decoders.decoder;
            // With org.json, put with a null value removes the key, so an unset field is simply
            // absent from the output rather than written as null.
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{-70, -121}), this.getBtnContent());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getImage());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getGiftId());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getTitle());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getDesc());
            return jsonObj.toString();
        } catch (JSONException e) {
            // XOR-decode the obfuscated message text
            byte[] msgBytes = {};
            byte[] msgKey = {-111, -32};
            int length = msgBytes.length;
            int keyLength = msgKey.length;
            int i = 0;
            int keyIndex = 0;
            // keyIndex wraps to 0 once it reaches the key length, so with this two-byte key byte 0
            // uses key[0], byte 1 uses key[1] and byte 2 uses key[0] again.
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                msgBytes[i] ^= msgKey[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(msgBytes, charset);
            e.getMessage();
            return null;
        }
    }

    @Override
    public byte[] encode() {
        // Turns the JSON text into bytes using the charset name returned by the decoder; an
        // unsupported name or a failed put yields null instead of an array.
        JSONObject jsonObj = new JSONObject();

        try {
            StringDecoder decoder = Decoders.decoder;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{-26, 4}), this.getBtnContent());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getImage());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getGiftId());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getTitle());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getDesc());
            return jsonObj.toString().getBytes(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public double probabilityOfShow(int targetType) {
        // Shown only for targetType zero or below: targetType 0 gives 1.0, targetType 2 gives 0.0.
        return targetType > 0 ? 0.0D : 1.0D;
    }

    @Override
    public double probabilityOfSend(int targetType) {
        // Uses the same rule as probabilityOfShow, so a given target type is either shown and sent
        // or neither.
        return targetType > 0 ? 0.0D : 1.0D;
    }

    public String getBtnContent() {
        return this.mBtnContent;
    }

    public String getDesc() {
        return this.mDesc;
    }

    public String getGiftId() {
        return this.mGiftId;
    }

    public String getImage() {
        return this.mImage;
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Reads in the fixed order title, desc, image, gift id, button text; any change must be
     * mirrored in writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.mTitle = in.readString();
        this.mDesc = in.readString();
        this.mImage = in.readString();
        this.mGiftId = in.readString();
        this.mBtnContent = in.readString();
    }

    public void setBtnContent(String btnContent) {
        this.mBtnContent = btnContent;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setGiftId(String giftId) {
        this.mGiftId = giftId;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base class's data, the five fields are written in the order that
        // readFromParcel and the Parcel constructor read them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDesc);
        dest.writeString(this.mImage);
        dest.writeString(this.mGiftId);
        dest.writeString(this.mBtnContent);
    }

    /**
     * Decodes data with the decoder's charset name, parses it as JSON and copies five values
     * through the setters. If the charset is unsupported or the text is not valid JSON, the
     * exception is printed and all five fields stay null.
     */
    public NVIPToolsMsgContent(byte[] data) {
        try {
            StringDecoder decoder = Decoders.decoder;
            String charsetName = decoder.decode(new byte[]{}, new byte[]{-9, -128});
            String json = new String(data, charsetName);
            JSONObject jsonObj = new JSONObject(json);
            this.setBtnContent(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setImage(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setGiftId(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setTitle(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setDesc(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same key-to-field mapping as the byte-array constructor but starts from JSON text;
     * a JSONException leaves every field null.
     */
    public NVIPToolsMsgContent(String stringByJson) {
        try {
            JSONObject jsonObj = new JSONObject(stringByJson);
            StringDecoder decoder = Decoders.decoder;
            this.setBtnContent(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{-15, 65})));
            this.setImage(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setGiftId(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setTitle(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setDesc(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            // XOR-decode the obfuscated message text
            byte[] msgBytes = {};
            byte[] msgKey = {-59, -127};
            int length = msgBytes.length;
            int keyLength = msgKey.length;
            int i = 0;
            int keyIndex = 0;
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                msgBytes[i] ^= msgKey[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(msgBytes, charset);
            e.getMessage();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NVIPToolsMsgContent(Parcel in) {
        this.mTitle = in.readString();
        this.mDesc = in.readString();
        this.mImage = in.readString();
        this.mGiftId = in.readString();
        this.mBtnContent = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which calls the Parcel
     * constructor and allocates typed arrays.
     */
    public static final Parcelable.Creator<NVIPToolsMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public NVIPToolsMsgContent createFromParcel(Parcel source) {
            return new NVIPToolsMsgContent(source);
        }

        @Override
        public NVIPToolsMsgContent[] newArray(int size) {
            return new NVIPToolsMsgContent[size];
        }
    };
}
