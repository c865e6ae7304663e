/*
 * A shop or H5 entry message made of one int and six strings. In the JSON path, the byte
 * constructor decodes the text and feeds each value through its setter, while encode puts the same
 * seven fields plus common data. The Parcel path uses ParcelUtils in a fixed order: shopOrH5,
 * shopEntryDesc, shopIcon, url, action, contentType, videoId, then common data. The JSON key names
 * come from the shared decoder, and the charset names are unmasked inline with a repeating-XOR
 * loop. Both probability methods give 1 only while count is not positive.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:bulletshopmsgcontent", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BulletinShopMsgContent extends BaseContent {

    /**
     * Read with optInt, so it is 0 when the key is missing or not numeric.
     */
    private int shopOrH5;

    /**
     * This string and the five below are read with optString, which returns a non-null string for
     * a missing key. After a successful parse none of them is null.
     */
    private String shopIcon;

    private String shopEntryDesc;

    private String url;

    private String action;

    private String contentType;

    private String videoId;

    public BulletinShopMsgContent() {

    }

    /**
     * Decodes the bytes with an unmasked charset name, then parses them as JSON and fills the
     * fields through the setters.
     */
    public BulletinShopMsgContent(byte[] data) {

        super();
        String res = null;
        try {
            // Charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetMask = {-92, 73};
            int charsetLength = charsetBytes.length;
            int charsetMaskLength = charsetMask.length;
            int maskIndex = 0;
            int index = 0;
            // Each byte is XORed with the mask byte at the same position, with the mask index
            // wrapping back to 0, so for a two-byte mask the third byte reuses mask[0].
            while (index < charsetLength) {
                if (maskIndex >= charsetMaskLength) {
                    maskIndex = 0;
                }
                charsetBytes[index] ^= charsetMask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetBytes, charset);
            // If the charset lookup throws, res stays null and the JSON step below still runs with
            // it.
            res = new String(data, charsetName);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(res);
            byte[] shopOrH5Key = {};
            byte[] shopOrH5Mask = {16, 49};
            // The shared decoder turns each masked key and mask pair into the key name, and one
            // instance serves all seven reads.
            StringDecoder decoder = DecoderHolder.decoder;
            this.setShopOrH5(json.optInt(decoder.decode(shopOrH5Key, shopOrH5Mask)));
            this.setShopEntryDesc(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setShopIcon(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setUrl(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setAction(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setContentType(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            // The setter order here does not matter for JSON, because keys are looked up by name.
            this.setVideoId(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            // Common base-class data is read from the same object after this class's own fields.
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts the seven fields and the common data into a JSONObject, then turns its text into bytes.
     * It returns null if the charset lookup fails.
     */
    @Override
    public byte[] encode() {

        JSONObject json = new JSONObject();
        try {
            byte[] shopOrH5Key = {};
            byte[] shopOrH5Mask = {6, -23};
            StringDecoder decoder = DecoderHolder.decoder;
            // JSONObject.put with a null value removes the key instead of storing it. A null
            // string field is therefore left out, and the byte constructor reads it back through
            // optString as a non-null string.
            json.put(decoder.decode(shopOrH5Key, shopOrH5Mask), this.shopOrH5);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.shopEntryDesc);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.shopIcon);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.url);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.action);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.contentType);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.videoId);
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] messageBytes = {};
            byte[] messageMask = {-99, 6};
            int messageLength = messageBytes.length;
            int messageMaskLength = messageMask.length;
            int maskIndex = 0;
            int index = 0;
            while (index < messageLength) {
                if (maskIndex >= messageMaskLength) {
                    maskIndex = 0;
                }
                messageBytes[index] ^= messageMask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(messageBytes, charset);
            e.getMessage();
        }

        try {
            String text = json.toString();
            byte[] charsetBytes = {};
            byte[] charsetMask = {62, 15};
            int charsetLength = charsetBytes.length;
            int charsetMaskLength = charsetMask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < charsetLength) {
                if (maskIndex >= charsetMaskLength) {
                    maskIndex = 0;
                }
                charsetBytes[index] ^= charsetMask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // getBytes with a charset name can throw UnsupportedEncodingException, which is caught
            // here and turned into a null result.
            return text.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public String getAction() {
        return action;
    }

    public String getContentType() {
        return contentType;
    }

    public String getShopEntryDesc() {
        return shopEntryDesc;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public int getShopOrH5() {
        return shopOrH5;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Returns 1 when count is 0 or negative and 0 for any positive count. For example, count 0
     * gives 1 and count 1 gives 0.
     */
    @Override
    public double probabilityOfSend(int count) {
        if (count > 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Uses the same rule as probabilityOfSend: only a non-positive count gives 1.
     */
    @Override
    public double probabilityOfShow(int count) {
        if (count > 0) {
            return 0;
        }
        return 1;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setShopEntryDesc(String shopEntryDesc) {
        this.shopEntryDesc = shopEntryDesc;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setShopOrH5(int shopOrH5) {
        this.shopOrH5 = shopOrH5;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Reads the seven fields in the exact order writeToParcel writes them, then the common data.
     * Any change to one side must be made to the other.
     */
    public BulletinShopMsgContent(Parcel parcel) {

        super();
        // The int is read with readIntFromParcel and the strings with readFromParcel, matching the
        // overloads writeToParcel uses for each field's type.
        this.setShopOrH5(ParcelUtils.readIntFromParcel(parcel));
        this.setShopEntryDesc(ParcelUtils.readFromParcel(parcel));
        this.setShopIcon(ParcelUtils.readFromParcel(parcel));
        this.setUrl(ParcelUtils.readFromParcel(parcel));
        this.setAction(ParcelUtils.readFromParcel(parcel));
        this.setContentType(ParcelUtils.readFromParcel(parcel));
        this.setVideoId(ParcelUtils.readFromParcel(parcel));
        readCommonDataFromParcel(parcel);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the Parcel layout that the Parcel constructor reads back position
     * by position.
     */
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.shopOrH5);
        ParcelUtils.writeToParcel(parcel, this.shopEntryDesc);
        ParcelUtils.writeToParcel(parcel, this.shopIcon);
        ParcelUtils.writeToParcel(parcel, this.url);
        ParcelUtils.writeToParcel(parcel, this.action);
        ParcelUtils.writeToParcel(parcel, this.contentType);
        ParcelUtils.writeToParcel(parcel, this.videoId);
        // Common data goes last, matching readCommonDataFromParcel at the end of the Parcel
        // constructor.
        writeCommonDataToParcel(parcel);
    }

    /**
     * Parcelable needs this creator: it rebuilds instances through the Parcel constructor and
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<BulletinShopMsgContent> CREATOR = new Parcelable.Creator<BulletinShopMsgContent>() {
        @Override
        public BulletinShopMsgContent createFromParcel(Parcel in) {
            return new BulletinShopMsgContent(in);
        }

        @Override
        public BulletinShopMsgContent[] newArray(int size) {
            return new BulletinShopMsgContent[size];
        }
    };
}
