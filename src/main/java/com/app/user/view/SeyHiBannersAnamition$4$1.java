/*
 * Runnable that keeps the enclosing callback and an int result from construction so that run can
 * read them later.
 */
package com.app.user.view;

class SeyHiBannersAnamition$4$1 implements Runnable {
    final SeyHiBannersAnamition$4 this$1;
    final int val$result;

    public SeyHiBannersAnamition$4$1(SeyHiBannersAnamition$4 this$1, int i) {
        this.this$1 = this$1;
        this.val$result = i;
    }

    @Override
    public void run() {
        String tag = SeyHiBannersAnamition.TAG;
        throw null;
    }
}
