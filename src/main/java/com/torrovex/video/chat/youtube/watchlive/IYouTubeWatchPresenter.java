package com.torrovex.video.chat.youtube.watchlive;

import com.torrovex.video.chat.presenter.IViewPresenter;

/** The viewer's side of the room's YouTube player, beside the host's IYouTubeUpPresenter. */
public abstract class IYouTubeWatchPresenter implements IViewPresenter {

    /** Where a video to play comes from: the room's state on entering, or a message from the host. */
    public enum Source {
        INIT,
        MSG
    }
}
