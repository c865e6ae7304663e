package com.app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag matched in a text: where it stands (start, end as the matcher gives them), the matched
 * text, and the user it names when it is a mention. Published videos carry their tags as parcels.
 */
public class TagMatcher$Tag implements Parcelable {
    public static final Parcelable.Creator<TagMatcher$Tag> CREATOR = new Parcelable.Creator<TagMatcher$Tag>() {
        @Override
        public TagMatcher$Tag createFromParcel(Parcel in) {
            TagMatcher$Tag tag = new TagMatcher$Tag();
            tag.start = in.readInt();
            tag.end = in.readInt();
            tag.content = in.readString();
            tag.uid = in.readString();
            return tag;
        }

        @Override
        public TagMatcher$Tag[] newArray(int size) {
            return new TagMatcher$Tag[size];
        }
    };

    public int start;
    public int end;
    public String content;
    public String uid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeString(content);
        dest.writeString(uid);
    }
}
