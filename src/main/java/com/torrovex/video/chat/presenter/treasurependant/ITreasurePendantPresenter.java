package com.torrovex.video.chat.presenter.treasurependant;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ITreasurePendantPresenter extends IViewPresenter {
    // The user followed or unfollowed uid: the pendant refreshes the grab condition that hangs on following.
    void updateFollow(String uid, boolean followed);
}
