/*
 * Reacts to a block result from a game list fragment. It removes the video id from the home and
 * live room data under that fragment's list key, then notifies listeners of that key.
 */
package com.app.record.game;

import com.app.blockbozhu.ResultCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.VideoListRepository;
import com.app.user.fra.HomeTabChildBaseFragment;

public final class GameFragmentCallback implements ResultCallback {
    public final HomeTabChildBaseFragment fragment;
    public final int tabType;

    public GameFragmentCallback(HomeTabChildBaseFragment fragment, int tabType) {
        this.tabType = tabType;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String vid, String errorMsg) {
        // tabType 0 requires a GameVideoSubFragment, whose category forms the key. Any other value
        // casts the fragment to LabelGameVideoFragment and uses its gameType, so a mismatched
        // fragment throws ClassCastException. Both paths build the key with
        // GameTag.formatSecondaryKey.
        switch (tabType) {
            case 0:
                int category = ((GameVideoSubFragment) fragment).category;
                String formatKey = GameTag.formatSecondaryKey(category);
                HomePageDataMgr.getInstance().removeVideoFromHome(formatKey, vid);
                HomePageDataMgr.getInstance().removeVideoFromLiveRoom(formatKey, vid);
                VideoListRepository.notifyDataChanged(formatKey);
                return;
            default:
                int gt = ((LabelGameVideoFragment) fragment).gameType;
                String formatKeyLabel = GameTag.formatSecondaryKey(gt);
                HomePageDataMgr.getInstance().removeVideoFromHome(formatKeyLabel, vid);
                HomePageDataMgr.getInstance().removeVideoFromLiveRoom(formatKeyLabel, vid);
                VideoListRepository.notifyDataChanged(formatKeyLabel);
        }
    }
}
