/*
 * Relays the result of an apply-list request to the host dialog. It posts the result on the
 * dialog's handler as an ApplyLoadTask, carrying the flag that says whether to replace or extend
 * the list.
 */
package com.torrovex.video.chat.vcall.host;

import common.live.video.chat.group.data.ApplyRequestData;
import common.live.video.chat.group.request.ApplyListResponse;

public class ApplyLoadCallback implements ApplyRequestData.ResponseListener {
    public final HostVCallListDialog dialog;
    public final boolean reset;

    public ApplyLoadCallback(HostVCallListDialog hostVCallListDialog, boolean reset) {
        this.dialog = hostVCallListDialog;
        this.reset = reset;
    }

    @Override
    public void onResponse(ApplyListResponse applyListResponse) {
        // The task runs on the handler's thread later, so the list is changed there and not on the
        // thread that delivered the response.
        this.dialog.handler.post(new ApplyLoadTask(this, applyListResponse));
    }
}
