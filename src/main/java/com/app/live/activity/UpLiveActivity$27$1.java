/*
 * Converts sticker-download state changes into avatar pack progress: each change forwards the
 * task's waiting flag, completion flag and progress to the captured callback.
 */
package com.app.live.activity;

import com.app.common.download.DownloadTask;
import com.app.show.pages.photo.camera.face.StickerManager$onUnityPackResDownloadCallBack;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnUnityPackProgressCallBack;

class UpLiveActivity$27$1 implements StickerManager$onUnityPackResDownloadCallBack {
    final /* synthetic */ AvatarManager$OnUnityPackProgressCallBack val$onUnityPackProgressCallBack;
    final /* synthetic */ UpLiveActivity$27 this$1;

    public UpLiveActivity$27$1(UpLiveActivity$27 outer, AvatarManager$OnUnityPackProgressCallBack onUnityPackProgressCallBack) {
        this.this$1 = outer;
        this.val$onUnityPackProgressCallBack = onUnityPackProgressCallBack;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask downloadTask) {
        AvatarManager$OnUnityPackProgressCallBack callBack = this.val$onUnityPackProgressCallBack;
        // The callback captured at registration may be null, in which case download updates are
        // dropped.
        if (callBack != null) {
            callBack.onUnityPackProgress(downloadTask.isWaiting(), downloadTask.isCompleted(), downloadTask.getProgress());
        }
    }
}
