/*
 * Carries a live-room topic's enabled flag, title and content across Android Parcel boundaries.
 * writeToParcel writes the flag as one byte, then the title, then the content, and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package com.torrovex.video.chat.request.result;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomTopicBean implements Parcelable {
    public static final Parcelable.Creator<LiveRoomTopicBean> CREATOR = new Parcelable.Creator<LiveRoomTopicBean>() {
        @Override
        public final LiveRoomTopicBean createFromParcel(Parcel parcel) {
            LiveRoomTopicBean liveRoomTopicBean = new LiveRoomTopicBean();
            // Any non-zero byte reads as true; writeToParcel itself only writes 1 or 0.
            liveRoomTopicBean.enabled = parcel.readByte() != 0;
            liveRoomTopicBean.title = parcel.readString();
            liveRoomTopicBean.content = parcel.readString();
            return liveRoomTopicBean;
        }

        @Override
        public final LiveRoomTopicBean[] newArray(int i) {
            return new LiveRoomTopicBean[i];
        }
    };
    public String content;
    public boolean enabled;
    public String title;

    public LiveRoomTopicBean() {
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public LiveRoomTopicBean(int i) {
    }
}
