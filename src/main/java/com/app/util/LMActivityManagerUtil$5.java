package com.app.util;

class LMActivityManagerUtil$5 implements Runnable {
    final ActivityCallTracker tracker;
    
    public LMActivityManagerUtil$5(ActivityCallTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        UserSessionUtil.releaseResources();
        SignRequestHelper.requestSign();
    }
}
