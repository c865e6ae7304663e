/*
 * Parcelable record of one call room: its vid, start and end times, both participant uids, a
 * status code and extra data.
 */
package com.misatec.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatCallRoomInfo implements Parcelable {


    public String vid;
    public long startTime;
    public long endTime;
    public String callerUid;
    public String calleeUid;
    public int status;
    /** The call's extra data from the initiate answer (ChatCallUserInfo.extra). */
    public String roomExtra;

    public ChatCallRoomInfo() {}

    /**
     * The int argument is ignored; the result matches the no-arg constructor, with every field
     * zero or null.
     */
    public ChatCallRoomInfo(int ignored) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in CREATOR field for field, so a new
        // field has to go at the same position in both.
        dest.writeString(vid);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(callerUid);
        dest.writeString(calleeUid);
        dest.writeInt(status);
        dest.writeString(roomExtra);
    }

    public static final Parcelable.Creator<ChatCallRoomInfo> CREATOR = new Parcelable.Creator<ChatCallRoomInfo>() {
        @Override
        public ChatCallRoomInfo createFromParcel(Parcel in) {
            ChatCallRoomInfo info = new ChatCallRoomInfo();
            info.vid = in.readString();
            info.startTime = in.readLong();
            info.endTime = in.readLong();
            info.callerUid = in.readString();
            info.calleeUid = in.readString();
            info.status = in.readInt();
            info.roomExtra = in.readString();
            return info;
        }

        @Override
        public ChatCallRoomInfo[] newArray(int size) {
            return new ChatCallRoomInfo[size];
        }
    };
}
