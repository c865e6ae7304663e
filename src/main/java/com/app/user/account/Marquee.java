/*
 * Holds seven string fields (a flash flag, three colors, two further strings and a type) and
 * converts them to and from JSON, Android parcels and Java serialization. JSON comes in through
 * parse, which reads each field under a decoded key, and toJson writes them back under decoded
 * keys. The parcel path packs the three colors as ints through toColorInt and rebuilds them as
 * strings with toColorString, so colors come back from a parcel in that rebuilt form. equals and
 * hashCode cover all seven fields, and FlashType groups nine named string constants.
 */
package com.app.user.account;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import text.ResponseMessageBuilder;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class Marquee implements Parcelable, Serializable {

    /**
     * The flag is kept as a string: isFlash() compares it with a decoded constant and setFlash
     * writes one of two decoded values.
     */
    private String isFlash;
    private String fNormalColor;
    private String fStartColor;
    private String fEndColor;
    private String fLightUrl;
    private String fStarUrl;
    private String fType;

    public Marquee() {
    }

    /**
     * Returns null when the text is not valid JSON or anything else throws, so callers must check
     * for null.
     */
    public static Marquee parse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return parse(jsonObject);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Marquee parse(JSONObject jsonObj) {
        if (jsonObj != null) {
            Marquee marquee = new Marquee();
            // fType gets a decoded default first, so it still has a value if a read below throws
            // before fType's own read.
            marquee.fType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            try {
                // One-argument optString gives an empty string for a missing key, while isFlash
                // and fType pass fallbacks. If something throws part-way, the later fields stay
                // null and the partly filled object is still returned.
                marquee.isFlash = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                marquee.fNormalColor = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                marquee.fStartColor = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                marquee.fEndColor = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                marquee.fLightUrl = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                marquee.fStarUrl = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                marquee.fType = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception ignored) {
            }
            return marquee;
        }

        return null;
    }

    /**
     * Reads must follow exactly the order writeToParcel writes them: a string, three ints, then
     * three strings.
     */
    public Marquee(Parcel in) {
        isFlash = in.readString();
        // A color that failed to parse on the writing side arrives as -1 and becomes an empty
        // string here.
        fNormalColor = toColorString(in.readInt());
        fStartColor = toColorString(in.readInt());
        fEndColor = toColorString(in.readInt());
        fLightUrl = in.readString();
        fStarUrl = in.readString();
        fType = in.readString();
    }

    /**
     * Colors travel as ints, so any string Color.parseColor rejects becomes an empty string after
     * a round trip, and an alpha channel is lost.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isFlash);
        dest.writeInt(toColorInt(fNormalColor));
        dest.writeInt(toColorInt(fStartColor));
        dest.writeInt(toColorInt(fEndColor));
        dest.writeString(fLightUrl);
        dest.writeString(fStarUrl);
        dest.writeString(fType);
    }

    public static final Creator<Marquee> CREATOR = new Creator<Marquee>() {
        @Override
        public Marquee createFromParcel(Parcel in) {
            return new Marquee(in);
        }

        @Override
        public Marquee[] newArray(int size) {
            return new Marquee[size];
        }
    };

    /**
     * Returns -1 whenever Color.parseColor throws for the given string.
     */
    private int toColorInt(String color) {
        try {

            return Color.parseColor(color);
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Rebuilds a color as a decoded prefix followed by two hex digits each for red, green and
     * blue, dropping alpha. For example, 0xFF336699 splits into 51, 102 and 153, which render as
     * "33", "66" and "99".
     */
    private String toColorString(int parseColor) {
        // -1 marks a color that could not be parsed
        if (parseColor == -1) {
            return "";
        }
        int R = Color.red(parseColor);
        int G = Color.green(parseColor);
        int B = Color.blue(parseColor);
        StringBuilder StringBuilder = new StringBuilder();
        try {
            // toHexColor can throw StringIndexOutOfBoundsException, which the catch turns into an
            // empty string for the whole color.
            StringBuilder = StringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(toHexColor(R)).append(toHexColor(G)).append(toHexColor(B));
        } catch (StringIndexOutOfBoundsException ignored) {
            return "";
        }
        return StringBuilder.toString();
    }

    /**
     * Prepends a decoded string to the hex digits and keeps the last two characters. 153 gives
     * "99" whatever the prefix is, while 5 gives "5", so its first digit comes from the prefix. If
     * the combined length is under two, substring throws.
     */
    private String toHexColor(int color) throws StringIndexOutOfBoundsException {
        String stringHex = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(Integer.toHexString(color));
        int strLength = stringHex.length();
        return stringHex.substring(strLength - 2, strLength);
    }

    /**
     * Returns null for a null marquee. putOpt skips null values, so fields that were never set are
     * left out of the object.
     */
    public static JSONObject toJson(Marquee marquee) {
        if (marquee != null) {
            JSONObject JSONObject = new JSONObject();
            try {
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.isFlash);
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.fNormalColor);
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.fStartColor);
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.fEndColor);
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.fLightUrl);
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.fStarUrl);
                JSONObject.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee.fType);
            } catch (JSONException ignored) {
            }
            return JSONObject;
        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode compare the same seven fields and must change together to keep
        // hashing consistent.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Marquee marquee = (Marquee) obj;
        return Objects.equals(isFlash, marquee.isFlash) && Objects.equals(fNormalColor, marquee.fNormalColor) && Objects.equals(fStartColor, marquee.fStartColor) && Objects.equals(fEndColor, marquee.fEndColor) && Objects.equals(fLightUrl, marquee.fLightUrl) && Objects.equals(fStarUrl, marquee.fStarUrl) && Objects.equals(fType, marquee.fType);
    }

    public String getFEndColor() {
        return fEndColor;
    }

    public String getFLightUrl() {
        return fLightUrl;
    }

    public String getFNormalColor() {
        return fNormalColor;
    }

    public String getFStarUrl() {
        return fStarUrl;
    }

    public String getFStartColor() {
        return fStartColor;
    }

    public String getFType() {
        return fType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isFlash, fNormalColor, fStartColor, fEndColor, fLightUrl, fStarUrl, fType);
    }

    /**
     * The constant is on the left, so a null isFlash gives false rather than a
     * NullPointerException.
     */
    public boolean isFlash() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(isFlash);
    }

    public void setFEndColor(String fEndColor) {
        this.fEndColor = fEndColor;
    }

    public void setFLightUrl(String fLightUrl) {
        this.fLightUrl = fLightUrl;
    }

    public void setFNormalColor(String fNormalColor) {
        this.fNormalColor = fNormalColor;
    }

    public void setFStarUrl(String fStarUrl) {
        this.fStarUrl = fStarUrl;
    }

    public void setFStartColor(String fStartColor) {
        this.fStartColor = fStartColor;
    }

    public void setFType(String fType) {
        this.fType = fType;
    }

    /**
     * Stores a string instead of a boolean so that JSON, parcels and equals all see the same form.
     */
    public void setFlash(boolean flash) {
        if (flash) {
            isFlash = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            isFlash = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public String toString() {
        // Appends each field in declaration order through the helpers and closes with '}' in
        // ResponseMessageBuilder.appendAndBuild.
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(isFlash);
        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendStrings("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, fNormalColor, '\'', "", ""), stringBuilder);
        KeyedValueHelpers.appendStrings("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, fStartColor, '\'', "", ""), stringBuilder);
        KeyedValueHelpers.appendStrings("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, fEndColor, '\'', "", ""), stringBuilder);
        KeyedValueHelpers.appendStrings("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, fLightUrl, '\'', "", ""), stringBuilder);
        KeyedValueHelpers.appendStrings("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, fStarUrl, '\'', "", ""), stringBuilder);
        return ResponseMessageBuilder.appendAndBuild(stringBuilder, fType, '}');
    }

    /**
     * With SOURCE retention the annotation itself is dropped at compile time. Its constants are
     * implicitly static final fields, each decoded once when FlashType is initialized.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlashType {
        String NONE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String SOLID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String GRADIENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String GRADIENT_STREAMER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String GRADIENT_STREAMER_STAR = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String LEGION_SOLID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String LEGION_GRADIENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String LEGION_GRADIENT_STREAMER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String LEGION_GRADIENT_STREAMER_STAR = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
