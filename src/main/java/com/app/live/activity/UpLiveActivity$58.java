/*
 * Tracks one sticker's download for the live screen. Each state change is first forwarded to the
 * activity. If the screen is leaving, two messages for the item's url go to `DownloadUtil`'s
 * worker handler. Otherwise, when the task is in status 4 and the file is present,
 * `onStickerDownloaded` is posted to the activity's handler. The completion toast check runs after
 * both branches.
 */
package com.app.live.activity;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.sticker.view.StickersItem;

class UpLiveActivity$58 implements DownloadStateListener {
    final StickersItem item;
    final UpLiveActivity activity;

    public UpLiveActivity$58(UpLiveActivity uplivingactivity, StickersItem stickersItem) {
        this.activity = uplivingactivity;
        this.item = stickersItem;
    }

    /** Hands the downloaded sticker to the screen (the posted form of the lambda below). */
    public static void dispatchItem(UpLiveActivity$58 listener, StickersItem stickersItem) {
        listener.activity.onStickerDownloaded(stickersItem);
    }

    public void onDownloadStateChanged(DownloadTask downloadTask) {
        // the sticker's cell in the panel follows the download (the screen's own listener)
        this.activity.onDownloadStateChanged(downloadTask);
        // Any one of the three flags counts as leaving, and then the finished-sticker branch is
        // skipped.
        if (this.activity.exiting || this.activity.isFinishing() || this.activity.isClosing()) {
            // Send message codes 3 and then 5 for this url to the download worker thread
            DownloadUtil.getInstance();
            String url = this.item.url;
            // Each message is sent only if the url is non-empty, the handler exists and the worker
            // thread is alive; the two sends are guarded separately.
            if (!TextUtils.isEmpty(url) && DownloadUtil.handler != null && DownloadUtil.workerThread.isAlive()) {
                Handler handler = DownloadUtil.handler;
                handler.sendMessage(handler.obtainMessage(3, url));
            }
            DownloadUtil.getInstance();
            String url1 = this.item.url;
            if (!TextUtils.isEmpty(url1) && DownloadUtil.handler != null && DownloadUtil.workerThread.isAlive()) {
                Handler handler = DownloadUtil.handler;
                handler.sendMessage(handler.obtainMessage(5, url1));
            }
        } else if (downloadTask.status == 4 && DownloadUtil.getInstance().isDownloaded(this.item.url, DownloadUtil.TYPE_STICKER)) {
            StickersItem stickersItem = this.item;
            // The item is captured in a local, and the call is posted, so `onStickerDownloaded`
            // runs later on the activity's handler.
            this.activity.handler.post(() -> this.activity.onStickerDownloaded(stickersItem));
        }
        if (downloadTask.isCompleted()) {
            ToastUtils.showToast(this.activity.getBaseContext(), 0, ResourceManager.getInstance().getString(R$string.download_failed));
        }
    }
}
