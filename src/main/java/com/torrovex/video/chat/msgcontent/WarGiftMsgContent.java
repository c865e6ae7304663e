/*
 * Carries eleven fields (sUid, starId, starName and starLogo as strings, plus seven ints such as
 * curLife, curLevel and myGold) as an IM message payload that converts to JSON bytes and to an
 * Android Parcel. encode writes all eleven fields under keys from decoder.decode, followed by the
 * base-class common data. The byte[] constructor reads them back with opt getters, so absent keys
 * become 0 or an empty string. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order. The fields are private and only getters exist, so values are set only through the
 * constructors.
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

@MessageTag(
        value = "app:wargiftmsgcontent",
        flag = 3
)
public class WarGiftMsgContent extends BaseContent {

    /**
     * encode, writeToParcel and the Parcel constructor all handle the fields in this declaration
     * order.
     */
    private String sUid;
    private int curLife;
    private int curLevel;
    private int topOneGold;
    private int myGold;
    private int giftType;
    private int anchorRank;
    private int anchorTotal;
    private String starId;
    private String starName;
    private String starLogo;


    /**
     * Strings stay null and ints 0, and no method sets them later; JSONObject.put with a null
     * value removes the key, so encoding such an instance leaves out the four string fields.
     */
    public WarGiftMsgContent() {
    }

    /**
     * Each read matches writeToParcel's write of the same type at the same position; swapping one
     * int read would misassign every int after it.
     */
    public WarGiftMsgContent(Parcel in) {
        this.sUid = ParcelUtils.readFromParcel(in);
        this.curLife = ParcelUtils.readIntFromParcel(in);
        this.curLevel = ParcelUtils.readIntFromParcel(in);
        this.topOneGold = ParcelUtils.readIntFromParcel(in);
        this.myGold = ParcelUtils.readIntFromParcel(in);
        this.giftType = ParcelUtils.readIntFromParcel(in);
        this.anchorRank = ParcelUtils.readIntFromParcel(in);
        this.anchorTotal = ParcelUtils.readIntFromParcel(in);
        this.starId = ParcelUtils.readFromParcel(in);
        this.starName = ParcelUtils.readFromParcel(in);
        this.starLogo = ParcelUtils.readFromParcel(in);
        this.readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfShow(int type) {
        // The argument is ignored, so every type gets 1.0.
        return 1.0D;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1.0D;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // keyIndex wraps to 0 at key.length, so 4 data bytes with a 3-byte key use key[0], key[1],
        // key[2], key[0].
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Each key here must equal the key the byte[] constructor asks for at the same field,
            // or that value comes back as 0 or an empty string.
            com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.decoder;
            // A null sUid is dropped from the object by put rather than stored as a JSON null.
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{9, -95}), this.sUid);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.curLife);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.curLevel);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.topOneGold);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.myGold);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.giftType);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorRank);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorTotal);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.starId);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.starName);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.starLogo);
            // Common data goes into the same object after the eleven own fields.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-100, -44});
            e.getMessage();
        }

        try {
            // Returns null instead of throwing when the charset is unsupported, so callers must
            // handle a null payload.
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{104, 2}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getAnchorRank() {
        return this.anchorRank;
    }

    public int getAnchorTotal() {
        return this.anchorTotal;
    }

    public int getCurLevel() {
        return this.curLevel;
    }

    public int getCurLife() {
        return this.curLife;
    }

    public int getGiftType() {
        return this.giftType;
    }

    public int getMyGold() {
        return this.myGold;
    }

    public String getStarId() {
        return this.starId;
    }

    public String getStarLogo() {
        return this.starLogo;
    }

    public String getStarName() {
        return this.starName;
    }

    public int getTopOneGold() {
        return this.topOneGold;
    }

    /**
     * The getter keeps the field's lowercase s, so it is getsUid rather than getSUid.
     */
    public String getsUid() {
        return this.sUid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings use ParcelUtils' string overload and ints its int overload, in exactly the order
        // the Parcel constructor reads them back.
        ParcelUtils.writeToParcel(dest, this.sUid);
        ParcelUtils.writeToParcel(dest, this.curLife);
        ParcelUtils.writeToParcel(dest, this.curLevel);
        ParcelUtils.writeToParcel(dest, this.topOneGold);
        ParcelUtils.writeToParcel(dest, this.myGold);
        ParcelUtils.writeToParcel(dest, this.giftType);
        ParcelUtils.writeToParcel(dest, this.anchorRank);
        ParcelUtils.writeToParcel(dest, this.anchorTotal);
        ParcelUtils.writeToParcel(dest, this.starId);
        ParcelUtils.writeToParcel(dest, this.starName);
        ParcelUtils.writeToParcel(dest, this.starLogo);
        this.writeCommonDataToParcel(dest);
    }

    public WarGiftMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // An unsupported charset leaves jsonStr null without any message.
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{-34, 94}));
        } catch (UnsupportedEncodingException e) {
            // jsonStr stays null
        }

        try {
            JSONObject obj = new JSONObject(jsonStr);

            com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.decoder;
            // optString gives an empty string for an absent key, so once this line runs sUid is
            // not null, unlike in a default-constructed instance.
            this.sUid = obj.optString(decoder.decode(new byte[]{}, new byte[]{-54, 67}));
            // optInt with or without the explicit 0 behaves the same: an absent key gives 0 for
            // every int field.
            this.curLife = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.curLevel = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.topOneGold = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.myGold = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.giftType = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.anchorRank = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.anchorTotal = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // starId, starName and starLogo likewise become empty strings rather than null when
            // their keys are missing.
            this.starId = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.starName = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.starLogo = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // Common data is read last, after all eleven own fields have been assigned.
            this.readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{98, -125});
            e.getMessage();
        }

    }

    /**
     * Android rebuilds instances through this public static field, which passes each Parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<WarGiftMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public WarGiftMsgContent createFromParcel(Parcel in) {
            return new WarGiftMsgContent(in);
        }

        @Override
        public WarGiftMsgContent[] newArray(int size) {
            return new WarGiftMsgContent[size];
        }
    };
}
