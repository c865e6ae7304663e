/*
 * Applies one filter-download state change to its list item on the UI thread. Status 2 updates the
 * progress bar. A waiting task whose resource is already on disk has the filter applied through
 * the render handler, its item marked and the filter tab's selection moved to it; a waiting task
 * without the file resets the item instead. When isCompleted is true, the item gets status 3 and
 * the download-failed string is shown as a toast. The checks are separate ifs, so one state can
 * run more than one branch.
 */
package com.app.live.activity;

import android.os.Message;

import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.sticker.view.StickersTabDialogWithTRTCFragment;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;

class UpLiveActivity$47$1$1 implements Runnable {
    final UpLiveActivity$47$1 downloadListener;
    final DownloadTask request;

    public UpLiveActivity$47$1$1(UpLiveActivity$47$1 downloadListener, DownloadTask request) {
        this.downloadListener = downloadListener;
        this.request = request;
    }

    @Override
    public void run() {
        if (this.request.status == 2) {
            // The progress is scaled down by 100 before it reaches the view; for example, a
            // progress of 45 is passed as 0.45.
            float progress = this.request.getProgress() / 100.0f;
            this.downloadListener.itemView.setProgress(progress);
        }
        if (this.request.isWaiting()) {
            if (DownloadUtil.getInstance().isDownloaded(this.downloadListener.filterItem.key, DownloadUtil.resourceType)) {
                // The resource's relative path is joined to the download folder's path, and both
                // must be non-empty before the filter is applied.
                String path = DownloadUtil.getInstance().getOrCreatePath(this.downloadListener.filterItem.key, DownloadUtil.resourceType, "");
                String joinPath = android.support.v4.media.a_2.C(path, this.downloadListener.filterItem.resourcePath);
                if (!(path.isEmpty() || joinPath.isEmpty())) {
                    // Message 26 applies the filter found at the downloaded path.
                    GLCameraEncoder cameraEncoder = this.downloadListener.stickerListener.activity.recordClient.glRecorder;
                    if (cameraEncoder != null) {
                        GlRenderHandler handler = cameraEncoder.getHandler();
                        if (handler != null) {
                            Message message = handler.obtainMessage(26);
                            message.obj = joinPath;
                            // arg1 carries the value captured when onFilterClicked started the
                            // download, which is 0 when the activity was not mirrored.
                            message.arg1 = this.downloadListener.beautyType;
                            handler.sendRenderMessage(message);
                        }
                    }
                    // Status 5 is one of the two states onFilterClicked applies at once on a later
                    // tap.
                    this.downloadListener.itemView.setStatus((byte) 5);
                    UpLiveActivity activity = this.downloadListener.stickerListener.activity;
                    if (!(activity.stickersDialog == null || !(activity.stickersDialog instanceof StickersTabDialogWithTRTCFragment))) {
                        StickersTabDialogWithTRTCFragment stickersTabDialogWithTRTCFragment = (StickersTabDialogWithTRTCFragment) activity.stickersDialog;
                        // indexOf searches the activity's current list; if the item is no longer
                        // there (-1), the selection is left unchanged.
                        int indexOf = activity.itemList.indexOf(this.downloadListener.filterItem);
                        if (indexOf >= 0 && stickersTabDialogWithTRTCFragment.filterFragment != null) {
                            stickersTabDialogWithTRTCFragment.filterFragment.setSelectedPosition(indexOf);
                        }
                    }
                }
            } else {
                // With the file not on disk, a later tap on this item fails the downloaded check
                // in onFilterClicked and starts a new download.
                this.downloadListener.itemView.setStatus((byte) 1);
            }
        }
        if (this.request.isCompleted()) {
            // Status 3 is one of the states onFilterClicked accepts for starting the download
            // again.
            this.downloadListener.itemView.setStatus((byte) 3);
            ToastUtils.showToast(this.downloadListener.stickerListener.activity.getBaseContext(), 0, ResourceManager.getInstance().getString(R$string.download_failed));
        }
    }
}
