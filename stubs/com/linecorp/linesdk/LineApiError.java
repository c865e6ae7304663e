// Stand-in for the LINE SDK: the error of a LINE call, with its HTTP code (c) and message.
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

public class LineApiError implements Parcelable {
    public final int c;
    public final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.c = httpResponseCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeString(message);
    }

    public static final Creator<LineApiError> CREATOR = new Creator<LineApiError>() {
        @Override
        public LineApiError createFromParcel(Parcel source) {
            return new LineApiError(source.readInt(), source.readString());
        }

        @Override
        public LineApiError[] newArray(int size) {
            return new LineApiError[size];
        }
    };

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + c + ", message=" + message + "}";
    }
}
