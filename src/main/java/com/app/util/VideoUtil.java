/*
 * Keeps a single process-wide registration of a string key and a weakly held CommandListener,
 * reached through the lazily created singleton from getInstance. register replaces any current
 * registration and unregister clears it only for the matching key, both under the write lock, so
 * an older owner cannot remove a newer registration.
 */
package com.app.util;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class VideoUtil {
    public static final Object instanceLock;
    public static VideoUtil instance;
    public String currentKey;
    /**
     * Held weakly, so the registrant must keep its own strong reference or the listener can be
     * collected.
     */
    public WeakReference<CommandListener> listener;
    public ReentrantReadWriteLock lock;

    static {
        Object obj = new Object();
        instanceLock = obj;
        instance = null;
    }

    public static VideoUtil getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
               instance = new VideoUtil();
            }
            return instance;
        }
    }

    public VideoUtil() {
        this.lock = new ReentrantReadWriteLock();
    }

    public void register(String str, String str2, boolean z, CommandListener commandListener) {
        // Both strings must be non-empty or the call does nothing; a new registration overwrites
        // the previous key and listener.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            this.lock.writeLock().lock();
            this.currentKey = str;
            this.listener = new WeakReference<>(commandListener);
            this.lock.writeLock().unlock();
        }
    }

    public void unregister(String str) {
        if (str != null) {
            this.lock.writeLock().lock();
            // A different or stale key leaves the current registration in place.
            if (this.currentKey != null && this.currentKey.equals(str)) {
                this.currentKey = null;
                if (this.listener != null) {
                    this.listener.clear();
                    this.listener = null;
                }
            }
            this.lock.writeLock().unlock();
        }
    }

    public interface CommandListener {
        /**
         * The receiver runs the given Command and reports the outcome through the supplied
         * ResultCallback.
         */
        void onCommand(Command command, ResultCallback resultCallback);

        interface ResultCallback {
            void onResult(boolean success, Object result);
        }
    }

    public enum Command {
        CMD_SCREENSHOT
    }
}
