/*
 * Finishes the close-video path that the bridge's closeVideo starts. On a true result it clears
 * the data manager's selection, builds a PlayArgs with playType 0 and no autoplay or looping, and
 * sends it to the audience through sendPlayArgs. On a false result it shows a network-error toast
 * instead.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.webkit.ValueCallback;

import com.app.common.util.ToastUtils;
import com.app.immsg.bean.PlayArgs;
import com.app.livesdk.R$string;

import app.model.json.LiveRoomInfo;

class YouTubeUpPresenter$1$1 implements ValueCallback<Boolean> {
    final YouTubeUpPresenter$1 this$1;

    @Override
    public void onReceiveValue(Boolean aBoolean) {
        // A false result stops here, so nothing is cleared or sent. A null Boolean would throw a
        // NullPointerException when unboxed.
        if (!aBoolean) {
            ToastUtils.showToastResId(this$1.this$0.fragment.getContext(), R$string.tips_network_error, 0);
            return;
        }

        UpVideoDataManager dataManager = this$1.this$0.dataManager;
        VideoPageData videoPageData = null;
        dataManager.setSelection(null);
        PlayArgs args = new PlayArgs();
        args.playType = 0;
        args.autoPlay = false;
        args.looping = false;
        args.playDuration = 2;

        UpVideoDataManager manager = this$1.this$0.dataManager;
        VideoSelection selection = manager.selection;
        if (selection != null) {
            videoPageData = manager.getPage(selection.category);
        }
        int selectedTabIndex = this$1.this$0.dataManager.getSelectedTabIndex();
        args.playWidth = -1;
        // The tab index is used as a position in the page's video list. If there is no page, or
        // the index is out of range, playUrl and playTitle stay unset and the args are sent
        // without a video.
        if (videoPageData != null && selectedTabIndex >= 0 && selectedTabIndex < videoPageData.videos.size()) {
            LiveRoomInfo infoBean = videoPageData.videos.get(selectedTabIndex);
            args.playUrl = infoBean.title;
            args.playTitle = infoBean.cover;
        }

        YouTubeUpPresenter.sendPlayArgs(this$1.this$0, args.toJson());
    }

    public YouTubeUpPresenter$1$1(YouTubeUpPresenter$1 bridge) {
        this$1 = bridge;
    }
}
