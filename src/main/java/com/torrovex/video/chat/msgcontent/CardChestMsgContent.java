/*
 * Carries one int, effect, as an IM message content tagged app:bagchestmsg, and moves it between
 * JSON bytes and Android Parcels. encode() puts effect and the base class's common data into a
 * JSONObject and turns it into bytes, and the byte[] constructor reverses that. writeToParcel and
 * the Parcel constructor do the same for in-process transfer and must agree on field order: effect
 * first, then common data. JSON key and charset names are rebuilt at runtime by XOR-ing byte
 * arrays with a short repeating key.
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

/**
 * The tag value is the message type name the IM library matches against when it picks this class
 * for incoming messages.
 */
@MessageTag(flag = 3, value = "app:bagchestmsg")
public class CardChestMsgContent extends BaseContent {
    //卡片开宝箱消息

    public static final int CHEST_TYPE_COIN = 500;
    public static final int CHEST_TYPE_STAR = 501;
    public static final int CHEST_TYPE_EXP = 502;
    public static final int CHEST_TYPE_GIFT = 503;
    /**
     * Parcel factory used by the Android runtime; it routes to the Parcel constructor, so that
     * constructor's read order must mirror writeToParcel.
     */
    public static final Parcelable.Creator<CardChestMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new CardChestMsgContent(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new CardChestMsgContent[size];
        }
    };
    private int effect;

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    /**
     * Builds the JSON in one try block and the bytes in a second, so a JSONException only loses
     * the keys not yet put, while a rejected charset name makes the method return null.
     */
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            // XOR the name bytes with the repeating key
            byte[] nameBytes = {};
            byte[] key = {111, -97};
            int dataLength = nameBytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            // The key cycles: keyIndex wraps to 0 on reaching keyLength, so with a 2-byte key,
            // bytes 0, 2 and 4 are XORed with key[0] and bytes 1, 3 and 5 with key[1].
            while (index < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                nameBytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            json.put(new String(nameBytes, StandardCharsets.UTF_8), this.effect);
            // Common data goes in the same object, so the receiver reads both from one JSON map;
            // key order is irrelevant here, unlike in the Parcel.
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] nameBytes = {};
            byte[] key = {77, 50};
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

        try {
            String text = json.toString();
            byte[] nameBytes = {};
            byte[] key = {33, -99};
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
            return text.getBytes(new String(nameBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always 1.0 whatever env is, so this message is never filtered by probability.
     */
    public double probabilityOfShow(int env) {
        return 1.0D;
    }

    public double probabilityOfSend(int env) {
        return 1.0D;
    }

    public void writeToParcel(Parcel dest, int stat) {
        // effect is boxed and written before the common data; adding a field means writing and
        // reading it at the same position in both methods.
        ParcelUtils.writeToParcel(dest, new Integer(this.effect));
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Decodes in two stages, bytes to text and then text to JSON; if either stage fails, effect
     * keeps its default of 0.
     */
    public CardChestMsgContent(byte[] data) {
        String text = null;

        try {
            byte[] nameBytes = {};
            byte[] key = {68, -99};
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
            byte[] key = {28, 49};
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
            // optInt never throws: a missing key gives 0, and a numeric string such as "7" is
            // coerced to 7.
            this.effect = json.optInt(new String(nameBytes, StandardCharsets.UTF_8));
            this.readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] nameBytes = {};
            byte[] key = {56, 89};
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

    /**
     * Used when building an outgoing message before setEffect is called.
     */
    public CardChestMsgContent() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote.
     */
    public CardChestMsgContent(Parcel in) {
        this.effect = ParcelUtils.readIntFromParcel(in).intValue();
        this.readCommonDataFromParcel(in);
    }
}
