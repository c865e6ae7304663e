/*
 * Holds the single BackgroundThreadExecutor, created on first class load; its monitor is also the
 * lock that guards the thread field.
 */
package com.app.apollo.executor;

class BackgroundThreadExecutor$Holder {

    private static final BackgroundThreadExecutor INSTANCE = new BackgroundThreadExecutor();

    private BackgroundThreadExecutor$Holder() {
    }

    public static BackgroundThreadExecutor getInstance() {
        return INSTANCE;
    }
}
