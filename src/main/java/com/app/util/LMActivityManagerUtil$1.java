/*
 * Runnable that first releases session resources through UserSessionUtil and then asks
 * SignRequestHelper for a sign, in that order.
 */
package com.app.util;

class LMActivityManagerUtil$1 implements Runnable {
    final ActivityCallTracker tracker;
    
    public LMActivityManagerUtil$1(ActivityCallTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        UserSessionUtil.releaseResources();
        SignRequestHelper.requestSign();
    }
}
