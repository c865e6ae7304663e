package com.torrovex.video.chat.presenter.recommend;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveRecommendPresenter extends IViewPresenter {
    // Shows the recommendation when a viewer enters a room, once the new-user guides are done.
    void tryShowOnEnter();

    // A call starts in the room (enabled) or ends: the recommendation switch hides while a call runs.
    void updateSwitchVisibility(boolean enabled);
}
