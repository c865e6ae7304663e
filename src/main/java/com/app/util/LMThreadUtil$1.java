/*
 * Registers the given idle handler on the message queue of the thread that runs it, so that thread
 * must have a Looper.
 */
package com.app.util;

import android.os.Looper;
import android.os.MessageQueue;

class LMThreadUtil$1 implements Runnable {
    final MessageQueue.IdleHandler idleHandler;
    
    public LMThreadUtil$1(MessageQueue.IdleHandler idleHandler) {
        this.idleHandler = idleHandler;
    }

    @Override
    public void run() {
        Looper.myQueue().addIdleHandler(idleHandler);
    }
}
