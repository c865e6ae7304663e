/*
 * Listens to the state of the SVGA download that AnchorSubscriptionSvga$3 starts, and hands the
 * later file load to MainThreads.
 */
package com.app.anchor.subscription.presenter;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.util.MainThreads;

class AnchorSubscriptionSvga$3$1 implements DownloadStateListener {
    final AnchorSubscriptionSvga$3 this$1;

    public AnchorSubscriptionSvga$3$1(AnchorSubscriptionSvga$3 org_1) {
        this.this$1 = org_1;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask downloadTask) {
        // Only a task that reports waiting is acted on, and every other state change is ignored;
        // each such report queues one AnchorSubscriptionSvga$3$1$1 rather than loading the file
        // inside this listener call.
        if (downloadTask.isWaiting()) {
            MainThreads.post(new AnchorSubscriptionSvga$3$1$1(this));
        }
    }
}
