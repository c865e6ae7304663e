/*
 * Queues each downloaded AI-mode image into the activity's image pool. It adds the image to
 * `pending` under the pool's lock, then signals the pool's handler with message 2 if the pool is
 * running.
 */
package com.app.live.activity;

import com.live.lmaimode.aiiamge.AIModeImage;
import com.live.lmaimode.aiiamge.AIModeImageDownloadUtil$AIModeImageDownlaodListener;
import com.live.lmaimode.aiiamge.AIModeImagePool;

class UpLiveActivity$65$2 implements AIModeImageDownloadUtil$AIModeImageDownlaodListener {
    final AIModeCallbackImpl owner;

    public UpLiveActivity$65$2(AIModeCallbackImpl uplivingactivity_65) {
        this.owner = uplivingactivity_65;
    }

    public void onDownloadStateCallBack(int erro, AIModeImage aIModeImage) {
        AIModeImagePool pool = this.owner.liveActivity.aiImageHelper;
        // A null image is ignored.
        if (aIModeImage != null) {
            synchronized (pool.lock) {
                pool.pending.add(aIModeImage);
            }
            // When the pool is not running, the image just waits in `pending` with no signal sent.
            if (pool.running.get()) {
                pool.handler.sendEmptyMessage(2);
            }
        }
    }
}
