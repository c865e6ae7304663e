/*
 * Runnable whose run reads the tag of SeyHiBannersAnamition.
 */
package com.app.user.view;

class SeyHiBannersAnamition$5 implements Runnable {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$5(SeyHiBannersAnamition outer) {
    }

    @Override
    public void run() {
        String tag = SeyHiBannersAnamition.TAG;
        throw null;
    }
}
