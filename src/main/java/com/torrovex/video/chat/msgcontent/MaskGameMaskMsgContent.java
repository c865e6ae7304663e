/*
 * Carries one mask's lock state as a chat message payload: a lock type, a mask id, a lock time and
 * three mask times, plus the common data inherited from BaseContent. The byte[] constructor and
 * encode() convert it from and to JSON bytes, using names from StringDecoderHolder.DECODER and a
 * charset name rebuilt by an XOR loop. writeToParcel and the Parcel constructor move the same six
 * ints through ParcelUtils. Both the JSON and the parcel paths handle the inherited common data
 * after the six ints, so those calls must stay last and in step on each side.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import stringdecoderholder.StringDecoderHolder;

@MessageTag(value = "", flag = 3)
public class MaskGameMaskMsgContent extends BaseContent {

   /**
    * lockType is stored and sent as a plain int, so values other than these three pass through
    * unchanged.
    */
   public static final int TYPE_UNLOCK = 0;
    public static final int TYPE_LOCK = 1;
    public static final int TYPE_DELAY = 2;

    private int lockTime;
    private int lockType;
    private int maskId;
    /**
     * The three mask times are separate values, each with its own JSON name and parcel slot, and
     * none is derived from another.
     */
    private int maskTime1;
    private int maskTime2;
    private int maskTime3;

    public MaskGameMaskMsgContent() {
    }

    /**
     * Reads lockType before lockTime, although the fields are declared the other way round. JSON
     * is looked up by name, so only the parcel path depends on order.
     */
    public MaskGameMaskMsgContent(byte[] data) {

        String jsonStr = null;

        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {73, -57};
            int keyIndex = 0;
            // Walks the array with a wrapping key index, so byte i is XORed with key[i % 2]. For
            // example, byte 3 uses key[1] and byte 4 uses key[0].
            for (int index = 0; index < charsetName.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                charsetName[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            String decodedCharsetName = new String(charsetName, charset);
            // If the charset is rejected, the exception is dropped and jsonStr remains null for
            // the parse that follows.
            jsonStr = new String(data, decodedCharsetName);
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            // This constructor is the only source of JSONException in this block, since optInt
            // returns 0 for a missing or non-numeric value instead of throwing.
            JSONObject jsonObj = new JSONObject(jsonStr);

            byte[] encoded = {};
            byte[] key = {-37, 112};
            StringDecoder decoder = StringDecoderHolder.DECODER;
            // A numeric string such as "30" is coerced by optInt to 30, while a non-numeric string
            // gives 0.
            lockType = jsonObj.optInt(decoder.decode(encoded, key));
            maskId = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            lockTime = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            maskTime1 = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            maskTime2 = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            maskTime3 = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));

            // Runs only after a successful parse, so on the catch path the inherited common data
            // is never read.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // the decoded text is not used
            byte[] encoded = {};
            byte[] key = {-49, 105};
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // The error text is fetched and discarded, and the object is left with zeros in every
            // field.
            e.getMessage();
        }
    }

    /**
     * The order is lockType, maskId, lockTime, maskTime1 to maskTime3, matching writeToParcel slot
     * for slot.
     */
    public MaskGameMaskMsgContent(Parcel in) {
        lockType = ParcelUtils.readIntFromParcel(in);
        maskId = ParcelUtils.readIntFromParcel(in);
        lockTime = ParcelUtils.readIntFromParcel(in);
        maskTime1 = ParcelUtils.readIntFromParcel(in);
        maskTime2 = ParcelUtils.readIntFromParcel(in);
        maskTime3 = ParcelUtils.readIntFromParcel(in);

        // Must stay after the six ints, because writeToParcel writes the common data last.
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        byte[] data = null;

        try {
            byte[] encoded = {};
            byte[] key = {-110, -90};
            StringDecoder decoder = StringDecoderHolder.DECODER;
            // A throwing put skips every later put, and the partial object is still turned into
            // bytes below.
            jsonObj.put(decoder.decode(encoded, key), lockType);
	        jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), maskId);
	        jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), lockTime);

            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), maskTime1);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), maskTime2);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), maskTime3);

            // Skipped when an earlier put throws, so a failed build sends no common data at all.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // the decoded text is not used
            byte[] encoded = {};
            byte[] key = {44, 111};
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }

        try {
            String json = jsonObj.toString();
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {10, 106};
            int keyIndex = 0;
            for (int index = 0; index < charsetName.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                charsetName[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            // If the charset is unsupported, the trace is printed and the method returns null
            // instead of bytes.
            data = json.getBytes(new String(charsetName, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public double probabilityOfShow(int level) {
        // The level argument is ignored and 1 is always returned.
        return 1;
    }

    @Override
    public double probabilityOfSend(int level) {
        // Likewise returns 1 for every level.
        return 1;
    }

    public int getLockTime() {
        return lockTime;
    }

    public int getLockType() {
        return lockType;
    }

    public int getMaskId() {
        return maskId;
    }
    public int getMaskTime1() {
        return maskTime1;
    }
    public int getMaskTime2() {
        return maskTime2;
    }
    public int getMaskTime3() {
        return maskTime3;
    }

    public void setLockTime(int lockTime) {
        this.lockTime = lockTime;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setMaskId(int maskId) {
        this.maskId = maskId;
    }
    public void setMaskTime1(int maskTime1){
        this.maskTime1=maskTime1;
    }
    public void setMaskTime2(int maskTime2){
        this.maskTime2=maskTime2;
    }
    public void setMaskTime3(int maskTime3){
        this.maskTime3=maskTime3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	    ParcelUtils.writeToParcel(dest, lockType);
	    ParcelUtils.writeToParcel(dest, maskId);
	    ParcelUtils.writeToParcel(dest, lockTime);

        ParcelUtils.writeToParcel(dest, maskTime1);
        ParcelUtils.writeToParcel(dest, maskTime2);
        ParcelUtils.writeToParcel(dest, maskTime3);
        writeCommonDataToParcel(dest);
    }

    /**
     * Hands each Parcel to the Parcel constructor. newArray returns an array of null slots of the
     * requested size.
     */
    public static final Parcelable.Creator<MaskGameMaskMsgContent> CREATOR =
            new Parcelable.Creator<MaskGameMaskMsgContent>() {
                @Override
                public MaskGameMaskMsgContent createFromParcel(Parcel source) {
                    return new MaskGameMaskMsgContent(source);
                }

                @Override
                public MaskGameMaskMsgContent[] newArray(int size) {
                    return new MaskGameMaskMsgContent[size];
                }
            };
}
