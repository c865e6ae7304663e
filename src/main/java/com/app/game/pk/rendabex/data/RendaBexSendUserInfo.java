/*
 * Holds a sender's profile as seven strings and converts it to and from JSON and a Parcel.
 * fromJson and toJson use decoded key names for each field. The Parcel constructor reads the
 * strings through ParcelUtils in the same order that writeToParcel writes them.
 */
package com.app.game.pk.rendabex.data;

import android.os.Parcel;
import android.os.Parcelable;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class RendaBexSendUserInfo implements Parcelable {
    /**
     * Plain public fields set by fromJson or the Parcel constructor; level is kept as a string,
     * not a number.
     */
    public String userId;
    public String nickName;
    public String avatarUrl;
    public String level;
    public String country;
    public String region;
    public String extra;

    public RendaBexSendUserInfo() {
    }

    /**
     * Returns null only for a null object; each missing key becomes an empty string through
     * optString, and numeric values such as level come back as text.
     */
    public static RendaBexSendUserInfo fromJson(JSONObject object) {

        RendaBexSendUserInfo rendaBexSendUserInfo;

        if (object != null) {
            rendaBexSendUserInfo = new RendaBexSendUserInfo();

            StringDecoder decoder = DecoderHolder.decoder;
            rendaBexSendUserInfo.userId = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rendaBexSendUserInfo.nickName = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rendaBexSendUserInfo.avatarUrl = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rendaBexSendUserInfo.level = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rendaBexSendUserInfo.country = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rendaBexSendUserInfo.region = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            rendaBexSendUserInfo.extra = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } else {
            rendaBexSendUserInfo = null;
        }
        return rendaBexSendUserInfo;
    }

    /**
     * putOpt skips any null field, and the final put with a null extra leaves that key out as
     * well; on JSONException the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            StringDecoder decoder = DecoderHolder.decoder;
            object
                    .putOpt(decoder.decode(new byte[]{}, new byte[]{-18, 19}),
                            this.userId)
                    .putOpt(decoder.decode(new byte[]{}, new byte[]{}),
                            this.nickName)
                    .putOpt(decoder.decode(new byte[]{}, new byte[]{}),
                            this.avatarUrl)
                    .putOpt(decoder.decode(new byte[]{}, new byte[]{}),
                            this.level)
                    .putOpt(decoder.decode(new byte[]{}, new byte[]{}),
                            this.country)
                    .putOpt(decoder.decode(new byte[]{}, new byte[]{}),
                            this.region)
                    .put(decoder.decode(new byte[]{}, new byte[]{}), this.extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.decoder;
        // Builds a readable dump in which each value is followed by a single quote and the whole
        // is closed by a brace; null fields print as null.
        return decoder.decode(new byte[]{}, new byte[]{}) +
                userId + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) +
                nickName + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) +
                avatarUrl + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) +
                level + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) +
                country + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) +
                region + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) +
                extra + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, so this order must match the Parcel constructor field
        // for field.
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, avatarUrl);
        ParcelUtils.writeToParcel(dest, level);
        ParcelUtils.writeToParcel(dest, country);
        ParcelUtils.writeToParcel(dest, region);
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Reads the seven strings back in the order writeToParcel writes them; reordering either side
     * swaps field contents.
     */
    public RendaBexSendUserInfo(Parcel in) {
        userId = ParcelUtils.readFromParcel(in);
        nickName = ParcelUtils.readFromParcel(in);
        avatarUrl = ParcelUtils.readFromParcel(in);
        level = ParcelUtils.readFromParcel(in);
        country = ParcelUtils.readFromParcel(in);
        region = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    /**
     * Raw Creator, so createFromParcel and newArray are typed as Object and rely on the declared
     * field type.
     */
    public static final Creator<RendaBexSendUserInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new RendaBexSendUserInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new RendaBexSendUserInfo[size];
        }
    };
}
