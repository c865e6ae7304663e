package com.torrovex.video.chat.vcall.host;

import base.app.util.common.AsyncResultCallback;

import common.live.video.chat.group.data.ApplyRequestData;
import common.live.video.chat.group.request.ApplyListResponse;

/**
 * The answer to the host's apply list request: a loaded page goes to the listener, which puts it in the list
 * dialog; a failed request hands it null, so the dialog keeps its list and stops its pull spinner. A page
 * moves the dialog's offset on by its size.
 */
public final class ApplyListRequestCallback implements AsyncResultCallback {
    public final HostVCallListDialog dialog;
    public final ApplyRequestData.ResponseListener listener;

    public ApplyListRequestCallback(HostVCallListDialog dialog, ApplyRequestData.ResponseListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, Object data) {
        ApplyListResponse response = code == 1 && data instanceof ApplyListResponse ? (ApplyListResponse) data : null;
        if (response != null && response.applyUsers != null) {
            dialog.loadOffset += response.applyUsers.size();
        }
        listener.onResponse(response);
    }
}
