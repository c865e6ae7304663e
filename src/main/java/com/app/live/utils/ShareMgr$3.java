package com.app.live.utils;

import android.app.Activity;

import com.app.common.common.MediaUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

/**
 * Saves the shared capture file (a recorded video) to the gallery off the main thread, then, as the
 * picture save does, tells the page by a toast and the share's result listener whether it was saved.
 */
class ShareMgr$3 implements Runnable {
    final ShareMgr owner;
    final Activity activity;
    final String path;

    ShareMgr$3(ShareMgr owner, Activity activity, String path) {
        this.owner = owner;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        final boolean saved = MediaUtils.saveVideoToGallery(System.currentTimeMillis(), this.path);
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    ToastUtils.showToastResId(activity, saved ? R$string.save_success : R$string.save_failure, 0);
                }
                if (owner.shareResultListener != null && owner.shareData != null) {
                    owner.shareResultListener.onResult(saved, owner.shareData.shareTo);
                }
            }
        });
    }
}
