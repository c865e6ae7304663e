/*
 * Runnable task associated with ANRChecker that, unlike ANRChecker$2, takes no check begin time
 * when it is created.
 */
package com.app.base.crash.util.debug;

class ANRChecker$1 implements Runnable {
    ANRChecker anrChecker;

    public ANRChecker$1(ANRChecker checker) {
    }

    @Override
    public void run() {
        // Reading DEFAULT_STATE runs ANRChecker's static initializer.
        int state = ANRChecker.DEFAULT_STATE;
        throw new NullPointerException();
    }
}
