// Stand-in for the LINE SDK login: the outcome of a LINE login (code c, error f).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginResult implements Parcelable {
    public final LineApiResponseCode c;
    public final String displayName;
    public final String accessToken;
    public final LineApiError f;

    public LineLoginResult(LineApiResponseCode responseCode, String displayName, String accessToken, LineApiError errorData) {
        this.c = responseCode;
        this.displayName = displayName;
        this.accessToken = accessToken;
        this.f = errorData != null ? errorData : new LineApiError(-1, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c.name());
        dest.writeString(displayName);
        dest.writeString(accessToken);
        dest.writeParcelable(f, flags);
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel source) {
            LineApiResponseCode code = LineApiResponseCode.valueOf(source.readString());
            String name = source.readString();
            String token = source.readString();
            LineApiError error = source.readParcelable(LineApiError.class.getClassLoader());
            return new LineLoginResult(code, name, token, error);
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };

    @Override
    public String toString() {
        return "LineLoginResult{responseCode=" + c + ", errorData=" + f + "}";
    }
}
