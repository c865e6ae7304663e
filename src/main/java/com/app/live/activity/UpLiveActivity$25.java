/*
 * Receives the live-config request result on any thread and reposts it to the host's UI thread,
 * where UpLiveActivity$25$1 handles it; the captured vtype decides which field the config fills.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

class UpLiveActivity$25 implements ResultCallback {
    final /* synthetic */ UpLiveActivity host;
    final /* synthetic */ int val$vtype;

    public UpLiveActivity$25(UpLiveActivity upLiveActivity, int vtype) {
        this.host = upLiveActivity;
        this.val$vtype = vtype;
    }

    @Override
    public void onResult(int result, Object objParam) {
        this.host.runOnUiThread(new UpLiveActivity$25$1(this, objParam, result));
    }
}
