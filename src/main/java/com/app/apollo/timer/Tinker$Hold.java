/*
 * Holds the one TimerScheduler instance, created when the class is loaded.
 */
package com.app.apollo.timer;

class Tinker$Hold {
    private final static TimerScheduler INSTANCE = new TimerScheduler();

    private Tinker$Hold() {
    }

    public static TimerScheduler getInstance() {
        return INSTANCE;
    }
}
