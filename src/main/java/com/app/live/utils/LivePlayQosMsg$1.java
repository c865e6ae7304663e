/*
 * Repeating QoS report. While the owner's reportScheduled flag is set, it reports state 402 and
 * queues a fresh copy of itself 30 seconds later; clearing the flag stops the cycle.
 */
package com.app.live.utils;

class LivePlayQosMsg$1 implements Runnable {
    final LivePlayQosReporter this$0;

    public LivePlayQosMsg$1(LivePlayQosReporter livePlayQosReporter) {
        this.this$0 = livePlayQosReporter;
    }

    @Override
    public void run() {
        if (this.this$0.reportScheduled) {
            this.this$0.reportQosState(402);
            this.this$0.reportScheduled = true;
            // Reschedule the next report in 30 seconds
            this.this$0.handler.removeCallbacksAndMessages(null);
            this.this$0.handler.postDelayed(new LivePlayQosMsg$1(this.this$0), 30000L);
        }
    }
}
