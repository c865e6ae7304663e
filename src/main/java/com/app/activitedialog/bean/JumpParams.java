/*
 * Holds a jump target (a title, an integer type and a url) that is parsed from a JSON string and
 * carried as a Parcelable, nested inside UINodeBean. Parcel writes and reads use the same order:
 * title, type, url.
 */
package com.app.activitedialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpParams implements Parcelable {
    public static final Parcelable.Creator<JumpParams> CREATOR = new Parcelable.Creator<JumpParams>() {
        @Override
        public JumpParams createFromParcel(Parcel parcel) {
            // Fields are read in the order writeToParcel writes them; changing one side alone
            // corrupts the others.
            JumpParams jumpParams = new JumpParams(0);
            jumpParams.title = parcel.readString();
            jumpParams.type = parcel.readInt();
            jumpParams.url = parcel.readString();
            return jumpParams;
        }

        @Override
        public JumpParams[] newArray(int i) {
            return new JumpParams[i];
        }
    };
    public String title;
    public int type;
    public String url;

    public JumpParams() {}

    public static JumpParams fromJson(String str) {
        try {
            JumpParams jumpParams = new JumpParams();
            JSONObject json = new JSONObject(str);
            String title = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An absent type defaults to -1, unlike the 0 default used by the other beans' int
            // fields, so -1 marks a missing type.
            int type = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            // optString returns an empty string for a missing key, so title and url are non-null
            // after fromJson, though a parcel may still carry null.
            String url = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jumpParams.title = title;
            jumpParams.type = type;
            jumpParams.url = url;
            return jumpParams;
        } catch (JSONException e) {
            StringFogCrypto.decrypt(KeyedValueHelpers.resolvePairAfterTrack("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        // The type is printed in quotes like the strings, and the url closes the output with a
        // quote and brace.
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.title, '\'', "", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendIntCharAndResolve(sb, this.type, '\'', "", ""), sb);
        return android.support.v4.media.a_2.q(sb, this.url, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
    }

    public JumpParams(int i) {}
}
