/*
 * Builds a pin record from a JSON object and moves it across Parcels. The record holds id, name,
 * description, time and two optional users, owner and target. fromJson is the entry point from
 * JSON, and writeToParcel with CREATOR is the Parcel pair. The two users are nested through the
 * User class's own Parcelable support. Every JSON key is produced at runtime by the decrypt
 * helpers rather than written as a literal.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import org.json.JSONObject;

public class PinInfoModel implements Parcelable {
    public String id;
    public String name;
    public String desc;
    public String time;
    public User owner;
    public User target;

    /**
     * A null json gives a model whose fields all stay null, with no exception. Otherwise each
     * string field is read through getResolvedStringOrDefault with "" as its last argument.
     */
    public static PinInfoModel fromJson(JSONObject json) {
        PinInfoModel model = new PinInfoModel();
        if (json != null) {
            model.id = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("",""), json, "");
            model.name = BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), json, "");
            model.desc = BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), json, "");
            model.time = BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), json, "");
            // optJSONObject returns null when the key is absent or not an object, so owner stays
            // null in that case. Its key is passed through both decrypt helpers.
            JSONObject owner = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            if (owner != null) {
                // The four values go to User's constructor in the order uid, name, face, short id,
                // so the reads here must keep that order.
                model.owner = new User(BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), owner, ""),
                        BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), owner, ""),
                        BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), owner, ""),
                        BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), owner, ""));
            }
            // Same pattern as owner: a missing or non-object target leaves model.target null.
            JSONObject target = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            if (target != null) {
                model.target = new User(BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), target, ""),
                        BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), target, ""),
                        BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), target, ""),
                        BeamDataUtils.getResolvedStringOrDefault("", "",StringDecryptor.decrypt("",""), target, ""));
            }
        }
        return model;
    }

    public PinInfoModel() {
    }

    // Used by CREATOR before the fields are read from the parcel.
    public PinInfoModel(int unused) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.time);
        // writeParcelable writes the User's class name before its fields, and a null marker for a
        // null user. CREATOR's readParcelable with User's class loader therefore restores either
        // null or a full User.
        dest.writeParcelable(this.owner, flags);
        dest.writeParcelable(this.target, flags);
    }

    public static final Creator<PinInfoModel> CREATOR = new Creator<PinInfoModel>() {
        @Override
        public PinInfoModel createFromParcel(Parcel source) {
            // Fields are read in writeToParcel's order: four strings, then owner, then target.
            PinInfoModel model = new PinInfoModel(0);
            model.id = source.readString();
            model.name = source.readString();
            model.desc = source.readString();
            model.time = source.readString();
            model.owner = source.readParcelable(User.class.getClassLoader());
            model.target = source.readParcelable(User.class.getClassLoader());
            return model;
        }

        @Override
        public PinInfoModel[] newArray(int size) {
            return new PinInfoModel[size];
        }
    };

    /**
     * Minimal user reference (uid, name, face, short id) that can be built from JSON values,
     * changed through setters or restored from a Parcel.
     */
    public static class User implements Parcelable {
        private String mUid;
        private String mName;
        private String mFace;
        private String mShortId;

        public User(String uid, String name, String face, String sid) {
            mUid = uid;
            mName = name;
            mFace = face;
            mShortId = sid;
        }

        /**
         * Refills an existing instance in the same order as writeToParcel and the Parcel
         * constructor, so all three must change together.
         */
        public void readFromParcel(Parcel source) {
            mUid = source.readString();
            mName = source.readString();
            mFace = source.readString();
            mShortId = source.readString();
        }

        public void setUid(String mUid) {
            this.mUid = mUid;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public void setFace(String mFace) {
            this.mFace = mFace;
        }

        public void setShortId(String mShortId) {
            this.mShortId = mShortId;
        }

        public String getUid() {
            return mUid;
        }

        public String getName() {
            // Null and empty names both come out as "", so callers never get null here, unlike
            // getUid and getFace.
            return TextUtils.isEmpty(mName) ? "" : mName;
        }

        public String getFace() {
            return mFace;
        }

        @NonNull
        public String getShortId() {
            // Same rule as getName, which is what makes the NonNull mark hold.
            return TextUtils.isEmpty(mShortId) ? "" : mShortId;
        }

        public User(Parcel in) {
            this.mUid = in.readString();
            this.mName = in.readString();
            this.mFace = in.readString();
            this.mShortId = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mUid);
            dest.writeString(this.mName);
            dest.writeString(this.mFace);
            dest.writeString(this.mShortId);
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads the four strings in write
                // order.
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
