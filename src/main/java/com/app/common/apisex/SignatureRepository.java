/*
 * Keeps the current signature info together with a version number, and pushes each accepted change
 * to the listeners. update rejects null infos, infos with a lower version, and infos equal to the
 * current one. notifyListeners calls the listeners directly on the main thread, or posts to
 * handler from any other thread.
 */
package com.app.common.apisex;

import android.os.Handler;
import android.os.Looper;

import com.app.launch.manager.LaunchRouteManager;

import java.util.ArrayList;

public final class SignatureRepository {
    public volatile SignatureInfo current;
    public ArrayList listeners;
    public Object lock;
    public Handler handler;
    public int version;

    /**
     * Off the main thread, it hands a c_2 runnable carrying the info and version to handler
     * instead of iterating here.
     */
    public final void notifyListeners(final SignatureInfo signatureInfo, final int version) {
        synchronized (lock) {
            ArrayList arrayList = listeners;
            if (arrayList != null) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    for (SignatureListener signatureListener : (ArrayList<SignatureListener>) arrayList) {
                        signatureListener.onLoginCheck(signatureInfo);
                    }
                } else {
                    handler.post(new androidx.browser.trusted.c_2(this, signatureInfo, version));
                }
                return;
            }
        }
    }

    /**
     * Synchronized on the repository object, not on lock, and UnauthorizedHandler takes that same
     * monitor. Example: at version 1, an update at version 0 is refused, while one at version 1 or
     * 2 replaces a current info that is not equal.
     */
    public final synchronized boolean update(SignatureInfo signatureInfo, int i) {
        if (signatureInfo == null) {
            return false;
        }
        if (i < this.version) {
            return false;
        }
        SignatureInfo signatureInfo2 = this.current;
        // Uses the SignatureInfo equality rule: the same uuid, or the same signature, token and
        // lifetime.
        if (signatureInfo2 == null || !signatureInfo2.equals(signatureInfo)) {
            this.current = signatureInfo;
            this.version = i;
            notifyListeners(signatureInfo, i);
            return true;
        }
        return false;
    }
}
