package com.app.androidinvoker;

import android.os.Message;

/**
 * Observes the messages a Looper dispatches: messageDispatchStarting is called before a message
 * runs and returns a token, which is handed back to messageDispatched when it has run, or to
 * dispatchingThrewException when it threw.
 */
public interface APPLooperObserver {

    Object messageDispatchStarting();

    void messageDispatched(Object token, Message msg);

    void dispatchingThrewException(Object token, Message msg, Exception exception);
}
