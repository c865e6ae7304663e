/*
 * Lazily creates a shared InstanceHolder on the first synchronized getInstance call and returns
 * that object afterward.
 */
package com.app.util;

public final class InstanceHolder {
    public static InstanceHolder instance;

    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }
}
