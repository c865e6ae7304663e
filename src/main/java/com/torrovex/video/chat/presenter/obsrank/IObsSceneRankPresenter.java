package com.torrovex.video.chat.presenter.obsrank;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IObsSceneRankPresenter extends IViewPresenter {

}
