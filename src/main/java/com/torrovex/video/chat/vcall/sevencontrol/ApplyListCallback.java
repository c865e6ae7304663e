/*
 * Receives the asynchronous result of an apply-list request and posts it to the dialog's handler
 * as an ApplyListResultTask, together with the refresh flag that tells the task whether to replace
 * the list or append to it.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import base.app.util.common.AsyncResultCallback;

public class ApplyListCallback implements AsyncResultCallback {
    public final boolean refresh;
    public final SevenGroupLiveApplyListDialog dialog;

    public ApplyListCallback(SevenGroupLiveApplyListDialog dialog, boolean refresh) {
        this.dialog = dialog;
        this.refresh = refresh;
    }

    @Override
    public void onResult(int i, Object o) {
        dialog.handler.post(new ApplyListResultTask(this, i, o));
    }
}
