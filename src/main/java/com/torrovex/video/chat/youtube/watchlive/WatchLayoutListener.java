/*
 * Callbacks a presenter uses to check player visibility, read the player bottom and swap layouts.
 */
package com.torrovex.video.chat.youtube.watchlive;

public interface WatchLayoutListener {
    boolean isAllowVisiblePlayer();

    int getPlayerBottom();

    void switchYouTubeLayout();

    void switchOriginalLayout();
}
