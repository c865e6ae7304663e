/*
 * Carries an instant-message update of a user's VIP experience: uid, current points, total points
 * for the next level, and the change as a string. It converts both ways between JSON bytes (the
 * byte-array constructor and encode) and a Parcel (writeToParcel and the Parcel constructor, which
 * use the same field order). Both paths also carry the base class's common data through its read
 * and write helpers. A parse failure leaves the fields at their defaults and throws nothing.
 */
package com.app.user.viplevel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation's value is the message type name under which the IM library registers this
 * content.
 */
@MessageTag(value = "live:updatevipexp", flag = 3)
public class VipExpChangeMsg extends BaseContent {

    public String uid;
    public int vExp;                //当前vip积分
    public int vNextTotalExp;        //下一等级总积分
    /**
     * The change value is kept as a string, read with optString and written back unchanged.
     */
    public String vDeltaExp;        //此次积分变动值


    public VipExpChangeMsg() {
    }

    public VipExpChangeMsg(byte[] in) {
        String jsonStr = null;
        try {
            jsonStr = new String(in, DecoderHolder.decoder.decode(new byte[]{}, new byte[]{20, -4}));
            DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
            DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // The opt getters return defaults (an empty string or 0) for missing keys, so absent
            // fields do not throw. Only malformed JSON reaches the catch.
            JSONObject jsonObject = new JSONObject(jsonStr);
            uid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{12, 69}));
            vExp = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            vNextTotalExp = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            vDeltaExp = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // The base class reads its shared fields from the same JSON object.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {87, 124};
            for (int j = 0, k = 0; j < encoded.length; j++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[j] ^= key[k];
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject data = new JSONObject();
        try {
            data.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{102, -125}), uid);
            data.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), vExp);
            data.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), vNextTotalExp);
            data.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), vDeltaExp);


            writeCommonDataToJson(data);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {-50, 40};
            for (int j = 0, k = 0; j < encoded.length; j++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[j] ^= key[k];
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            byte[] encoded = {};
            byte[] key = {68, 15};
            for (int j = 0, k = 0; j < encoded.length; j++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[j] ^= key[k];
            }
            return data.toString().getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when getBytes throws UnsupportedEncodingException, so callers must handle a
        // null result.
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins labels with vExp, vNextTotalExp and vDeltaExp. The uid is not included.
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + vExp +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + vNextTotalExp +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + vDeltaExp;
    }

    @Override
    public double probabilityOfSend(int useAppSdk) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int useAppSdk) {
        return 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly, or the fields
        // will shift.
        dest.writeString(uid);
        dest.writeInt(vExp);
        dest.writeInt(vNextTotalExp);
        dest.writeString(vDeltaExp);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, then the common data.
     */
    public VipExpChangeMsg(Parcel in) {
        uid = in.readString();
        vExp = in.readInt();
        vNextTotalExp = in.readInt();
        vDeltaExp = in.readString();
        readCommonDataFromParcel(in);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<VipExpChangeMsg> CREATOR = new Parcelable.Creator<VipExpChangeMsg>() {
        @Override
        public VipExpChangeMsg createFromParcel(Parcel in) {
            return new VipExpChangeMsg(in);
        }

        @Override
        public VipExpChangeMsg[] newArray(int size) {
            return new VipExpChangeMsg[size];
        }
    };
}
