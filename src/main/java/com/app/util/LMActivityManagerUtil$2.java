/*
 * Runnable whose only work is a call to DualTracerImpl.flushPending, made on whatever thread runs
 * it.
 */
package com.app.util;

import com.app.util.base.DualTracerImpl;

class LMActivityManagerUtil$2 implements Runnable {
    final ActivityCallTracker tracker;
    
    public LMActivityManagerUtil$2(ActivityCallTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        DualTracerImpl.flushPending();
    }
}
