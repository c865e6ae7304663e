/*
 * Builds one info record from a JSON object, holding an integer count, a message string and a list
 * of weekly entries that WeeklyListInfoBean.parseList builds from a nested array. The same class
 * is passed across Android parcels, but only the count goes that way, so message and weeklyList
 * are unset on the receiving side.
 */
package com.torrovex.video.chat.presenter.norvilor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONObject;

public class NorviLorInfoBean implements Parcelable {
    public static final Parcelable.Creator<NorviLorInfoBean> CREATOR;
    public int count;
    public String message;
    public ArrayList weeklyList;

    public NorviLorInfoBean() {
    }

    /**
     * Called by CREATOR below; the argument is ignored and every field keeps its default until it
     * is read from the parcel.
     */
    public NorviLorInfoBean(int unused) {
    }

    public static NorviLorInfoBean fromJson(JSONObject data) {
        NorviLorInfoBean result = new NorviLorInfoBean();
        try {
            // Each key comes from StringDecoder.decode applied to two StringDecryptor results; a
            // missing count falls back to 0.
            result.count = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            result.message = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing or empty array makes parseList return null, so weeklyList can be null. Any
            // exception is swallowed and the partly filled result is still returned, e.g. a
            // failure here leaves count and message already set.
            result.weeklyList = WeeklyListInfoBean.parseList(data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes count alone; createFromParcel reads exactly one int back, so the two methods must
        // change together.
        dest.writeInt(this.count);
    }

    static {
        // The decoded value is discarded.
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        CREATOR = new Parcelable.Creator<NorviLorInfoBean>() {
            @Override
            public NorviLorInfoBean createFromParcel(Parcel source) {
                NorviLorInfoBean bean = new NorviLorInfoBean(0);
                bean.count = source.readInt();
                return bean;
            }

            @Override
            public NorviLorInfoBean[] newArray(int size) {
                return new NorviLorInfoBean[size];
            }
        };
    }
}
