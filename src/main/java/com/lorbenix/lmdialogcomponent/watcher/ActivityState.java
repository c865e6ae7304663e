package com.lorbenix.lmdialogcomponent.watcher;

/**
 * Where a watched activity is in its life, in order: beyond CREATED it is in the foreground.
 */
public enum ActivityState {
    DESTROYED,
    CREATED,
    STARTED,
    RESUMED
}
