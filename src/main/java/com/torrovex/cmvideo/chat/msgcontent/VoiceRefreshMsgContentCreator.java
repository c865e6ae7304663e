package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a VoiceRefreshMsgContent from its parcel (the Parcel constructor reads it). */
public class VoiceRefreshMsgContentCreator implements Parcelable.Creator<VoiceRefreshMsgContent> {
    @Override
    public VoiceRefreshMsgContent createFromParcel(Parcel source) {
        return new VoiceRefreshMsgContent(source);
    }

    @Override
    public VoiceRefreshMsgContent[] newArray(int size) {
        return new VoiceRefreshMsgContent[size];
    }
}
