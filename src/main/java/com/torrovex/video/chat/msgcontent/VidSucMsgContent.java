/*
 * Carries five string fields (feedId, vid, coverUrl, playUrl, type) as an IM message payload, with
 * round trips through JSON bytes and through an Android Parcel. encode writes the fields under
 * keys taken from decoder.decode and then adds the base-class common data. The byte[] constructor
 * reads the fields back under keys built the same way, so each key call must stay paired between
 * the two methods. The Parcel constructor reads the strings in the order writeToParcel writes them
 * and then reads the common data. Both probability methods return 1.0.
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
        value = "app:short_video_success_notify",
        flag = 3
)
public class VidSucMsgContent extends BaseContent {
    /**
     * All five strings start as empty rather than null, so a default-constructed instance still
     * puts every key into its JSON.
     */
    public String feedId = "";
    public String vid = "";
    public String coverUrl = "";
    public String playUrl = "";
    public String type = "";

    public VidSucMsgContent() {
    }

    /**
     * Reads with Parcel.readString in the order writeToParcel writes; reordering either side
     * shifts every later field.
     */
    public VidSucMsgContent(Parcel in) {
        this.feedId = in.readString();
        this.vid = in.readString();
        this.coverUrl = in.readString();
        this.playUrl = in.readString();
        this.type = in.readString();
        this.readCommonDataFromParcel(in);
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key repeats by resetting keyIndex to 0, so 3 data bytes with a 2-byte key use
        // key[0], key[1], key[0].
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
            // One decoder instance supplies every key here; each key must equal the one the byte[]
            // constructor asks for at the same field, or that field is lost when decoding.
            com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.decoder;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{127, 47}), this.feedId);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.vid);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.coverUrl);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.playUrl);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.type);
            // Common data is added after the own fields, into the same object.
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-11, -117});
            e.getMessage();
        }

        try {
            // Returns null instead of throwing when the charset is unsupported, so callers must
            // handle a null payload.
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{67, -117}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        // Defers to the base class instead of returning a fixed 0.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor, common data last.
        ParcelUtils.writeToParcel(dest, this.feedId);
        ParcelUtils.writeToParcel(dest, this.vid);
        ParcelUtils.writeToParcel(dest, this.coverUrl);
        ParcelUtils.writeToParcel(dest, this.playUrl);
        ParcelUtils.writeToParcel(dest, this.type);
        this.writeCommonDataToParcel(dest);
    }

    public VidSucMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // With an unsupported charset the stack trace is printed and jsonStr stays null.
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{-26, 55}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject obj = new JSONObject(jsonStr);

            com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.decoder;
            // optString returns an empty string for an absent key, which matches the field
            // defaults.
            this.feedId = obj.optString(decoder.decode(new byte[]{}, new byte[]{61, -5}));
            this.vid = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.coverUrl = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.playUrl = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.type = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-10, 58});
            e.getMessage();
        }

    }

    @Override
    public double probabilityOfShow(int chatType) {
        return 1.0D;
    }

    @Override
    public double probabilityOfSend(int chatType) {
        return 1.0D;
    }

    /**
     * Android rebuilds instances through this public static field, which passes each Parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<VidSucMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public VidSucMsgContent createFromParcel(Parcel in) {
            return new VidSucMsgContent(in);
        }

        @Override
        public VidSucMsgContent[] newArray(int size) {
            return new VidSucMsgContent[size];
        }
    };
}
