/*
 * Handles the live-status reply on the notifier's handler. With result 1, a payload of 2 reports a
 * stop with status 2 and reason 5, and a payload of 1 reports status 0 with reason 6; anything
 * else reports nothing. It then posts timeoutTask again after 30 seconds while the notifier is
 * active, so the check repeats.
 */
package com.torrovex.video.chat.manager;

final class WatchLiveEndManager$1$1$1 implements Runnable {
    final Object objParam;
    final WatchLiveEndManager$1$1 outer;
    final int result;

    public WatchLiveEndManager$1$1$1(WatchLiveEndManager$1$1 callback, int result, Object objParam) {
        super();
        this.outer = callback;
        this.result = result;
        this.objParam = objParam;
    }

    public void run() {
        if(this.result == 1 && (this.objParam instanceof Integer)) {
            if(((int)(((Integer)this.objParam))) == 2) {
                this.outer.outer.manager.notifyLiveStop(2, "", 5, "", "", "");
            }
            else if(((int)(((Integer)this.objParam))) == 1) {
                this.outer.outer.manager.notifyLiveStop(0, "", 6, "", "", "");
            }
        }

        // Rescheduling happens after a reported stop too; only isActive ends the loop.
        if(this.outer.outer.manager.isActive) {
            this.outer.outer.manager.handler.postDelayed(this.outer.outer.manager.timeoutTask, 30000);
        }
    }
}
