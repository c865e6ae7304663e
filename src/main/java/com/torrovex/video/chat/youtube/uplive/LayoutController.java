/*
 * Declares layout queries (scene id, player bottom), an entrance refresh, and layout switches that
 * report completion through a Boolean callback.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.webkit.ValueCallback;

public interface LayoutController {
    int getOriginalLayoutSceneId();

    int getPlayerBottom();

    void refreshYouTubeEntrance();

    void switchOriginalLayout(int sceneId, ValueCallback<Boolean> valueCallback);

    void switchYouTubeLayout(ValueCallback<Boolean> valueCallback);
}
