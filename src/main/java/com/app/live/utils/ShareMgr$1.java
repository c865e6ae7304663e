/*
 * Turns each Facebook callback into a result for the owner's listener. Errors and successes also
 * show a toast, while a cancel shows none.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.cmcm.live.R;

/** The Facebook share results of a ShareMgr: the page that asked hears them; a dialog that cannot show says why. */
class ShareMgr$1 implements IShareDelegate$FBCallback {
    final ShareMgr owner;

    ShareMgr$1(ShareMgr owner) {
        this.owner = owner;
    }

    /**
     * Does nothing when there is no listener or no shareData. The result is tagged with
     * shareData.shareTo.
     */
    private void report(boolean success) {
        BaseShareModule$IShareResult listener = this.owner.shareResultListener;
        if (listener != null && this.owner.shareData != null) {
            listener.onResult(success, this.owner.shareData.shareTo);
        }
    }

    @Override
    public void onCancel() {
        report(false);
    }

    @Override
    public void onError() {
        report(false);
        ToastUtils.showToastResId(AppGlobals.application, R.string.share_failed, 0);
    }

    @Override
    public void onShowDialogError(Fragment fragment, int errorType) {
        ShareUtils.hideShareLoading(fragment);
        ToastUtils.showToastResId(AppGlobals.application,
                errorType == SHOWDIALOG_ERRORTYPE_OTHER ? R.string.share_error_fb_not_install : R.string.share_error, 0);
        report(false);
        // Runs after the loading is hidden, the toast is shown and the failure is reported.
        this.owner.openShareDialog();
    }

    @Override
    public void onSuccess() {
        report(true);
        ToastUtils.showToastResId(AppGlobals.application, R.string.share_success, 0);
    }
}
