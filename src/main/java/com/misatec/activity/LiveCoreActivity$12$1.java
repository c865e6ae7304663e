/*
 * Finishes LiveCoreActivity on the main handler; LiveCoreActivity$12 posts it when the room
 * request answers.
 */
package com.misatec.activity;

class LiveCoreActivity$12$1 implements Runnable {
    final LiveCoreActivity$12 this$1;

    public LiveCoreActivity$12$1(LiveCoreActivity$12 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        this.this$1.this$0.finish();
    }
}
