/*
 * Holds a tag's id, color, name, description and selection flag, makes them Parcelable, and
 * formats them through three text getters.
 */
package com.app.user.hostTag.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.BagDialogCallback;
import com.app.live.StringDecryptor;

public class TagModel implements Parcelable {
    /**
     * createFromParcel must read in the exact order writeToParcel writes: tagId, tagColor,
     * tagName, tagDescription, then one byte for selected. Reordering either side shifts every
     * field.
     */
    public static final Parcelable.Creator<TagModel> CREATOR = new Parcelable.Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel parcel) {
            TagModel tagModel = new TagModel(0);
            tagModel.tagId = parcel.readString();
            tagModel.tagColor = parcel.readString();
            tagModel.tagName = parcel.readString();
            tagModel.tagDescription = parcel.readString();
            // Any nonzero byte restores selected as true; writeToParcel only ever writes 0 or 1.
            tagModel.selected = parcel.readByte() != 0;
            return tagModel;
        }

        @Override
        public TagModel[] newArray(int i) {
            return new TagModel[i];
        }
    };
    public String tagColor;
    public String tagDescription;
    public String tagId;
    public String tagName;
    /**
     * Selection flag; it defaults to false and is carried through parceling.
     */
    public boolean selected;

    public TagModel() {
    }

    // Constructor used when restoring from a parcel
    public TagModel(int i) {
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tagId);
        parcel.writeString(this.tagColor);
        parcel.writeString(this.tagName);
        parcel.writeString(this.tagDescription);
        parcel.writeByte(this.selected ? (byte) 1 : 0);
    }

    public final String getLabel() {
        StringBuilder builder = new StringBuilder();
        BagDialogCallback.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        // The builder gets whatever appendKeyedText writes, then tagName; StringBuilder appends a
        // null tagName as the text "null".
        return builder.append(this.tagName).toString();
    }

    public final String getSubtitle() {
        StringBuilder builder = new StringBuilder();
        BagDialogCallback.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        // Built the same way, but ends with tagDescription instead of tagName.
        return builder.append(this.tagDescription).toString();
    }

    /**
     * Produces the same string as getLabel, also ending with tagName.
     */
    public final String getTitle() {
        StringBuilder builder = new StringBuilder();
        BagDialogCallback.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(this.tagName).toString();
    }
}
