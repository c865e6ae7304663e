/*
 * Operations a host supplies to the player: adding and removing the player's LiveWebView, closing,
 * next, previous and menu actions, and sending the current PlayArgs to the audience.
 */
package com.torrovex.video.chat.youtube;

import com.app.common.webview.LiveWebView;
import com.app.immsg.bean.PlayArgs;

public interface YouTubePlayer$PlayerBridge {
    void addPlayerView(LiveWebView liveWebView);

    void closeVideo();

    void nextVideo();

    void preVideo();

    void removePlayerView(LiveWebView liveWebView);

    void showMenu();

    void syncToAudience(PlayArgs playArgs);
}
