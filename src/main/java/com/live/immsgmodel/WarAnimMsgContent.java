/*
 * Carries one anchor's war-animation state: id, name, logo, current life, negative count, tribe
 * and animation type. It moves between two forms, JSON bytes through encode and the byte-array
 * constructor, and Parcel data through writeToParcel and the Parcel constructor. In both forms the
 * seven own fields come first and the base class's common data follows through its helper methods.
 * Send and show probabilities are fixed at 1.0.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import da.ByteStringKeys;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "app:waranimmsgcontent",
        flag = 3)
public class WarAnimMsgContent extends BaseContent {

    /**
     * Named values for animType; nothing in this class checks that animType holds one of them.
     */
    public static final int ANIM_POSITIVE = 0;
    public static final int ANIM_NEGATIVE = 1;

    private String anchorId;
    private String anchorName;
    private String anchorLogo;
    private int curLife;
    private int negativeNum;
    private int anchorTribe;
    private int animType;

    /**
     * Leaves strings null and ints 0 until setters elsewhere or the base class fill them.
     */
    public WarAnimMsgContent() {
    }

    /**
     * Ignores its argument and always reports certainty of sending.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1.0D;
    }

    /**
     * Likewise always reports certainty of showing, whatever the argument.
     */
    @Override
    public double probabilityOfShow(int i) {
        return 1.0D;
    }

    /**
     * Fills a JSON object with the seven fields plus the common data, then turns the JSON text
     * into bytes using a charset whose name is built at runtime. org.json drops a key whose value
     * is null, so a null anchorName is omitted from the output and later reads back as an empty
     * string. A JSONException does not stop encoding; the object is serialized with whatever was
     * put before the failure.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            StringDecoder decoder = ByteStringKeys.DECODER;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{57,-16}), anchorId);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorName);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorLogo);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), curLife);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), negativeNum);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorTribe);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), animType);
            // Common data is added after the own fields but lives in the same flat object, so its
            // keys share a namespace with the keys above.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            byte[] textBytes = {};
            byte[] textKey = {113, 20};
            // XOR-decode the text with a repeating key
            for (int i = 0, k = 0; i < textBytes.length; i++, k++) {
                if (k >= textKey.length) {
                    k = 0;
                }
                textBytes[i] ^= textKey[k];
            }
            new String(textBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            byte[] charsetBytes = {};
            byte[] charsetKey = {99, -26};
            // XOR-decode the charset name with a repeating key
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            // The byte-array constructor rebuilds the text with a charset named the same way, and
            // the two names must agree for the round trip to keep non-ASCII names intact.
            return jsonObj.toString().getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset name is not supported, so callers can receive null.
        return null;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorLogo() {
        return anchorLogo;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getAnchorTribe() {
        return anchorTribe;
    }

    public int getAnimType() {
        return animType;
    }

    public int getCurLife() {
        return curLife;
    }

    public int getNegativeNum() {
        return negativeNum;
    }

    /**
     * Writes the seven fields in the order the Parcel constructor reads them, then the common data
     * last. The int fields must stay paired with readIntFromParcel on the reading side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, anchorId);
        ParcelUtils.writeToParcel(parcel, anchorName);
        ParcelUtils.writeToParcel(parcel, anchorLogo);
        ParcelUtils.writeToParcel(parcel, curLife);
        ParcelUtils.writeToParcel(parcel, negativeNum);
        ParcelUtils.writeToParcel(parcel, anchorTribe);
        ParcelUtils.writeToParcel(parcel, animType);
        writeCommonDataToParcel(parcel);
    }

    /**
     * Decodes the bytes to text and reads the fields back. If the charset lookup fails, jsonStr
     * stays null and the second block has no text to parse.
     */
    public WarAnimMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetBytes = {};
            byte[] charsetKey = {80, -31};
            // XOR-decode the charset name with a repeating key
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = ByteStringKeys.DECODER;
            // Missing keys give an empty string or 0 rather than failing, so a payload with only
            // some keys still builds an object.
            anchorId = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{1,-25}));
            anchorName = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            anchorLogo = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            curLife = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            negativeNum = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            anchorTribe = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            animType = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // Reads the common data from the same flat object that encode wrote it into.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] textBytes = {};
            byte[] textKey = {110, 93};
            // XOR-decode the text with a repeating key
            for (int i = 0, k = 0; i < textBytes.length; i++, k++) {
                if (k >= textKey.length) {
                    k = 0;
                }
                textBytes[i] ^= textKey[k];
            }
            new String(textBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * The read order must mirror writeToParcel exactly, including common data at the end.
     */
    public WarAnimMsgContent(Parcel parcel) {
        anchorId = ParcelUtils.readFromParcel(parcel);
        anchorName = ParcelUtils.readFromParcel(parcel);
        anchorLogo = ParcelUtils.readFromParcel(parcel);
        curLife = ParcelUtils.readIntFromParcel(parcel);
        negativeNum = ParcelUtils.readIntFromParcel(parcel);
        anchorTribe = ParcelUtils.readIntFromParcel(parcel);
        animType = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    /**
     * Lets Android recreate instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<WarAnimMsgContent> CREATOR = new Parcelable.Creator<WarAnimMsgContent>() {
        public WarAnimMsgContent createFromParcel(Parcel source) {
            return new WarAnimMsgContent(source);
        }

        public WarAnimMsgContent[] newArray(int size) {
            return new WarAnimMsgContent[size];
        }
    };

    /**
     * Sets only the seven own fields; the common data handled by the base class is not touched
     * here.
     */
    public WarAnimMsgContent(String anchorId, String anchorName, String anchorLogo,
                             int curLife, int negativeNum, int anchorTribe, int animType) {
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.anchorLogo = anchorLogo;
        this.curLife = curLife;
        this.negativeNum = negativeNum;
        this.anchorTribe = anchorTribe;
        this.animType = animType;

    }
}
