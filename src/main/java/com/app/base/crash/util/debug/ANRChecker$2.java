/*
 * Runnable task for ANRChecker that records, at construction, the time a check began, as a final
 * value set once.
 */
package com.app.base.crash.util.debug;

class ANRChecker$2 implements Runnable {
    ANRChecker anrChecker;
    final long checkBeginTime;
    public ANRChecker$2(ANRChecker checker, long checkBeginTime) {
        this.checkBeginTime = checkBeginTime;
    }

    @Override
    public void run() {
        // Reading DEFAULT_STATE runs ANRChecker's static initializer.
        int state = ANRChecker.DEFAULT_STATE;
        throw new NullPointerException();
    }
}
