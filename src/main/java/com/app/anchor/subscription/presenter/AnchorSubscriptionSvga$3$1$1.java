/*
 * Runnable queued by the download listener. When run, it walks back through this$2 and this$1 to
 * the values that AnchorSubscriptionSvga$3 captured and asks the loader to load the file at
 * filePath.
 */
package com.app.anchor.subscription.presenter;

class AnchorSubscriptionSvga$3$1$1 implements Runnable {
    final AnchorSubscriptionSvga$3$1 this$2;

    public AnchorSubscriptionSvga$3$1$1(AnchorSubscriptionSvga$3$1 org_1) {
        this.this$2 = org_1;
    }

    @Override
    public void run() {
        this.this$2.this$1.this$0.loadSvgaFile(this.this$2.this$1.val$filePath, this.this$2.this$1.val$rootView, this.this$2.this$1.val$msgContent, this.this$2.this$1.val$des, this.this$2.this$1.val$consumer);
    }
}
