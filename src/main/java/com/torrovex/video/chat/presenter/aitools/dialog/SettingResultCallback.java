/*
 * Receives the outcome of a settings-dialog request and re-posts it to the dialog's handler as a
 * SettingResultRunnable, so the dialog's fields and views are touched on that handler's thread
 * instead of the caller's.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import com.app.common.common.ResultCallback;

public final class SettingResultCallback implements ResultCallback {

    public final int type;

    public final AIAssistantSettingDialog dialog;

    @Override
    public final void onResult(final int code, final Object result) {
        // Type 0 selects the save branch of the runnable; any other value selects the load branch.
        switch (this.type) {
            case 0: {
                this.dialog.mHandler.post(new SettingResultRunnable(this.dialog, code, result, 0));
                return;
            }
            default: {
                this.dialog.mHandler.post(new SettingResultRunnable(this.dialog, code, result, 1));
                return;
            }
        }
    }

    public SettingResultCallback(final AIAssistantSettingDialog dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
