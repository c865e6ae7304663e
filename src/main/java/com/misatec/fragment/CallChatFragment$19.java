/*
 * Counts up from the fragment's tickState to the given time by reposting itself every 1000 ms. On
 * reaching the time it sets tipShown, and if delayedTask is set it removes that task and clears
 * gestureActive and delayedTask.
 */
package com.misatec.fragment;

class CallChatFragment$19 implements Runnable {
    final CallChatFragment this$0;
    final int val$time;

    public CallChatFragment$19(CallChatFragment fragment, int time) {
        this.this$0 = fragment;
        this.val$time = time;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.this$0.tickState;
        // Starting at tickState 10 with time 30, the task reposts 20 times, about 20 seconds,
        // before it stops.
        if (i < this.val$time) {
            this.this$0.tickState = i + 1;
            this.this$0.mainHandler.postDelayed(this, 1000L);
            return;
        }
        this.this$0.tipShown = true;
        Runnable runnable = this.this$0.delayedTask;
        if (runnable != null) {
            this.this$0.mainHandler.removeCallbacks(runnable);
            this.this$0.gestureActive = false;
            this.this$0.delayedTask = null;
        }
    }
}
