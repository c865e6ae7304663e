package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a VoiceLiveThroughPopContent from its parcel (the Parcel constructor reads it). */
public class VoiceLiveThroughPopContentCreator implements Parcelable.Creator<VoiceLiveThroughPopContent> {
    @Override
    public VoiceLiveThroughPopContent createFromParcel(Parcel source) {
        return new VoiceLiveThroughPopContent(source);
    }

    @Override
    public VoiceLiveThroughPopContent[] newArray(int size) {
        return new VoiceLiveThroughPopContent[size];
    }
}
