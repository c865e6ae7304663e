package com.app.game.match;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectShareUIFragment;

public class GameInviteShareFragment extends DirectShareUIFragment {

    @Override
    public final int getShareScene() {
        return 0;
    }

    @Override
    public final int getShareChannel() {
        return 0;
    }

    @Override
    public final int getSourceType() {
        return 0;
    }

    @Override
    public final VideoDataInfo getVideoInfo2() {
        return null;
    }

    @Override
    public final void showLoading(boolean visible) {

    }

    @Override
    public final void onShareTargetChosen(int type) {

    }
}
