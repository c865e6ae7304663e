package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a NotifyMsgContent from its parcel (the Parcel constructor reads it). */
public class NotifyMsgContentCreator implements Parcelable.Creator<NotifyMsgContent> {
    @Override
    public NotifyMsgContent createFromParcel(Parcel source) {
        return new NotifyMsgContent(source);
    }

    @Override
    public NotifyMsgContent[] newArray(int size) {
        return new NotifyMsgContent[size];
    }
}
