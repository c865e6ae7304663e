/*
 * Connects the avatar manager to the sticker manager's unity pack download. Registering installs a
 * forwarding callback on the StickerManager singleton, and the state query reads that singleton's
 * unityPackState.
 */
package com.app.live.activity;

import com.app.show.pages.photo.camera.face.StickerManager;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackProgressCallBack;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackResDownloadCallBack;

class UpLiveActivity$27 implements AvatarManager$OnUnityPackResDownloadCallBack {
    final /* synthetic */ UpLiveActivity host;

    public UpLiveActivity$27(UpLiveActivity upLiveActivity) {
        this.host = upLiveActivity;
    }

    @Override
    public void registerDownloadCallBack(AvatarManager$OnUnityPackProgressCallBack onUnityPackProgressCallBack) {
        // Assignment replaces any earlier callback, so only the most recent registration receives
        // progress.
        StickerManager.getInstance().unityCallback = new UpLiveActivity$27$1(this, onUnityPackProgressCallBack);
    }

    @Override
    public int onUnityPackDownloadState() {
        return StickerManager.getInstance().unityPackState;
    }
}
