/*
 * Links the avatar manager's Unity pack download hooks to the StickerManager singleton. The state
 * query returns its maxRetries, and registering a progress callback installs a fresh adapter as
 * its unityCallback.
 */
package com.tellevio.animation.unity;

import com.app.show.pages.photo.camera.face.StickerManager;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackProgressCallBack;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackResDownloadCallBack;

class UnityGiftPlayer$2 implements AvatarManager$OnUnityPackResDownloadCallBack {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$2(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public int onUnityPackDownloadState() {
        return StickerManager.getInstance().maxRetries;
    }

    @Override
    public void registerDownloadCallBack(AvatarManager$OnUnityPackProgressCallBack onUnityPackProgressCallBack) {
        // Each registration replaces the earlier unityCallback, so only the latest progress
        // callback gets updates.
        StickerManager.getInstance().unityCallback = new UnityGiftPlayer$2$1(this, onUnityPackProgressCallBack);
    }
}
