/*
 * Adapts the generic result callback of the video query to
 * NetVideoStatUtils$IQueryVideoCallback2's success and failure methods.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

/** Hands the answer of the video query (LiveHttpRequests.queryVideoStat) to its caller's callback. */
class NetVideoStatUtils$4 implements ResultCallback {
    final NetVideoStatUtils$IQueryVideoCallback2 callback;

    NetVideoStatUtils$4(NetVideoStatUtils$IQueryVideoCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int result, Object objParam) {
        // With no callback, the answer is dropped.
        if (callback == null) {
            return;
        }
        // Passed through as it is; a plain VideoDataInfo is wrapped below with isForbid left at 0.
        // Any other case, including result 1 with a null or other object, fails with the code in
        // the message.
        if (result == 1 && objParam instanceof NetVideoStatUtils$WatchLiveInfo) {
            callback.onGetVideoSuccess((NetVideoStatUtils$WatchLiveInfo) objParam);
        } else if (result == 1 && objParam instanceof VideoDataInfo) {
            callback.onGetVideoSuccess(new NetVideoStatUtils$WatchLiveInfo((VideoDataInfo) objParam));
        } else {
            callback.onGetVideoFailed(new Exception("video query failed: " + result));
        }
    }
}
