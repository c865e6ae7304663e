/*
 * Game-invite variant of DirectShareUIFragment that reuses the plain share layout. Scene, channel
 * and source type all return 0, getVideoInfo returns null, and the loading and share-target
 * callbacks do nothing, so all other share behaviour comes from the base class.
 */
package com.app.game.match;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.livesdk.R;

public class GameInviteShareFragment extends DirectShareUIFragment {

    /** The plain share sheet (the one OtherShareFragment shows): the invite has no page of its own. */
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_share_other;
    }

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
    public final VideoDataInfo getVideoInfo() {
        return null;
    }

    /**
     * Left empty, so this fragment shows no loading indicator of its own.
     */
    @Override
    public final void showLoading(boolean visible) {

    }

    @Override
    public final void onShareTargetChosen(int type) {

    }
}
