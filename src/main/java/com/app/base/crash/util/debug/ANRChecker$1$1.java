/*
 * Runnable that keeps the ANRChecker$1 task that created it and the begin time of a check, both
 * fixed once at construction.
 */
package com.app.base.crash.util.debug;

class ANRChecker$1$1 implements Runnable {
    final long checkBeginTime;
    final ANRChecker$1 outer;

    public ANRChecker$1$1(ANRChecker$1 outer, long checkBeginTime) {
        this.outer = outer;
        this.checkBeginTime = checkBeginTime;
    }

    @Override
    public void run() {
        outer.getClass();
        // Reading DEFAULT_STATE runs ANRChecker's static initializer.
        int state = ANRChecker.DEFAULT_STATE;
        throw new NullPointerException();
    }
}
