package com.app.record.game;

import com.app.blockbozhu.LiveBlockBozhuCallback;
import com.app.homepage.presenter.HomePageDataPresenter;
import com.app.user.VideoListRepository;
import com.app.user.fra.HomeTabChildBaseFragment;

public final class GameFragmentCallback implements LiveBlockBozhuCallback {
    public final HomeTabChildBaseFragment fragment;
    public final int tabType;

    public GameFragmentCallback(HomeTabChildBaseFragment fragment, int tabType) {
        this.tabType = tabType;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String vid, String errorMsg) {
        switch (tabType) {
            case 0:
                int category = ((GameVideoSubFragment) fragment).category;
                String formatKey = GameTag.formatSecondaryKey(category);
                HomePageDataPresenter.getInstance().removeVideoFromHome(formatKey, vid);
                HomePageDataPresenter.getInstance().removeVideoFromLiveRoom(formatKey, vid);
                VideoListRepository.notifyDataChanged(formatKey);
                return;
            default:
                int gt = ((LabelGameVideoFragment) fragment).gameType;
                String formatKeyLabel = GameTag.formatSecondaryKey(gt);
                HomePageDataPresenter.getInstance().removeVideoFromHome(formatKeyLabel, vid);
                HomePageDataPresenter.getInstance().removeVideoFromLiveRoom(formatKeyLabel, vid);
                VideoListRepository.notifyDataChanged(formatKeyLabel);
        }
    }
}
