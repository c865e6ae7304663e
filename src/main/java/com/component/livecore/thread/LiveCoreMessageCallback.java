/*
 * Receives each message that a mode-0 LiveCoreHandler handles, on that handler's looper thread.
 */
package com.component.livecore.thread;

import android.os.Message;

public interface LiveCoreMessageCallback {

    public void onLMLiveCoreThreadHandleMsg(Message msg);
}
