package com.torrovex.cmvideo.chat.myvoice;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a MyVoiceGiftBean from its parcel (the Parcel constructor reads it). */
public class MyVoiceGiftBeanCreator implements Parcelable.Creator<MyVoiceGiftBean> {
    @Override
    public MyVoiceGiftBean createFromParcel(Parcel source) {
        return new MyVoiceGiftBean(source);
    }

    @Override
    public MyVoiceGiftBean[] newArray(int size) {
        return new MyVoiceGiftBean[size];
    }
}
