/*
 * Links the player back to the presenter. The player calls these methods to attach or detach its
 * web view in the presenter's container, open the video list, step to the previous or next video,
 * forward its play state to the audience, and close the video. Previous and next both work from
 * the data manager's current selection: they find the selected index, look up the page for the
 * selection's category, and store a new VideoSelection for the neighbouring video. At the last
 * video of a page, nextVideo asks the page to load more, and the step finishes in handleNextVideo.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.immsg.bean.PlayArgs;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.youtube.YouTubePlayer$PlayerBridge;

import app.model.json.LiveRoomInfo;

class YouTubeUpPresenter$1 implements YouTubePlayer$PlayerBridge {
    final YouTubeUpPresenter this$0;

    public YouTubeUpPresenter$1(YouTubeUpPresenter presenter) {
        this$0 = presenter;
    }

    /**
     * A static entry point that forwards to the private handleNextVideo. Its arguments are the
     * same index and page that nextVideo hands to LayoutCallback.
     */
    public static void dispatchNextVideo(YouTubeUpPresenter$1 bridge, int index, VideoPageData page, Boolean loaded) {
        bridge.handleNextVideo(index, page, loaded);
    }

    @Override
    public void addPlayerView(LiveWebView webView) {
        // Views are only touched while the host activity is alive. Otherwise the call is ignored
        // and playerViewAdded keeps its value.
        if (!((BaseFra) this$0.fragment).isActivityAlive()) {
            return;
        }

        if (webView != null) {
            this$0.fragment.getContext();
            // The player height keeps a 375:211 width-to-height ratio of the screen width. For
            // example, a width of 1080 px gives 1080 * 211 / 375 = 607 px after integer division.
            // The top margin then puts the view's bottom at getPlayerBottom().
            int playerHeight = DisplayUtils.metrics.widthPixels * 211 / 375;
            int playerTop = this$0.layoutController.getPlayerBottom() - playerHeight;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight);
            lp.topMargin = playerTop;
            // Index 0 adds the web view beneath the container's other children.
            this$0.playerContainer.addView(webView, 0, lp);
            this$0.playerViewAdded = true;
        }
    }

    @Override
    public void removePlayerView(LiveWebView webView) {
        if (!((BaseFra) this$0.fragment).isActivityAlive()) {
            return;
        }

        if (webView != null) {
            this$0.playerContainer.removeView(webView);
            this$0.playerViewAdded = false;
        }
    }

    @Override
    public void showMenu() {
        this$0.showVideoListDialog();
    }

    @Override
    public void preVideo() {
        int index = this$0.dataManager.findSelectedIndex();
        // Index 0 has no previous video, and -1 is rejected as well.
        if (index == -1 || index == 0) {
            return;
        }

        UpVideoDataManager manager = this$0.dataManager;
        VideoSelection current = manager.selection;
        VideoPageData page;
        if (current == null) {
            page = null;
        } else {
            page = manager.getPage(current.category);
        }
        if (page == null) {
            return;
        }

        // Guards get(index - 1) against an empty list.
        if (page.videos.size() == 0) {
            return;
        }

        LiveRoomInfo video = page.videos.get(index - 1);
        VideoSelection selection = new VideoSelection(page.sourceId, video.title, index - 1, false);
        this$0.dataManager.setSelection(selection);
    }

    @Override
    public void syncToAudience(PlayArgs args) {
        // The player's state is sent as JSON through the presenter's network message, without
        // changes.
        YouTubeUpPresenter.sendPlayArgs(this$0, args.toJson());
    }

    @Override
    public void nextVideo() {
        int index = this$0.dataManager.findSelectedIndex();
        if (index == -1) {
            return;
        }

        UpVideoDataManager manager = this$0.dataManager;
        VideoSelection current = manager.selection;
        VideoPageData page;
        if (current == null) {
            page = null;
        } else {
            page = manager.getPage(current.category);
        }
        if (page == null) {
            return;
        }
        // Rejects an index that no longer fits the current list.
        if (index >= page.videos.size()) {
            return;
        }
        // For example, with 10 videos, index 9 triggers a page load, while indexes 0 to 8 move
        // straight to index + 1.
        if (index == page.videos.size() - 1) {
            // 已经是最后一个，加载新一页数据
            page.loadPage(false, new LayoutCallback(this, index, page));

        } else {
            LiveRoomInfo video = page.videos.get(index + 1);
            VideoSelection selection = new VideoSelection(page.sourceId, video.title, index + 1, false);
            this$0.dataManager.setSelection(selection);
        }
    }

    private void handleNextVideo(int index, VideoPageData page, Boolean aBoolean) {
        if (aBoolean) {
            // The selection only moves if the load made the list longer. If the load added
            // nothing, index + 1 is still out of range and the selection stays. A false result
            // also leaves it unchanged.
            if (index + 1 < page.videos.size()) {
                LiveRoomInfo video = page.videos.get(index + 1);
                VideoSelection selection = new VideoSelection(page.sourceId, video.title, index + 1, false);
                this$0.dataManager.setSelection(selection);
            }
        }
    }

    @Override
    public void closeVideo() {
        YouTubeUpPresenter presenter = this$0;
        ValueCallback<Boolean> callback = new YouTubeUpPresenter$1$1(this);
        // When the video layout is open, the original scene is restored first and
        // YouTubeUpPresenter$7 relays the result. Otherwise the cleanup runs at once, as if the
        // switch had succeeded.
        if (presenter.videoOpen) {
            presenter.layoutController.switchOriginalLayout(presenter.originalLayoutSceneId, new YouTubeUpPresenter$7(this$0, callback));
        } else {
            callback.onReceiveValue(Boolean.TRUE);
        }
    }

}
