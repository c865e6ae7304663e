/*
 * Carries a PK win reward message. It is built from JSON bytes, and encode writes it back as JSON
 * bytes; it also travels through a Parcel via CREATOR. The JSON and Parcel paths each cover uid,
 * pkid, nickname, the two descriptions, type, diamonds and total, plus the base class's common
 * data. Writing and reading must keep the same field order.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:livepkwinreward", flag = 3)
public class RendaBexWinRewardContent extends BaseContent {
    /**
     * Values that type may take. Only these numbers are shown here.
     */
    public static final int WIN_TYPE_1 = 1;
    public static final int WIN_TYPE_3 = 3;
    public static final int WIN_TYPE_6 = 6;
    public static final int WIN_TYPE_9 = 9;
    /**
     * Rebuilds an instance with the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<RendaBexWinRewardContent> CREATOR = new Parcelable.Creator<RendaBexWinRewardContent>() {
        @Override
        public RendaBexWinRewardContent createFromParcel(Parcel source) {
            return new RendaBexWinRewardContent(source);
        }

        @Override
        public RendaBexWinRewardContent[] newArray(int size) {
            return new RendaBexWinRewardContent[size];
        }
    };
    /**
     * Set only through setBozhuMe. It is not part of encode, the JSON constructor or the Parcel,
     * so it lives only on this object.
     */
    private boolean nBozhuMe = false;

    /**
     * The payload is decoded to a String with the charset name returned by xorDecode. If that
     * charset is rejected, jsonStr stays null and is handed to the JSONObject constructor.
     */
    public RendaBexWinRewardContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[0], new byte[]{-43, 75}));
        } catch (UnsupportedEncodingException e) {

        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing keys give "" or 0 through the opt* calls. On a JSONException, fields already
            // set keep their values and the rest stay default.
            this.uid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[]{-70, 71}));
            this.pkid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.nickname = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.hostDesc = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.audienceDesc = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.type = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.diamonds = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.total = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            // Runs last, so common data is read only when every field above parsed without an
            // exception.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[0], new byte[]{87, -57});
            e.getMessage();
        }
    }


    /**
     * Returns 1 for every sendState, as does probabilityOfSend.
     */
    @Override
    public double probabilityOfShow(int sendState) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int sendState) {
        return 1;
    }

    public boolean getBozhuMe() {
        return nBozhuMe;
    }

    public void setBozhuMe(boolean bozhuMe) {
        this.nBozhuMe = bozhuMe;
    }

    @Override
    public String toString() {
        return DecoderHolder.decoder.decode(new byte[0], new byte[0]) + uid + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + type +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + pkid +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + diamonds +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + total +
                '}';
    }

    public RendaBexWinRewardContent() {
    }

    /**
     * The keys and order here mirror the JSON constructor, so the output can be decoded by that
     * constructor.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[]{88, 110}), uid);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), pkid);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), nickname);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), hostDesc);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), audienceDesc);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), type);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), diamonds);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{-46, 24, -46, 22, -54, 51, -49, 22, -53, 24, -56, 19, -43}, new byte[0]), total);
            // A JSONException stops the puts early, but whatever was put is still serialized
            // below.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[0], new byte[]{86, -16});
            e.getMessage();
        }
        try {
            // Returns null only when the charset name is rejected.
            return jsonObject.toString().getBytes(xorDecode(new byte[0], new byte[]{-69, 87}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    // XOR-decodes data in place with a repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }


    /**
     * The Parcel holds no file descriptors, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: five strings, then three ints,
        // then common data.
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, pkid);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, hostDesc);
        ParcelUtils.writeToParcel(dest, audienceDesc);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, diamonds);
        ParcelUtils.writeToParcel(dest, total);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads in writeToParcel's order. Any change to one side must be made to the other.
     */
    public RendaBexWinRewardContent(Parcel in) {
        this.uid = ParcelUtils.readFromParcel(in);
        this.pkid = ParcelUtils.readFromParcel(in);
        this.nickname = ParcelUtils.readFromParcel(in);
        this.hostDesc = ParcelUtils.readFromParcel(in);
        this.audienceDesc = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
        this.diamonds = ParcelUtils.readIntFromParcel(in);
        this.total = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }


    /**
     * These fields are public and are filled by both constructors, then read by encode,
     * writeToParcel and toString.
     */
    public String uid;
    public String pkid;
    public String nickname;
    public String hostDesc;
    public String audienceDesc;
    public int type;
    public int diamonds;
    public int total;
}
