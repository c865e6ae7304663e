package com.torrovex.video.chat.presenter.audience;

import android.view.View;

import com.torrovex.video.chat.presenter.IViewPresenter;

import app.live.ui.LiveRoomCallback;

public interface ILiveAudiencePresenter extends IViewPresenter{

    boolean bindAudienceView(View parent , LiveRoomCallback fragment);
}
