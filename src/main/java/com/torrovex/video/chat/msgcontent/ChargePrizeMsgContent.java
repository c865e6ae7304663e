/*
 * Carries a charge prize as an IM message tagged app:chargeprizemsgcontent: a total value, a count
 * and a gift's id, name and URL. It can be filled by the five-argument constructor or by setters,
 * then sent through encode(), which writes the fields and base common data to JSON bytes. The
 * byte[] constructor parses such bytes back through the setters. writeToParcel and the Parcel
 * constructor pass the same five fields in a fixed order. JSON key names come from the shared
 * StringDecoder in PrizeDecoderHolder. Show and send probabilities drop to 0 whenever env is
 * positive.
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

import prizecodec.PrizeDecoderHolder;
import com.app.livesdk.StringDecoder;

@MessageTag(flag = 3, value = "app:chargeprizemsgcontent")
public class ChargePrizeMsgContent extends BaseContent {

    /**
     * Typed Parcel factory delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<ChargePrizeMsgContent> CREATOR = new Parcelable.Creator() {
        public ChargePrizeMsgContent createFromParcel(Parcel source) {
            return new ChargePrizeMsgContent(source);
        }

        public ChargePrizeMsgContent[] newArray(int size) {
            return new ChargePrizeMsgContent[size];
        }
    };
    private int totalValue;
    private int count;
    private String giftId;
    private String giftName;
    private String giftUrl;

    /**
     * Sets all five fields directly; common data stays at the base class's defaults until set
     * there.
     */
    public ChargePrizeMsgContent(int totalValue, int count, String giftId, String giftName, String giftUrl) {
        this.totalValue = totalValue;
        this.count = count;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public ChargePrizeMsgContent() {
    }

    /**
     * Reads through the setters in writeToParcel's order: totalValue, count, id, name, URL, then
     * common data.
     */
    public ChargePrizeMsgContent(Parcel in) {
        this.setTotalValue(ParcelUtils.readIntFromParcel(in).intValue());
        this.setCount(ParcelUtils.readIntFromParcel(in).intValue());
        this.setGiftId(ParcelUtils.readFromParcel(in));
        this.setGiftName(ParcelUtils.readFromParcel(in));
        this.setGiftUrl(ParcelUtils.readFromParcel(in));
        this.readCommonDataFromParcel(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Integer(this.totalValue));
        ParcelUtils.writeToParcel(dest, new Integer(this.count));
        ParcelUtils.writeToParcel(dest, this.giftId);
        ParcelUtils.writeToParcel(dest, this.giftName);
        ParcelUtils.writeToParcel(dest, this.giftUrl);
        this.writeCommonDataToParcel(dest);
    }

    public double probabilityOfShow(int env) {
        // For env 0 or negative this returns 1.0; for env 1 or higher it returns 0.0.
        return env > 0 ? 0.0D : 1.0D;
    }

    public double probabilityOfSend(int env) {
        // Uses the same env rule as probabilityOfShow, so show and send are always enabled or
        // disabled together.
        return env > 0 ? 0.0D : 1.0D;
    }

    /**
     * 0 means the Parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Puts fields then common data into JSON; a JSONException keeps the keys already put, and a
     * charset failure returns null.
     */
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            byte[] nameBytes = {};
            byte[] key = {-36, 31};
            // One decoder supplies all five key names in the order totalValue, count, giftId,
            // giftName, giftUrl.
            StringDecoder decoder = PrizeDecoderHolder.decoder;
            json.put(decoder.decode(nameBytes, key), this.totalValue);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.count);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.giftId);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.giftName);
            // A null string field is dropped from the JSON by org.json rather than written as
            // null.
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.giftUrl);
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            // XOR the name bytes with the repeating key
            byte[] nameBytes = {};
            byte[] key = {97, -43};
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
            byte[] key = {52, -14};
            int dataLength = nameBytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            // byte i is XORed with key[i % keyLength], because keyIndex wraps to 0 at the key's
            // end.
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

    public int getCount() {
        return this.count;
    }

    public int getTotalValue() {
        return this.totalValue;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getGiftUrl() {
        return this.giftUrl;
    }

    /**
     * Parses through the setters, so a subclass overriding them would see decoded values; each
     * failure only prints a stack trace.
     */
    public ChargePrizeMsgContent(byte[] data) {
        String string = null;
        try {
            byte[] nameBytes = {};
            byte[] key = {115, 84};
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
            string = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            // string stays null here, so the JSON stage below cannot fill any field.
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(string);
            byte[] nameBytes = {};
            byte[] key = {-19, 106};
            StringDecoder decoder = PrizeDecoderHolder.decoder;
            // The explicit 0 fallback matches optInt's own default for missing or non-numeric
            // keys.
            setTotalValue(json.optInt(decoder.decode(nameBytes, key), 0));
            setCount(json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0));
            // Missing string keys come back as "", never null, from this path.
            setGiftId(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setGiftName(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setGiftUrl(json.optString(decoder.decode(new byte[]{}, new byte[]{})));
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            // On a parse failure the fields keep 0 and null, and common data is not read.
            e.printStackTrace();
        }
    }
}
