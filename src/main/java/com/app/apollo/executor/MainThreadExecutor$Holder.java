/*
 * Holds one MainExecutor instance, created on first class load and returned by getInstance.
 */
package com.app.apollo.executor;

class MainThreadExecutor$Holder {

    private static final MainExecutor INSTANCE = new MainExecutor();

    private MainThreadExecutor$Holder() {
    }

    public static MainExecutor getInstance() {
        return INSTANCE;
    }
}
