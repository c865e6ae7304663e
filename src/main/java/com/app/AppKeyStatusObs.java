/*
 * Lazily creates one shared instance whose observable holds the registered AppKeyStatusCallbacks;
 * each notify method copies the registered list under the list's lock, then calls every callback
 * outside that lock, in registration order.
 */
package com.app;

import android.database.Observable;

import appstatus.AppKeyStatusCallback;

/** Keeps the AppKeyStatusCallbacks and tells them of foreground, background, sign-in and sign-out changes. */
public final class AppKeyStatusObs {

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AppKeyStatusObs instance;

    public final StatusObservable observable = new StatusObservable();

    public static AppKeyStatusObs getInstance() {
        if (instance == null) {
            synchronized (AppKeyStatusObs.class) {
                if (instance == null) {
                    instance = new AppKeyStatusObs();
                }
            }
        }
        return instance;
    }

    public static final class StatusObservable extends Observable<AppKeyStatusCallback> {

        private AppKeyStatusCallback[] snapshot() {
            // Copying under the mObservers lock lets a callback register or unregister during a
            // notify without breaking the loop; such a change only takes effect from the next
            // notify.
            synchronized (mObservers) {
                return mObservers.toArray(new AppKeyStatusCallback[0]);
            }
        }

        public void notifySwitchForeground() {
            for (AppKeyStatusCallback callback : snapshot()) {
                callback.onSwitchForeground();
            }
        }

        public void notifySwitchBackground() {
            for (AppKeyStatusCallback callback : snapshot()) {
                callback.onSwitchBackground();
            }
        }

        public void notifyLoginFinish(Object result) {
            for (AppKeyStatusCallback callback : snapshot()) {
                callback.onLoginFinish(result);
            }
        }

        /** The user signed out (UserSessionManager, once the session is cleared). */
        public void notifyLoginOut(Object result) {
            for (AppKeyStatusCallback callback : snapshot()) {
                callback.onLoginOut(result);
            }
        }
    }
}
