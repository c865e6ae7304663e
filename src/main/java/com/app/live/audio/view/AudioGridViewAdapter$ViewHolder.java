package com.app.live.audio.view;

import android.widget.FrameLayout;

import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

/** The views of one seat of the audio grid, kept as the row's tag; pos is the seat's index. */
public final class AudioGridViewAdapter$ViewHolder {
    public LMCommonImageView head;
    public MyRippleView myRippleView;
    public LMTextView name;
    public FrameLayout mMuteIv;
    public LowMemImageView mGiftSelect;
    public int pos;
}
