/*
 * Runnable that calls sendWatchRequest again on the session held by its enclosing callback,
 * reusing that callback's two source values and tag.
 */
package com.torrovex.video.chat.manager;

class WatchLiveReportManager$1$1 implements Runnable {
    final /* synthetic */ WatchLiveReportManager$1 this$1;

    public WatchLiveReportManager$1$1(WatchLiveReportManager$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this.this$1.this$0.sendWatchRequest(this.this$1.val$source, this.this$1.val$source2, this.this$1.val$httpMsgTag);
    }
}
