/*
 * Holds the single ActivityWatcher whose initialized flag gates every static entry point.
 */
package com.lorbenix.lmdialogcomponent.watcher;

class ActivityWatcherHolder {

    private ActivityWatcherHolder() {
    }

    static final ActivityWatcher WATCHER = new ActivityWatcher();
}
