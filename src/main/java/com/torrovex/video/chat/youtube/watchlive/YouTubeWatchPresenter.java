/*
 * Embeds a YouTubePlayer web view in a watch-live chat screen and drives it from play arguments.
 * bindView stores the fragment, the player container and the WatchLayoutListener, then creates the
 * player with this presenter as its bridge, so it must run before the other methods. playVideo
 * either releases the player or loads and starts the video. As the bridge, the presenter receives
 * addPlayerView and removePlayerView, which place or remove the web view and switch layouts.
 */
package com.torrovex.video.chat.youtube.watchlive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import codec.TextDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.youtube.PlayerConstants;
import com.torrovex.video.chat.youtube.YouTubeLogUtils$LogProvider;
import com.torrovex.video.chat.youtube.YouTubePlayer$PlayerBridge;
import com.torrovex.video.chat.youtube.YouTubePlayer;

import app.live.ui.LiveRoomCallback;

public class YouTubeWatchPresenter extends IYouTubeWatchPresenter implements YouTubePlayer$PlayerBridge {

    public LiveRoomCallback chatFragment;

    public FrameLayout playerContainer;

    public YouTubePlayer player;

    public WatchLayoutListener layoutListener;

    /**
     * The fragment must also be a BaseFra, because playVideo, addPlayerView and removePlayerView
     * cast it to check that the activity is alive.
     */
    public final void bindView(View v, ChatFraWatchLive fragment, WatchLayoutListener listener) {
        this.chatFragment = fragment;
        this.playerContainer = (FrameLayout) v.findViewById(R$id.vcall_union_viewstub);
        this.layoutListener = listener;
        this.player = new YouTubePlayer(this.chatFragment.getContext(), false, this);
    }

    @Override
    public final void destroy() {
        if (this.player != null) {
            this.player.release();
        }
    }

    public final void playVideo(final PlayArgs playArgs, final IYouTubeWatchPresenter.Source source) {
        // A dead activity, null arguments or no player each return without any change.
        if (!((BaseFra) this.chatFragment).isActivityAlive()) {
            return;
        }

        if (playArgs == null) {
            return;
        }

        if (this.player == null) {
            return;
        }

        // Only a playDuration of 2 or a listener that allows a visible player gets past here;
        // playType is then forced to 1.
        if (playArgs.playDuration == 2 || this.layoutListener.isAllowVisiblePlayer()) {
            playArgs.playType = 1;
            new YouTubeLogUtils$LogProvider() {
                @Override
                public String getLog() {
                    StringBuffer sb = new StringBuffer();
                    sb.append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    StringBuilder builder = new StringBuilder();
                    AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("", ""), builder);
                    sb.append(builder.append(playArgs.toJson()).toString());
                    // INIT and MSG sources each append two extra lookups; other sources add none.
                    if (source == IYouTubeWatchPresenter.Source.INIT) {
                        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                    } else if (source == IYouTubeWatchPresenter.Source.MSG) {
                        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                    }
                    return sb.toString();
                }
            };
            int defaultValue = PlayerConstants.DEFAULT_VALUE;
            // For 2, the player is released and ready and both scripts are cleared, so it no
            // longer counts as ready.
            if (playArgs.playDuration == 2) {
                this.player.release();
                this.player.ready = false;
                this.player.playScript = null;
                this.player.statusScript = null;
            } else {
                // Playback starts here only if the player already reports ready after initWebView.
                this.player.initWebView(playArgs);
                if (this.player.ready) {
                    this.player.startPlayback(playArgs);
                }
            }
        }
    }

    /**
     * These callbacks have empty bodies and do nothing.
     */
    @Override
    public final void syncToAudience(PlayArgs playArgs) {

    }

    @Override
    public final void preVideo() {

    }

    @Override
    public final void nextVideo() {

    }

    @Override
    public final void closeVideo() {

    }

    @Override
    public final void showMenu() {

    }

    @Override
    public final void addPlayerView(final LiveWebView webView) {
        if (!((BaseFra) this.chatFragment).isActivityAlive()) {
            return;
        }

        if (webView != null) {
            this.chatFragment.getContext();
            // Player height follows a 375:211 ratio of the screen width
            int playerHeight = DisplayUtils.metrics.widthPixels * 211 / 375;
            int playerBottom = this.layoutListener.getPlayerBottom();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight);
            // The strip's bottom edge meets the listener's player bottom: a bottom of 800 and a
            // height of 607 give a top margin of 193.
            layoutParams.topMargin = playerBottom - playerHeight;
            this.playerContainer.addView(webView, layoutParams);
            if (this.layoutListener != null) {
                this.layoutListener.switchYouTubeLayout();
            }
        }
    }

    @Override
    public final void removePlayerView(final LiveWebView webView) {
        if (!((BaseFra) this.chatFragment).isActivityAlive()) {
            return;
        }

        if (webView != null) {
            this.playerContainer.removeView(webView);
            if (this.layoutListener != null) {
                this.layoutListener.switchOriginalLayout();
            }
        }
    }
}
