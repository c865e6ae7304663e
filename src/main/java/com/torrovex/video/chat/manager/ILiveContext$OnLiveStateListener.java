/*
 * Listener for a live session starting, ending and changing visibility.
 */
package com.torrovex.video.chat.manager;

public interface ILiveContext$OnLiveStateListener {
    void onLiveEnd(boolean flag);

    void onLiveStart();

    void onLiveVisibleChanged(boolean visible);
}
