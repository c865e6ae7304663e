/*
 * Reports whether the owning ActPresenter's chat fragment is currently added. It returns false
 * when the presenter has no fragment yet, so callers need no separate null check.
 */
package com.torrovex.video.chat.presenter.act;

import com.app.game.constellation.SelvavikEventManager;

import app.live.ui.LiveRoomCallback;

public final class BaseCard implements SelvavikEventManager.FragmentListener {
    public final ActPresenter presenter;

    public BaseCard(ActPresenter actPresenter) {
        this.presenter = actPresenter;
    }

    @Override
    public final boolean isFragmentAdded() {
        LiveRoomCallback liveRoomCallback = this.presenter.chatFragment;
        return liveRoomCallback != null && liveRoomCallback.isAdded();
    }
}
