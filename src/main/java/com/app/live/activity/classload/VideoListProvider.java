/*
 * Supplies the live refresh presenter with the list key and the video list repository held by the
 * hosting activity. Both getters read the owner's activity on each call and use it only when it is
 * a LiveVideoPlayerActivity.
 */
package com.app.live.activity.classload;

import android.app.Activity;

import com.app.homepage.presenter.LiveRefreshPresenter$ILiveListener;
import com.app.user.VideoListRepository;
import com.app.user.fra.BaseFra;

class VideoListProvider implements LiveRefreshPresenter$ILiveListener {
    private final LiveVideoPlayerFragment owner;

    public VideoListProvider(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getVideoDataType() {
        Activity activity = ((BaseFra) owner).activity;
        if (activity instanceof LiveVideoPlayerActivity) {
            return ((LiveVideoPlayerActivity) activity).listKey;
        }
        // A null activity or any other activity type yields an empty key.
        return "";
    }

    @Override
    public VideoListRepository getVideoListWrapper() {
        Activity activity = ((BaseFra) owner).activity;
        if (activity instanceof LiveVideoPlayerActivity) {
            return ((LiveVideoPlayerActivity) activity).dataSource;
        }
        // Callers get no repository when the host is not the player activity.
        return null;
    }
}
