/*
 * Request callback that turns one result into a message on the outer handler, carrying source,
 * retry count and keys. Code 1 posts the result as what 1. Any other code on a first request with
 * retryCount below 4 posts what 3 after a delay taken from retryDelays, and every remaining case
 * posts what 2.
 */
package com.torrovex.video.chat.manager;

import android.os.Message;

import com.app.common.common.ResultCallback;

import java.util.List;

class LiveDataManager$2 implements ResultCallback {
    final LiveDataManager outer;
    final boolean isFirst;
    final int retryCount;
    final int source;
    final List keyList;

    public LiveDataManager$2(LiveDataManager liveDataManager, int source, boolean isFirst, int retryCount, List keyList) {
        super();
        this.outer = liveDataManager;
        this.source = source;
        this.isFirst = isFirst;
        this.retryCount = retryCount;
        this.keyList = keyList;
    }

    public void onResult(int code, Object result) {
        boolean isFirstReq = false;
        // One message is obtained up front and filled by whichever branch runs.
        Message msg = this.outer.handler.obtainMessage();
        if(code == 1) {
            msg.what = 1;
            msg.obj = result;
            msg.arg1 = this.source;
            this.outer.handler.sendMessage(msg);
            return;
        }

        // For example, retryCount 4 gives no retry, and the failure is posted at once.
        boolean shouldRetry = this.retryCount >= 4 ? false : true;
        if(this.isFirst) {
            isFirstReq = true;
        }

        if(isFirstReq && shouldRetry) {
            msg.what = 3;
            msg.arg1 = this.retryCount;
            msg.arg2 = this.source;
            msg.obj = this.keyList;
            // For a count from 0 to 3 the modulo leaves it unchanged, so retryDelays needs entries
            // at indexes 0 to 3.
            int retryIndex = this.retryCount % 4;
            this.outer.handler.sendMessageDelayed(msg, LiveDataManager.retryDelays[retryIndex]);
        } else {
            msg.what = 2;
            // Failures of non-first requests are never retried and report arg1 as 0.
            int firstFlag = isFirstReq ? 1 : 0;
            msg.arg1 = firstFlag;
            this.outer.handler.sendMessage(msg);
        }
    }
}
