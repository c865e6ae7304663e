package com.torrovex.video.chat.presenter.recommend;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveRecommendPresenter extends IViewPresenter {
}
