package com.app.homepage.presenter;

import com.app.user.CardInfo;

public interface LiveRefreshPresenter$ILiveListener {
    String getVideoDataType();

    CardInfo getVideoListWrapper();
}
