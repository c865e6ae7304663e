/*
 * Progress listener for the Unity pack download; in AvatarManager$4, downloaded takes precedence
 * over failed.
 */
package com.torrovex.video.chat.presenter.avatar;

public interface AvatarManager$OnUnityPackProgressCallBack {
    void onUnityPackProgress(boolean downloaded, boolean failed, float progress);
}
