/*
 * Moves a feed share's result onto the main thread before touching the page or showing a toast.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.cmcm.live.R;

/** The answer of a share posted to the feed: the loading goes, the page hears the result and a toast tells it. */
class ShareMgr$17 implements ResultCallback {
    final ShareMgr owner;

    ShareMgr$17(ShareMgr owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(final int result, Object data) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only a result of 1 counts as success. A result of 0, 2 or any other value is a
                // failure; for example, 2 shows share_failed.
                boolean success = result == 1;
                ShareUtils.hideShareLoading((Fragment) owner.ref.get());
                BaseShareModule$IShareResult listener = owner.shareResultListener;
                // The listener is skipped when it or shareData is missing, but the toast below
                // still shows.
                if (listener != null && owner.shareData != null) {
                    listener.onResult(success, owner.shareData.shareTo);
                }
                ToastUtils.showToastResId(AppGlobals.application, success ? R.string.share_success : R.string.share_failed, 0);
            }
        });
    }
}
