/*
 * Carries a level and experience update as a Rong IM message content that travels two ways: as
 * JSON bytes through encode and the byte-array constructor, and through an Android Parcel via
 * writeToParcel, the Parcel constructor and CREATOR. Each path handles curLevel, curExp,
 * levelStartExp and nextExp first and then hands the rest to the base class's common-data methods,
 * so each writer and its reader must keep the same order. Both probability hooks return 0.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

@MessageTag(value = "app:expupdatemsgcontent", flag = 3)
public class ExpUpdateMsgContent extends BaseContent {
    //当前等级
    private int curLevel;
    //当前经验
    private long curExp;
    //当前等级起始经验值
    private long levelStartExp;
    //下一级所需经验
    private long nextExp;

    /**
     * Leaves all four values at 0 until the setters fill them.
     */
    public ExpUpdateMsgContent() {

    }

    /**
     * Puts the four values into a JSON object under keys from the decoder, adds the common data,
     * and returns the JSON text as bytes in a charset whose name the XOR loop rebuilds. A
     * JSONException is swallowed, so the output holds only the entries put before the failure; an
     * unsupported charset name makes this return null, which callers must handle.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.instance;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{-31, 54}), curLevel);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), curExp);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), levelStartExp);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), nextExp);
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e2) {
            byte[] data = {};
            byte[] key = {56, -118};
            // repeating-key XOR
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            new String(data, StandardCharsets.UTF_8);
            e2.getMessage();
        }
        try {
            String json = jsonObj.toString();
            byte[] data = {};
            byte[] key = {-67, 74};
            // repeating-key XOR, yields the charset name
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                // j resets once it reaches key.length, so with this two-byte key data[0] uses
                // key[0], data[1] uses key[1], and data[2] uses key[0] again.
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            return json.getBytes(new String(data, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encode: turns bytes into text with a charset name rebuilt the same way, then reads
     * the four values and the common data. If the charset is not supported the exception is
     * ignored and str stays null.
     */
    public ExpUpdateMsgContent(byte[] bytes) {
        String str = null;
        try {
            byte[] data = {};
            byte[] key = {116, 113};
            // repeating-key XOR, yields the charset name
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            str = new String(bytes, new String(data, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            StringDecoder decoder = DecoderHolder.instance;
            // optInt and optLong return 0 for an absent key, so a partial payload still builds an
            // object with zeros in its place.
            this.curLevel = jSONObject.optInt(decoder.decode(new byte[]{}, new byte[]{2, -125}));
            this.curExp = jSONObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            this.levelStartExp = jSONObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            this.nextExp = jSONObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            // Common data is read after the four values, matching the order encode writes them.
            this.readCommonDataFromJson(jSONObject);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {-98, -92};
            // repeating-key XOR
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Returns 0 for every type value; probabilityOfShow below does the same.
     */
    @Override
    public double probabilityOfSend(int type) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int type) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the four values in the exact order the Parcel constructor reads them, then the
        // common data; adding a field means adding it at the same place in both methods.
        ParcelUtils.writeToParcel(parcel, curLevel);
        ParcelUtils.writeToParcel(parcel, curExp);
        ParcelUtils.writeToParcel(parcel, levelStartExp);
        ParcelUtils.writeToParcel(parcel, nextExp);
        this.writeCommonDataToParcel(parcel);
    }

    public ExpUpdateMsgContent(Parcel parcel) {
        // Reads in the same order writeToParcel writes: int, long, long, long, then common data;
        // any mismatch shifts every later value.
        curLevel = ParcelUtils.readIntFromParcel(parcel);
        curExp = ParcelUtils.readLongFromParcel(parcel);
        levelStartExp = ParcelUtils.readLongFromParcel(parcel);
        nextExp = ParcelUtils.readLongFromParcel(parcel);
        this.readCommonDataFromParcel(parcel);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray returns a typed array
     * of the requested size.
     */
    public static final Parcelable.Creator<ExpUpdateMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return new ExpUpdateMsgContent[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return new ExpUpdateMsgContent(source);
        }
    };

    public int getCurLevel() {
        return curLevel;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public long getCurExp() {
        return curExp;
    }

    public void setCurExp(long curExp) {
        this.curExp = curExp;
    }

    public long getLevelStartExp() {
        return levelStartExp;
    }

    public void setLevelStartExp(long levelStartExp) {
        this.levelStartExp = levelStartExp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.instance;
        // Labels come from the decoder; none of the four values is quoted, and nextExp and the
        // closing brace are passed with the builder to d_2.r, whose result is returned.
        return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(this.curLevel)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.curExp)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.levelStartExp)
                .append(decoder.decode(new byte[]{}, new byte[]{})), this.nextExp, '}');
    }
}
