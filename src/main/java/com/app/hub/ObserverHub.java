/*
 * Keeps one app-wide listener list in a static field of a nested class.
 */
package com.app.hub;

import listeners.ListenerList;

public final class ObserverHub {
    /** The app's foreground/background observers. */
    public static final class ObserverRegistry {
        public static final ListenerList listeners = new ListenerList();
    }
}
