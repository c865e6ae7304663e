/*
 * Parcelable holder for a room's default title, notice and list of VideoTopicInfo topics, passed
 * between components in a Parcel.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.List;

/**
 * 房间信息的默认数据
 */
public class RoomDefaultInfoBean implements Parcelable {
    public String title;

    public String notice;

    /**
     * A raw List, but it is written with writeTypedList and read back with VideoTopicInfo.CREATOR,
     * so its elements must be VideoTopicInfo.
     */
    public List topics;

    public RoomDefaultInfoBean() {
    }

    /**
     * Reads title, notice and topics in the same order writeToParcel writes them; changing one
     * order without the other would misread the parcel.
     */
    private RoomDefaultInfoBean(Parcel source) {
        this.title = source.readString();
        this.notice = source.readString();
        this.topics = source.createTypedArrayList(VideoTopicInfo.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.notice);
        dest.writeTypedList(this.topics);
    }



    public static final Creator<RoomDefaultInfoBean> CREATOR = new Creator<RoomDefaultInfoBean>() {
        @Override
        public RoomDefaultInfoBean createFromParcel(Parcel source) {
            return new RoomDefaultInfoBean(source);
        }

        @Override
        public RoomDefaultInfoBean[] newArray(int size) {
            return new RoomDefaultInfoBean[size];
        }
    };
}
