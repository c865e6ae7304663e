/*
 * Parcelable risk warning holding a level, a title and a content; writeToParcel and CREATOR move
 * them in the same order, the int first and then the two strings.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;

public class LetterRiskWarningMsg implements Parcelable{

    public int level;
    public String title;
    public String content;
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Parcelable.Creator<LetterRiskWarningMsg> CREATOR = new Parcelable.Creator<LetterRiskWarningMsg>() {
        @Override
        public LetterRiskWarningMsg createFromParcel(Parcel in) {
            // The object is built with the no-arg constructor and filled field by field, so this
            // reading order must match writeToParcel.
            LetterRiskWarningMsg msg = new LetterRiskWarningMsg();
            msg.level = in.readInt();
            msg.title = in.readString();
            msg.content = in.readString();
            return msg;
        }
        @Override
        public LetterRiskWarningMsg[] newArray(int size) {
            return new LetterRiskWarningMsg[size];
        }
    };
}
