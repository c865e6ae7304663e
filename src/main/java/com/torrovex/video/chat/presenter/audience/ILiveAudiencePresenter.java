package com.torrovex.video.chat.presenter.audience;

import android.view.View;

import app.live.ui.LiveRoomCallback;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveAudiencePresenter extends IViewPresenter{
    /** Binds the room's audience count view (found under parent) to the room page; false when it could not. */
    boolean bindAudienceView(View parent, LiveRoomCallback fragment);
}
