/*
 * Parcelable holder for editor text, a tip string and a maximum length, written to a Parcel in a
 * fixed order: content, tip, then maxLength.
 */
package com.app.anchor.subscription.dialog.editor;

import android.os.Parcel;
import android.os.Parcelable;

public class EditorContentData implements Parcelable
{

    /**
     * The two-argument constructor sets maxLength to 200; the no-argument one leaves it 0 and both
     * strings null until they are filled in.
     */
    public EditorContentData(String string, String string1)
    {
        content = string;
        tip = string1;
        maxLength = 200;
    }

    public EditorContentData()
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(content);
        parcel.writeString(tip);
        parcel.writeInt(maxLength);
    }

    public static final Parcelable.Creator<EditorContentData> CREATOR = new Parcelable.Creator<EditorContentData>() {

        @Override
        public EditorContentData createFromParcel(Parcel parcel)
        {
            // Fields are read in the same order writeToParcel wrote them; reordering either side
            // would mismatch the strings and the int.
            EditorContentData data = new EditorContentData();
            data.content = parcel.readString();
            data.tip = parcel.readString();
            data.maxLength = parcel.readInt();
            return data;
        }

        @Override
        public EditorContentData[] newArray(int i)
        {
            return new EditorContentData[i];
        }
    };
    public String content;
    public int maxLength;
    public String tip;

}
