/*
 * Passes the result of the applicants request on to the query listener. onResult does not call the
 * listener itself; it posts the call through the panel's handler.
 */
package com.torrovex.video.chat.vcall.host;

import app.grouplive.ApplyUserPage;
import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.grouplive.utils.GroupliveDataMgr$QueryDataListener;

/** The answer to the applicants request (GetApplyUserListMsg), handed to the page listener on the UI thread. */
public final class HostVCallListDialog$16 implements ResultCallback {
    public final VCallApplyPanel panel;
    public final GroupliveDataMgr$QueryDataListener listener;

    public HostVCallListDialog$16(VCallApplyPanel panel, GroupliveDataMgr$QueryDataListener listener) {
        this.panel = panel;
        this.listener = listener;
    }

    @Override
    public void onResult(final int code, final Object result) {
        panel.handler.post(new Runnable() {
            @Override
            public void run() {
                // Only code 1 with an ApplyUserPage result hands the page on. Any other code or
                // result type gives the listener null, so the listener must treat null as a failed
                // load.
                listener.onQueryApplyList(code == 1 && result instanceof ApplyUserPage ? (ApplyUserPage) result : null);
            }
        });
    }
}
