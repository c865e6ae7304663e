package com.torrovex.video.chat.presenter.host;

import com.torrovex.video.chat.presenter.IViewPresenter;

/** The room header: the host's avatar, name, follow button and fan club entry. */
public interface ILiveHostPresenter extends IViewPresenter {

    /** Shows the host's header again from the room's current video info. */
    void refreshHeader();

    void updateFollowState(boolean isFollowing);

    void showWelviLioGuide(String roomId);
}
