/*
 * A chat message payload that carries two integers, status and expire, and moves them in two ways.
 * The JSON path goes through encode and the byte-array constructor, and the Parcel path goes
 * through writeToParcel and the Parcel constructor. Both paths add the base class's common data
 * after the two fields, so each reader must take the values in the same order: status, expire,
 * then common data. JSON key names and charset names are stored as masked byte arrays, and a
 * repeating-XOR loop unmasks each one just before it is used.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name the RongCloud IM library uses to pick this class for a message,
 * and the flags mark it as counted and persisted.
 */
@MessageTag(value = "app:thirtydaysRechargeContent", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class BoxChainMsgContent extends BaseContent {

    /**
     * Read back with optInt, so a missing or non-numeric JSON value gives 0 instead of throwing.
     */
    private int status;
    /**
     * Handled the same way as status, so it is also 0 when the key is absent.
     */
    private int expire;

    /**
     * Leaves both fields at 0 until the setters assign them.
     */
    public BoxChainMsgContent() {

    }

    /**
     * Builds a JSONObject from status, expire and the common data, then turns its text into bytes.
     * It returns null instead of throwing when the charset lookup fails.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Field names are stored XOR-masked and unmasked in place
            byte[] statusKey = {};
            byte[] statusMask = {-15, -68};
            int statusKeyLength = statusKey.length;
            int statusMaskLength = statusMask.length;
            int statusIndex = 0;
            int statusMaskIndex = 0;
            // Each key byte is XORed with the mask byte at the same position, taken modulo the
            // mask length. With a two-byte mask, byte 0 uses mask[0], byte 1 uses mask[1] and byte
            // 2 wraps back to mask[0].
            while (statusIndex < statusKeyLength) {
                // This reset makes the mask index wrap around, so a key longer than the mask
                // reuses the mask from its start.
                if (statusMaskIndex >= statusMaskLength) {
                    statusMaskIndex = 0;
                }
                // The XOR changes the array in place, so it holds the unmasked bytes afterwards. A
                // second pass over the same array would mask it again.
                statusKey[statusIndex] ^= statusMask[statusMaskIndex];
                statusIndex++;
                statusMaskIndex++;
            }
            Charset statusCharset = StandardCharsets.UTF_8;
            json.put(new String(statusKey, statusCharset), this.status);
            byte[] expireKey = {};
            byte[] expireMask = {44, -26};
            int expireKeyLength = expireKey.length;
            int expireMaskLength = expireMask.length;
            int expireIndex = 0;
            int expireMaskIndex = 0;
            while (expireIndex < expireKeyLength) {
                if (expireMaskIndex >= expireMaskLength) {
                    expireMaskIndex = 0;
                }
                expireKey[expireIndex] ^= expireMask[expireMaskIndex];
                expireIndex++;
                expireMaskIndex++;
            }
            Charset expireCharset = StandardCharsets.UTF_8;
            json.put(new String(expireKey, expireCharset), this.expire);
            // The common base-class fields go into the same object, so their key names must not
            // clash with this class's two keys.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] messageBytes = {};
            byte[] messageMask = {11, -116};
            int messageLength = messageBytes.length;
            int messageMaskLength = messageMask.length;
            int index = 0;
            int maskIndex = 0;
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
            byte[] charsetMask = {-67, -65};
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
            // String.getBytes(String) looks the charset up by name, which is why
            // UnsupportedEncodingException is the only exception caught here.
            return text.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Returning null hands the failure to the caller, which must cope with a missing
            // payload.
            return null;
        }
    }

    public int getExpire() {
        return expire;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns 1 for every count. BulletinShopMsgContent, by contrast, drops to 0 once count is
     * positive.
     */
    @Override
    public double probabilityOfSend(int count) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Writes status, then expire, then common data. The Parcel constructor must read them in
     * exactly this order, or the values will land in the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(status);
        parcel.writeInt(expire);
        writeCommonDataToParcel(parcel);
    }

    /**
     * Turns the raw bytes into text using a charset name from the shared decoder, then reads the
     * fields from JSON. If the charset lookup fails, res stays null and is still passed to the
     * JSON parser.
     */
    public BoxChainMsgContent(byte[] data) {

        super();
        String res = null;
        try {
            byte[] charsetKey = {};
            byte[] charsetMask = {98, 100};
            StringDecoder decoder = DecoderHolder.decoder;
            // decode takes a masked key and its mask and returns a String. Here that String is the
            // charset name given to new String(data, name).
            String charsetName = decoder.decode(charsetKey, charsetMask);
            res = new String(data, charsetName);
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(res);
            byte[] statusKey = {};
            byte[] statusMask = {-106, -81};
            int statusKeyLength = statusKey.length;
            int statusMaskLength = statusMask.length;
            int statusMaskIndex = 0;
            int statusIndex = 0;
            while (statusIndex < statusKeyLength) {
                if (statusMaskIndex >= statusMaskLength) {
                    statusMaskIndex = 0;
                }
                statusKey[statusIndex] ^= statusMask[statusMaskIndex];
                statusIndex++;
                statusMaskIndex++;
            }
            Charset statusCharset = StandardCharsets.UTF_8;
            // optInt returns 0 when the key is missing and converts numeric strings, so a partial
            // payload still builds an object.
            this.status = jsonObj.optInt(new String(statusKey, statusCharset));
            byte[] expireKey = {};
            byte[] expireMask = {0, -96};
            int expireKeyLength = expireKey.length;
            int expireMaskLength = expireMask.length;
            int expireIndex = 0;
            int expireMaskIndex = 0;
            while (expireIndex < expireKeyLength) {
                if (expireMaskIndex >= expireMaskLength) {
                    expireMaskIndex = 0;
                }
                expireKey[expireIndex] ^= expireMask[expireMaskIndex];
                expireIndex++;
                expireMaskIndex++;
            }
            Charset expireCharset = StandardCharsets.UTF_8;
            this.expire = jsonObj.optInt(new String(expireKey, expireCharset));
            // Common data is read last, after this class's own fields, mirroring the order used in
            // encode.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] messageBytes = {};
            byte[] messageMask = {-15, 64};
            int messageLength = messageBytes.length;
            int messageMaskLength = messageMask.length;
            int index = 0;
            int maskIndex = 0;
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
    }

    /**
     * Reads in the same order writeToParcel writes: status, expire, then common data.
     */
    public BoxChainMsgContent(Parcel parcel) {
        status = parcel.readInt();
        expire = parcel.readInt();
        readCommonDataFromParcel(parcel);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances: createFromParcel hands off to the Parcel
     * constructor, and newArray allocates a typed array.
     */
    public static final Parcelable.Creator<BoxChainMsgContent> CREATOR = new Parcelable.Creator<BoxChainMsgContent>() {
        @Override
        public BoxChainMsgContent createFromParcel(Parcel in) {
            return new BoxChainMsgContent(in);
        }

        @Override
        public BoxChainMsgContent[] newArray(int size) {
            return new BoxChainMsgContent[size];
        }
    };
}
