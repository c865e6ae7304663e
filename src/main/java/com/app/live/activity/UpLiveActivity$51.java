/*
 * Listens to download state changes and, on the UI thread, shows the `download_failed` string as a
 * toast whenever the task reports `isCompleted()`.
 */
package com.app.live.activity;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class UpLiveActivity$51 implements DownloadStateListener {
    final UpLiveActivity activity;

    public UpLiveActivity$51(UpLiveActivity uplivingactivity) {
        this.activity = uplivingactivity;
    }

    public void onDownloadStateChanged(final DownloadTask downloadTask) {
        // The check and toast run on the UI thread whichever thread delivers the state change.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (downloadTask.isCompleted()) {
                    ToastUtils.showToast(activity.getBaseContext(), 0, ResourceManager.getInstance().getString(R$string.download_failed));
                }
            }
        });
    }
}
