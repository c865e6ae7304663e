package com.torrovex.video.chat.presenter.treasurependant;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ITreasurePendantPresenter extends IViewPresenter {

}
