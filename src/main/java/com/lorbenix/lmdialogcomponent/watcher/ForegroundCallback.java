/*
 * Listener told when the app moves from background to foreground and back.
 */
package com.lorbenix.lmdialogcomponent.watcher;

public interface ForegroundCallback {

    void onForeground();

    void onBackground();
}
