/*
 * Posted by LiveCoreActivity$11 once the final image is set, it dims blurImage to 0.8 alpha on the
 * main handler and does nothing when the view is null.
 */
package com.misatec.activity;

class LiveCoreActivity$11$1 implements Runnable {
    final LiveCoreActivity$11 this$1;

    public LiveCoreActivity$11$1(LiveCoreActivity$11 liveCoreActivity$11) {
        this.this$1 = liveCoreActivity$11;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.blurImage != null) {
            this.this$1.this$0.blurImage.setAlpha(0.8f);
        }
    }
}
