/*
 * Carries one tag's id, name and position, and lets it cross Android component boundaries as a
 * Parcelable through CREATOR.
 */
package com.app.user.tag;

import android.os.Parcel;
import android.os.Parcelable;

public class TagInfo implements Parcelable {
    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel in) {
            return new TagInfo(in);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };
    /**
     * Fields that a constructor does not set stay null or 0.
     */
    public String id;
    public String name;
    public int index;

    public TagInfo() {

    }

    public TagInfo(String name) {
        this.name = name;
    }


    public TagInfo(String id, String name) {
        this.name = name;
        this.id = id;
    }

    public TagInfo(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Takes the name before the id, the reverse of the two-argument (id, name) constructor.
     */
    public TagInfo(String name, String id, int index) {
        this.id = id;
        this.name = name;
        this.index = index;
    }

    /**
     * Reads name, id and index in the same order that writeToParcel writes them; changing one
     * order without the other scrambles the fields.
     */
    public TagInfo(Parcel in) {
        name = in.readString();
        id = in.readString();
        index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeInt(index);
    }
}
