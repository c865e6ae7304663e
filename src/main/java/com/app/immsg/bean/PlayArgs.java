/*
 * Describes playback settings and converts them to and from an Android Parcel and JSON text. The
 * parcel form writes playType, playUrl, playTitle, the two flags as single bytes, then playWidth
 * and playDuration, and the CREATOR reads them in the same order. fromJson and toJson use JSON
 * booleans for the flags, while fromLegacyJson reads them as integers. All three JSON methods
 * catch exceptions and return null instead.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.e_2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class PlayArgs implements Parcelable {
    public static final Parcelable.Creator<PlayArgs> CREATOR = new Parcelable.Creator<PlayArgs>() {
        @Override
        public PlayArgs createFromParcel(Parcel parcel) {
            PlayArgs playArgs = new PlayArgs(0);
            playArgs.playType = parcel.readInt();
            playArgs.playUrl = parcel.readString();
            playArgs.playTitle = parcel.readString();
            boolean loopingFlag = false;
            // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
            playArgs.autoPlay = parcel.readByte() != 0;
            if (parcel.readByte() != 0) {
                loopingFlag = true;
            }
            playArgs.looping = loopingFlag;
            playArgs.playWidth = parcel.readInt();
            playArgs.playDuration = parcel.readInt();
            return playArgs;
        }

        @Override
        public PlayArgs[] newArray(int i) {
            return new PlayArgs[i];
        }
    };
    public boolean autoPlay;
    public boolean looping;
    public int playDuration;
    public String playTitle;
    public int playType;
    public String playUrl;
    public int playWidth;

    public PlayArgs() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, playType);
        RendaBexUtils.appendCharAndKey(sb, playUrl, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, playTitle, '\'', "", "");
        BeanHelper.appendBoolean("", "", sb, autoPlay);
        BeanHelper.appendBoolean("", "", sb, looping);
        RendaBexUtils.appendInt("", "", sb, playWidth);
        return e_2.n(sb, playDuration, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(playType);
        parcel.writeString(playUrl);
        parcel.writeString(playTitle);
        // Each flag takes one byte: 1 for true and 0 for false.
        parcel.writeByte(autoPlay ? (byte) 1 : 0);
        parcel.writeByte(looping ? (byte) 1 : 0);
        parcel.writeInt(playWidth);
        parcel.writeInt(playDuration);
    }

    /**
     * The get calls throw when a key is missing or its value cannot be coerced, so one bad field
     * makes the whole result null rather than a partly filled object. A null or malformed str also
     * ends in null.
     */
    public static PlayArgs fromJson(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            PlayArgs playArgs = new PlayArgs();
            playArgs.playType = jSONObject.getInt(StringDecryptor.decrypt("", ""));
            playArgs.playUrl = jSONObject.getString(StringDecryptor.decrypt("", ""));
            playArgs.playTitle = jSONObject.getString(StringDecryptor.decrypt("", ""));
            // getBoolean also accepts the strings "true" and "false" in any case, but not 1 or 0;
            // integer flags need fromLegacyJson.
            playArgs.autoPlay = jSONObject.getBoolean(StringDecryptor.decrypt("", ""));
            playArgs.looping = jSONObject.getBoolean(StringDecryptor.decrypt("", ""));
            playArgs.playWidth = jSONObject.getInt(StringDecryptor.decrypt("", ""));
            playArgs.playDuration = jSONObject.getInt(StringDecryptor.decrypt("", ""));
            return playArgs;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * org.json's put with a null value removes the key, so a null playUrl or playTitle yields JSON
     * that fromJson then turns into null.
     */
    public final String toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt("", ""), playType);
            jSONObject.put(StringDecryptor.decrypt("", ""), playUrl);
            jSONObject.put(StringDecryptor.decrypt("", ""), playTitle);
            jSONObject.put(StringDecryptor.decrypt("", ""), autoPlay);
            jSONObject.put(StringDecryptor.decrypt("", ""), looping);
            jSONObject.put(StringDecryptor.decrypt("", ""), playWidth);
            jSONObject.put(StringDecryptor.decrypt("", ""), playDuration);
            return jSONObject.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    // Variant where the boolean flags are encoded as integers (1 = true)
    public static PlayArgs fromLegacyJson(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            PlayArgs playArgs = new PlayArgs();
            playArgs.playType = jSONObject.getInt(StringDecryptor.decrypt("", ""));
            playArgs.playUrl = jSONObject.getString(StringDecryptor.decrypt("", ""));
            playArgs.playTitle = jSONObject.getString(StringDecryptor.decrypt("", ""));
            boolean loopingFlag = false;
            // Only the exact value 1 gives true, while 0, 2 or -1 all give false. A JSON true here
            // makes getInt throw, so the method returns null.
            playArgs.autoPlay = jSONObject.getInt(StringDecryptor.decrypt("", "")) == 1;
            if (jSONObject.getInt(StringDecryptor.decrypt("", "")) == 1) {
                loopingFlag = true;
            }
            playArgs.looping = loopingFlag;
            playArgs.playWidth = jSONObject.getInt(StringDecryptor.decrypt("", ""));
            playArgs.playDuration = jSONObject.getInt(StringDecryptor.decrypt("", ""));
            return playArgs;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * The int argument is ignored; CREATOR uses this overload.
     */
    public PlayArgs(int i) {}
}
