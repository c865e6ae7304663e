/*
 * Relays the outcome of a VK share dialog to an optional share-result listener, always with code
 * 113: true on completion, false on cancel or error. Completion also shows a 1500 ms success
 * toast. Cancel writes a log line, and an error logs a value taken from the error object.
 */
package com.app.live.utils;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.cmcm.live.R;
import com.ralviria.recordlib.service.util.LogHelper;
import com.vk.sdk.dialogs.VKShareDialog;
import app.AppGlobals;

class VkShareCallback implements VKShareDialog.VKShareDialogListener {

    final ShareImpl shareImpl;

    final BaseShareModule$IShareResult shareResult;

    public VkShareCallback(ShareImpl shareImpl, BaseShareModule$IShareResult shareResult) {
        super();
        this.shareImpl = shareImpl;
        this.shareResult = shareResult;
    }

    final public void onVkShareCancel() {
        if (this.shareResult != null) {
            this.shareResult.onResult(false, 113);
        }
        LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    final public void onVkShareComplete(int postId) {
        if (this.shareResult != null) {
            this.shareResult.onResult(true, 113);
        }
        ToastUtils.showToastResId(AppGlobals.application, R.string.share_success, 1500);
    }

    /**
     * A null listener is tolerated here, and the error is logged either way.
     */
    final public void onVkShareError(com.vk.sdk.api.c_2 error) {
        if (this.shareResult != null) {
            this.shareResult.onResult(false, 113);
        }
        String s = StringDecryptor.decrypt("", "");
        StringBuilder sb = new StringBuilder().append(StringDecryptor.decrypt("", ""));
        BeamDataUtils.appendAndLog(error.i, s, sb);
    }
}
