/*
 * Source of the Unity pack download state, which lets listeners register for progress events.
 */
package com.torrovex.video.chat.presenter.avatar;

public interface AvatarManager$OnUnityPackResDownloadCallBack {
    int onUnityPackDownloadState();

    void registerDownloadCallBack(AvatarManager$OnUnityPackProgressCallBack callBack);
}
