/*
 * Carries a PK name, status code and room id, which are set through setters or directly and are
 * copied through a Parcel in that order.
 */
package com.torrovex.video.chat.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

public class PKInfo implements Parcelable {
    public String pkName;
    public int pkStatus;
    public String pkRoomId;

    public void setPkRoomId(String pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setPkName(String pkName) {
        this.pkName = pkName;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: name, then status, then room id.
        dest.writeString(this.pkName);
        dest.writeInt(this.pkStatus);
        dest.writeString(this.pkRoomId);
    }

    public PKInfo() {
    }

    public PKInfo(Parcel in) {
        this.pkName = in.readString();
        this.pkStatus = in.readInt();
        this.pkRoomId = in.readString();
    }

    /**
     * Android reads this field to rebuild PKInfo from a parcel, as LeaderBoardInfo does for its
     * pkInfo.
     */
    public static final Creator<PKInfo> CREATOR = new Creator<PKInfo>() {
        @Override
        public PKInfo createFromParcel(Parcel source) {
            return new PKInfo(source);
        }

        @Override
        public PKInfo[] newArray(int size) {
            return new PKInfo[size];
        }
    };
}
