package com.torrovex.video.chat.presenter.host;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveHostPresenter extends IViewPresenter {

}
