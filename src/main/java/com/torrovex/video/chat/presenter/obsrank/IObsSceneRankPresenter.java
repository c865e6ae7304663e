package com.torrovex.video.chat.presenter.obsrank;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IObsSceneRankPresenter extends IViewPresenter {

    /** Shows the follow state of a ranked user after it changed elsewhere (the user card). */
    void updateFollow(String uid, boolean isFollow);
}
