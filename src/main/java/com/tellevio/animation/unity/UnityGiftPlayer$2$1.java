/*
 * Relays state changes of the sticker manager's Unity pack download to an avatar progress
 * callback. It passes the waiting flag, the completed flag and the progress in that order.
 */
package com.tellevio.animation.unity;

import com.app.common.download.DownloadTask;
import com.app.show.pages.photo.camera.face.StickerManager$onUnityPackResDownloadCallBack;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackProgressCallBack;

class UnityGiftPlayer$2$1 implements StickerManager$onUnityPackResDownloadCallBack {
    final AvatarManager$OnUnityPackProgressCallBack progressCallBack;
    final UnityGiftPlayer$2 parent;

    public UnityGiftPlayer$2$1(UnityGiftPlayer$2 unityGiftPlayer$2, AvatarManager$OnUnityPackProgressCallBack onUnityPackProgressCallBack) {
        this.parent = unityGiftPlayer$2;
        this.progressCallBack = onUnityPackProgressCallBack;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask downloadTask) {
        // The null check runs on each event because registration passes the callback through
        // unchecked, so a null callback makes every update a no-op.
        if (this.progressCallBack != null) {
            this.progressCallBack.onUnityPackProgress(downloadTask.isWaiting(), downloadTask.isCompleted(), downloadTask.getProgress());
        }
    }
}
