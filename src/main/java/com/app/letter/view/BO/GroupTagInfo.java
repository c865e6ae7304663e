/*
 * Carries one group tag (id, name, description and a selection flag) between components. fromJson
 * builds a tag from a JSON object, and writeToParcel with CREATOR copies it through an Android
 * Parcel. Parcel fields are positional, so the write order and the read order must stay identical.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class GroupTagInfo implements Parcelable {
    public static final Parcelable.Creator<GroupTagInfo> CREATOR = new Parcelable.Creator<GroupTagInfo>() {
        @Override
        public GroupTagInfo createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes: int, string, string, byte.
            // Reordering either side misreads every later field.
            GroupTagInfo groupTagInfo = new GroupTagInfo(0);
            groupTagInfo.id = parcel.readInt();
            groupTagInfo.name = parcel.readString();
            groupTagInfo.desc = parcel.readString();
            // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
            groupTagInfo.selected = parcel.readByte() != 0;
            return groupTagInfo;
        }

        @Override
        public GroupTagInfo[] newArray(int i) {
            return new GroupTagInfo[i];
        }
    };
    public String desc;
    public int id;
    public String name;
    public boolean selected;

    public GroupTagInfo() {}

    /**
     * Returns null for null input. Only id and name are taken from the JSON, so desc stays null
     * and selected stays false.
     */
    public static GroupTagInfo fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        GroupTagInfo groupTagInfo = new GroupTagInfo();
        // The default arguments give -1 for the id and an empty string for the name when no value
        // is resolved.
        groupTagInfo.id = BeamDataUtils.getResolvedIntOrDefault("", "",
                StringDecryptor.decrypt("", ""),
                jSONObject, -1);
        groupTagInfo.name = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, "");
        return groupTagInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.desc);
        parcel.writeByte(this.selected ? (byte) 1 : 0);
    }

    /**
     * Leaves all fields at Java defaults; CREATOR uses it and then fills every field from the
     * parcel.
     */
    public GroupTagInfo(int i) {}
}
