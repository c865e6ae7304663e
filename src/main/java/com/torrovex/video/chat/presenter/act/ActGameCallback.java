package com.torrovex.video.chat.presenter.act;

import androidx.fragment.app.Fragment;

import com.app.game.constellation.SelvavikEventManager;
import com.app.user.fra.BaseFra;

/**
 * Lets the constellation event entry ask whether the room fragment of its presenter is still
 * added; replies that arrive after the room left are dropped.
 */
public class ActGameCallback implements SelvavikEventManager.FragmentListener {
    private final ActPresenter presenter;

    public ActGameCallback(ActPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isFragmentAdded() {
        Object fragment = presenter.chatFragment;
        if (fragment instanceof BaseFra) {
            return ((BaseFra) fragment).isActivityAlive() && ((Fragment) fragment).isAdded();
        }
        return fragment instanceof Fragment && ((Fragment) fragment).isAdded();
    }
}
