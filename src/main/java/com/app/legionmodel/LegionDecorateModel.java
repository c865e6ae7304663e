/*
 * Parcelable holder for one legion decoration: display texts, image and icon URLs, size, badge,
 * colour, status and an optional expiry time. writeToParcel and CREATOR move the eleven fields in
 * one fixed order. A field added to one side must be added at the same position on the other, or
 * every later read lands on the wrong value. toString builds a labelled dump of the same fields
 * for logging.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class LegionDecorateModel implements Parcelable {

    public String title;
    public String imageUrl;
    /**
     * Boxed so it can be null. writeValue and readValue carry a null through the parcel, and the
     * read is given Long's class loader.
     */
    public Long expireTime;
    public String iconUrl;
    public int width;
    public int height;
    public int badgeType;
    public String badge;
    public int status;
    public String color;
    public String description;

    public LegionDecorateModel() {

    }

    // Used by CREATOR before the fields are read from the parcel.
    public LegionDecorateModel(int unused) {

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Each field is appended after a label obtained from the decrypt helpers. Strings go
        // through appendQuoted with a single-quote delimiter and numbers through append, so a null
        // expireTime prints as null.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendDecrypted("", "", KeyedValueHelpers.appendQuoted(builder, title, '\'', "", ""), builder);
        KeyedValueHelpers.appendDecrypted("", "", KeyedValueHelpers.appendQuoted(builder, imageUrl, '\'', "", ""), builder);
        builder.append(expireTime);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(width);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(height);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(badgeType);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendDecrypted("", "", KeyedValueHelpers.appendQuoted(builder, badge, '\'', "", ""), builder);
        KeyedValueHelpers.appendDecrypted("", "", KeyedValueHelpers.appendQuoted(builder, color, '\'', "", ""), builder);
        KeyedValueHelpers.appendDecrypted("", "", KeyedValueHelpers.appendQuoted(builder, iconUrl, '\'', "", ""), builder);
        KeyedValueHelpers.appendDecrypted("", "", KeyedValueHelpers.appendQuoted(builder, description, '\'', "", ""), builder);
        // status, the last field, goes to the final helper call along with the "'}" text, and that
        // call's result is what toString returns.
        return android.support.v4.media.a_2.p(builder, "'}", status);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeValue(this.expireTime);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.badgeType);
        dest.writeString(this.badge);
        dest.writeString(this.color);
        dest.writeString(this.iconUrl);
        dest.writeString(this.description);
        dest.writeInt(this.status);
    }

    public static final Creator<LegionDecorateModel> CREATOR = new Creator<LegionDecorateModel>() {
        @Override
        public LegionDecorateModel createFromParcel(Parcel source) {
            // The int constructor does nothing; the fields are then read in exactly the order
            // writeToParcel wrote them.
            LegionDecorateModel model = new LegionDecorateModel(0);
            model.title = source.readString();
            model.imageUrl = source.readString();
            model.expireTime = (Long) source.readValue(Long.class.getClassLoader());
            model.width = source.readInt();
            model.height = source.readInt();
            model.badgeType = source.readInt();
            model.badge = source.readString();
            model.color = source.readString();
            model.iconUrl = source.readString();
            model.description = source.readString();
            model.status = source.readInt();
            return model;
        }

        @Override
        public LegionDecorateModel[] newArray(int size) {
            return new LegionDecorateModel[size];
        }
    };
}
