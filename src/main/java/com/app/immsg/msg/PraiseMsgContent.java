/*
 * Carries a praise message's name, logo, count, color value, first flag and id, and moves them
 * between three forms: an Android Parcel, a JSON byte payload, and direct construction. The Parcel
 * constructor, the byte constructor and encode all handle the six fields and then the base class's
 * common data, so each path must keep its own field order. probabilityOfShow and probabilityOfSend
 * turn an int argument into a probability.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PraiseMsgContent extends BaseContent {
    /**
     * Computed once when the class loads and returned by getMessageTag to identify this content
     * type.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int color;
    private int ccount;
    /**
     * Kept as an int rather than a boolean and copied unchanged through the parcel and JSON forms.
     */
    private int isFirst;
    private String sId;
    private String sLogo;
    private String sMyName;

    public PraiseMsgContent(Parcel parcel) {
        // Logo and name start as empty strings, and the setters below then overwrite them with
        // whatever the parcel holds.
        sLogo = "";
        sMyName = "";
        // Reads must stay in this order: logo, name, count, color, first, id, then common data. If
        // this order differs from the order the parcel was written in, every later field is
        // shifted.
        setLogo(ParcelUtils.readFromParcel(parcel));
        setName(ParcelUtils.readFromParcel(parcel));
        setCount(ParcelUtils.readIntFromParcel(parcel));
        setColor(ParcelUtils.readIntFromParcel(parcel));
        setFirst(ParcelUtils.readIntFromParcel(parcel));
        setId(ParcelUtils.readFromParcel(parcel));
        readCommonDataFromParcel(parcel);
    }

    public PraiseMsgContent(String name, String logo, int count, int colorValue, int first, String id) {
        sLogo = "";
        sMyName = "";
        // Stores the arguments as given, with no checks, so a null name or logo replaces the
        // empty-string defaults set just above.
        sMyName = name;
        sLogo = logo;
        ccount = count;
        color = colorValue;
        isFirst = first;
        sId = id;
    }

    public PraiseMsgContent(byte[] bytes) {
        sLogo = "";
        sMyName = "";
        String text = null;
        try {
            // If the charset named here is unsupported, the stack trace is printed and text stays
            // null.
            text = new String(bytes, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(text);
            // optString and optInt return "" and 0 for absent keys instead of throwing, so a
            // partial payload still yields an object. The key order matches encode.
            setLogo(json.optString(StringDecryptor.decrypt("", "")));
            setName(json.optString(StringDecryptor.decrypt("", "")));
            setCount(json.optInt(StringDecryptor.decrypt("", "")));
            setColor(json.optInt(StringDecryptor.decrypt("", "")));
            setFirst(json.optInt(StringDecryptor.decrypt("", "")));
            setId(json.optString(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            // On a parse failure, the fields already set keep their values and the rest keep their
            // defaults.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public int getColor() {
        return color;
    }

    public int getCount() {
        return ccount;
    }

    public int getFirst() {
        return isFirst;
    }

    public String getId() {
        return sId;
    }

    public String getLogo() {
        return sLogo;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getName() {
        return sMyName;
    }

    @Override
    public byte[] encode() {
        // Writes the same six fields under the keys the byte constructor reads, then the common
        // data, and returns the JSON text as bytes in the decrypted charset.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("", ""), sLogo);
            json.put(StringDecryptor.decrypt("", ""), sMyName);
            json.put(StringDecryptor.decrypt("", ""), ccount);
            json.put(StringDecryptor.decrypt("", ""), color);
            json.put(StringDecryptor.decrypt("", ""), isFirst);
            json.put(StringDecryptor.decrypt("", ""), sId);
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return json.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Reached only when the charset is unsupported.
            return null;
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount(int ccount) {
        this.ccount = ccount;
    }

    public void setFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setId(String sId) {
        this.sId = sId;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public void setName(String sMyName) {
        this.sMyName = sMyName;
    }

    @Override
    public double probabilityOfShow(int i) {
        // Returns 1.0 for zero or any negative argument and 0.0 for any positive one. For example,
        // i = 3 gives 0.0.
        return i > 0 ? 0.0d : 1.0d;
    }

    @Override
    public double probabilityOfSend(int i) {
        // Non-positive i gives 1.0. Otherwise the result is i / 10000, divided by 4 while i is
        // below 10000. For example, i = 2000 gives 0.2 / 4 = 0.05, i = 9999 gives about 0.25, and
        // i = 10000 jumps to 1.0.
        double d = 1.0d;
        if (i > 0) {
            d = 1.0E-4d * i;
            if (i < 10000) {
                d /= 4.0d;
            }
        }
        return d;
    }
}
