package com.torrovex.video.chat.presenter.treasurebox;

import com.torrovex.video.chat.presenter.IViewPresenter;

/**
 * The room's treasure box presenter: the room asks it for the box sponsors' list once it starts.
 */
public interface ICommonTreasureBoxPresenter extends IViewPresenter {
    void requestNamedList();
}
