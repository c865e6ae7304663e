/*
 * Keeps a list of observer objects that subclasses can read through the protected mObservers
 * field. Registration rejects null and already-registered observers by logging an
 * IllegalStateException under TAG and returning, so those cases are not thrown to the caller.
 * Adding, removing and clearing all lock on the list itself. isRegistered and the duplicate check
 * in registerObserver scan the list without that lock.
 */
package com.app.observable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import app.log2.DebugLog;

import java.util.ArrayList;

public abstract class ObserverRegistry {

    public static final String TAG;
    protected final ArrayList<Object> mObservers;
    static {
        TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    {
        mObservers = new ArrayList<>();
    }

    public ObserverRegistry() {
    }

    /**
     * Compares by reference (==), so an equal but distinct object counts as not registered. An
     * empty list gives false.
     */
    public boolean isRegistered(Object observer) {
        int size = mObservers.size();
        for (int i = 0; i < size; i++) {
            Object object = mObservers.get(i);
            if (object == observer) {
                return true;
            }
        }
        return false;
    }

    public void registerObserver(Object observer) {
        if (observer == null) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(observer);
            String message = KeyedValueHelpers.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
            DebugLog.logException(new IllegalStateException(message), TAG);
            return;
        }
        // This duplicate check runs before the lock is taken, and a duplicate found here is only
        // logged and ignored.
        if (isRegistered(observer)) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(observer);
            String message = KeyedValueHelpers.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
            DebugLog.logException(new IllegalStateException(message), TAG);
            return;
        }
        synchronized (mObservers) {
            // This second check, made under the lock, uses equals() and throws. An object that is
            // equal to a registered observer but is not the same instance passes the identity
            // check above and fails here.
            if (mObservers.contains(observer)) {
                throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + observer + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            mObservers.add(observer);
        }
    }

    public void unregisterAll() {
        synchronized (mObservers) {
            mObservers.clear();
        }
    }

    /**
     * Removes the first element equal to the observer. An observer that is not in the list is only
     * logged.
     */
    public void unregisterObserver(Object observer) {
        // No return follows the log, so the lookup below still runs for null. It ends in the
        // not-found log unless the list holds a null.
        if (observer == null) {
            DebugLog.logException(new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), TAG);
        }
        synchronized (mObservers) {
            int index = mObservers.indexOf(observer);
            if (index == -1) {
                DebugLog.logException(new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + observer + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), TAG);
            } else {
                mObservers.remove(index);
            }
        }
    }
}
