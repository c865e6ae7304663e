/*
 * Carries a ranking refresh for one anchor (id, rank, total and crash flag) as an instant-message
 * content type registered under its MessageTag. An instance is built directly from fields, from
 * raw message bytes holding JSON text, or from a Parcel. encode() turns it back into JSON bytes,
 * and writeToParcel writes it to a Parcel. Both JSON directions also handle the shared fields
 * through the BaseContent common-data helpers. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:warrefreshmsgcontent", flag = 3)
public class WarRefreshMsgContent extends BaseContent {
    /**
     * Android uses this creator to rebuild instances from a Parcel, so it delegates to the Parcel
     * constructor; newArray only allocates and fills nothing.
     */
    public static final Parcelable.Creator<WarRefreshMsgContent> CREATOR = new Parcelable.Creator<WarRefreshMsgContent>() {
        @Override
        public WarRefreshMsgContent createFromParcel(Parcel parcel) {
            return new WarRefreshMsgContent(parcel);
        }

        @Override
        public WarRefreshMsgContent[] newArray(int size) {
            return new WarRefreshMsgContent[size];
        }
    };
    private String anchorId;
    private int anchorRank;
    private int anchorTotal;
    private int hasCrash;

    /**
     * Only the first four values are stored; the three trailing String arguments are accepted and
     * dropped.
     */
    public WarRefreshMsgContent(String anchorId, int anchorRank, int anchorTotal, int hasCrash, String ignoredFirst, String ignoredSecond, String ignoredThird) {
        this.anchorId = anchorId;
        this.anchorRank = anchorRank;
        this.anchorTotal = anchorTotal;
        this.hasCrash = hasCrash;
    }

    public WarRefreshMsgContent() {
    }

    /**
     * The bytes are first turned into text with a charset whose name is built from a key at
     * runtime, then parsed as JSON; if the charset lookup throws, the exception is swallowed and
     * text stays null.
     */
    public WarRefreshMsgContent(byte[] data) {
        String text = null;
        try {
            // XOR the encoded bytes in place with the repeating key
            byte[] encoded = {};
            byte[] key = {-79, -27};
            // k restarts at 0 whenever it reaches the key length, so with a two-byte key the bytes
            // at positions 0,1,2,3 use key entries 0,1,0,1.
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            // The XOR result is the charset name, not part of the payload; data itself is never
            // altered.
            text = new String(data, new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            // optString and optInt fall back to "" and 0 for absent keys, so a message missing a
            // field still builds.
            JSONObject json = new JSONObject(text);
            StringDecoder decoder = DecoderHolder.decoder;
            this.anchorId = json.optString(decoder.decode(new byte[]{}, new byte[]{59, -87}));
            this.anchorRank = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.anchorTotal = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.hasCrash = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // Common fields are read from the same JSON object after the four specific ones.
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            // A parse error does not propagate; fields assigned before the failure keep their
            // values and later ones stay at their defaults.
            byte[] encoded = {};
            byte[] key = {-112, 69};
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // Keys come from the shared decoder and must match those read by the byte constructor, or
        // a round trip loses fields.
        JSONObject json = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            json.put(decoder.decode(new byte[]{}, new byte[]{-8, 22}), this.anchorId);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorRank);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorTotal);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.hasCrash);
            // If any put throws, the later fields and the common data are skipped, but whatever is
            // already in json is still serialized below.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {10, 61};
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String text = json.toString();
            byte[] encoded = {};
            byte[] key = {-51, 76};
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            // The text is encoded with a charset name derived the same way as in the byte
            // constructor; on UnsupportedEncodingException the method returns null, so callers
            // must handle a null result.
            return text.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads id, rank, total, crash and then the common data, matching the order that writeToParcel
     * uses.
     */
    public WarRefreshMsgContent(Parcel parcel) {
        this.anchorId = ParcelUtils.readFromParcel(parcel);
        this.anchorRank = ParcelUtils.readIntFromParcel(parcel);
        this.anchorTotal = ParcelUtils.readIntFromParcel(parcel);
        this.hasCrash = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.anchorId);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.anchorRank));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.anchorTotal));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(this.hasCrash));
        writeCommonDataToParcel(parcel);
    }

    public String getAnchorId() {
        return this.anchorId;
    }

    public int getAnchorRank() {
        return this.anchorRank;
    }

    public int getAnchorTotal() {
        return this.anchorTotal;
    }

    public int getHasCrash() {
        return this.hasCrash;
    }

    /**
     * Returns 1.0 for any argument, as probabilityOfSend does.
     */
    @Override
    public double probabilityOfShow(int i) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0d;
    }
}
