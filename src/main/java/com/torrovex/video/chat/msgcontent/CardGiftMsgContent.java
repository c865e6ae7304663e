/*
 * Carries anchor statistics (value, rank, total) and a gift card list string as an IM message
 * tagged app:christmassyncdatamsg. encode() writes the four fields plus the base class's common
 * data into JSON and returns the bytes. The byte[] constructor reads them back through the same
 * optInt/optString calls. Unlike the other names, the JSON key names are produced by the shared
 * StringDecoder from GiftDecoderHolder, called once per field. writeToParcel and the Parcel
 * constructor form a second, ordered path that must stay in step.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import giftcodec.GiftDecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The tag value is the type name the IM library uses to map incoming messages onto this class.
 */
@MessageTag(flag = 3, value = "app:christmassyncdatamsg")
public class CardGiftMsgContent extends BaseContent {

    /**
     * Parcel factory that delegates to the Parcel constructor, which must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<CardGiftMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new CardGiftMsgContent(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new CardGiftMsgContent[size];
        }
    };

    public int getAnchorRank() {
        return anchorRank;
    }

    public int getAnchorTotal() {
        return anchorTotal;
    }

    public int getAnchorValue() {
        return anchorValue;
    }

    /**
     * The getter and field keep the gfit spelling; both JSON and Parcel paths use this field.
     */
    public String getGfitCardListStr() {
        return gfitCardListStr;
    }

    public void setAnchorRank(int anchorRank) {
        this.anchorRank = anchorRank;
    }

    public void setAnchorTotal(int anchorTotal) {
        this.anchorTotal = anchorTotal;
    }

    public void setAnchorValue(int anchorValue) {
        this.anchorValue = anchorValue;
    }

    public void setGfitCardListStr(String gfitCardListStr) {
        this.gfitCardListStr = gfitCardListStr;
    }

    /**
     * The ints default to 0 and the string to null until set or decoded.
     */
    private int anchorValue;
    private int anchorRank;
    private int anchorTotal;
    private String gfitCardListStr;
    /**
     * Writes the four fields and common data into JSON, then converts to bytes; a JSONException
     * keeps the keys already put, and a charset failure returns null.
     */
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            byte[] nameBytes = {};
            byte[] key = {-28, 63};
            // One decoder instance supplies all four key names, in value, rank, total, list order.
            StringDecoder decoder = GiftDecoderHolder.decoder;
            json.put(decoder.decode(nameBytes, key), this.anchorValue);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorRank);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorTotal);
            // org.json drops a key whose value is null, so an unset list string is simply absent
            // from the JSON.
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.gfitCardListStr);
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            // XOR the name bytes with the repeating key
            byte[] nameBytes = {};
            byte[] key = {-20, -37};
            int dataLength = nameBytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            // Same cycling XOR: byte i uses key[i % keyLength], with keyIndex reset to 0 at the
            // key's end.
            while (index < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                nameBytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(nameBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String text = json.toString();
            byte[] nameBytes = {};
            byte[] key = {-96, -124};
            int dataLength = nameBytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                nameBytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // A rejected charset name lands in the catch and yields null instead of bytes.
            return text.getBytes(new String(nameBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always 1.0 regardless of env.
     */
    public double probabilityOfShow(int env) {
        return 1.0D;
    }

    public double probabilityOfSend(int env) {
        return 1.0D;
    }

    public void writeToParcel(Parcel dest, int stat) {
        // Order is value, rank, total, list string, then common data; the Parcel constructor reads
        // in this order.
        ParcelUtils.writeToParcel(dest, new Integer(this.anchorValue));
        ParcelUtils.writeToParcel(dest, new Integer(this.anchorRank));
        ParcelUtils.writeToParcel(dest, new Integer(this.anchorTotal));
        ParcelUtils.writeToParcel(dest, this.gfitCardListStr);
        this.writeCommonDataToParcel(dest);
    }

    /**
     * If text decoding fails, text stays null and JSON parsing cannot fill any field, so all of
     * them keep their defaults.
     */
    public CardGiftMsgContent(byte[] data) {
        String text = null;

        try {
            byte[] nameBytes = {};
            byte[] key = {-35, 15};
            int dataLength = nameBytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                nameBytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String charsetName = new String(nameBytes, StandardCharsets.UTF_8);
            text = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            // text stays null
        }

        try {
            JSONObject json = new JSONObject(text);
            byte[] nameBytes = {};
            byte[] key = {-78, -117};
            StringDecoder decoder = GiftDecoderHolder.decoder;
            // optInt returns 0 for a missing or non-numeric key.
            this.anchorValue = json.optInt(decoder.decode(nameBytes, key));
            this.anchorRank = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.anchorTotal = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // optString returns "" for a missing key, so a null list string on the sender arrives
            // here as "".
            this.gfitCardListStr = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] nameBytes = {};
            byte[] key = {104, 7};
            int dataLength = nameBytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                nameBytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(nameBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    public CardGiftMsgContent() {
    }

    /**
     * Must match writeToParcel's order exactly, or ints and the string are read from the wrong
     * slots.
     */
    public CardGiftMsgContent(Parcel in) {
        this.anchorValue = ParcelUtils.readIntFromParcel(in).intValue();
        this.anchorRank = ParcelUtils.readIntFromParcel(in).intValue();
        this.anchorTotal = ParcelUtils.readIntFromParcel(in).intValue();
        this.gfitCardListStr = ParcelUtils.readFromParcel(in);
        this.readCommonDataFromParcel(in);
    }
}
