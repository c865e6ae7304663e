/*
 * Base Runnable that carries an optional wrapped Message, a remove-handler flag and bookkeeping
 * values (id, arg1, name) for subclasses that supply run(). When the global mEnableStackTraces
 * flag is set at construction time, it records a StackTraceSnapshot of the code that created it.
 */
package com.component.monitor;

import android.os.Message;

public abstract class MessageRunnable implements Runnable {
    /**
     * Read only in the constructors, so changing it affects instances created afterwards, not
     * existing ones.
     */
    public static volatile boolean mEnableStackTraces = false;
    private final StackTraceSnapshot mInitializerStackTraces;

    private long mId;
    private long mArg1;
    private String mName;
    private final Message mRealMessage;
    private final boolean mDispatchRemoveHandler;

    public MessageRunnable() {
        mRealMessage = null;
        mDispatchRemoveHandler = false;
        if (MessageRunnable.mEnableStackTraces) {
            mInitializerStackTraces = new StackTraceSnapshot(0);
        } else {
            mInitializerStackTraces = null;
        }
    }

    /**
     * The snapshot is taken inside the constructor, so its first kept frame is the caller of the
     * constructor chain rather than this class.
     */
    public MessageRunnable(Message msg, boolean dispatchRemoveHandler) {
        mRealMessage = msg;
        mDispatchRemoveHandler = dispatchRemoveHandler;
        if (MessageRunnable.mEnableStackTraces) {
            mInitializerStackTraces = new StackTraceSnapshot(0);
        } else {
            mInitializerStackTraces = null;
        }
    }

    public long getArg1() {
        return mArg1;
    }

    public long getId() {
        return mId;
    }

    public StackTraceSnapshot getInitializerStackTraces() {
        return mInitializerStackTraces;
    }

    public String getName() {
        return mName;
    }

    public Message getRealMessage() {
        return mRealMessage;
    }

    public boolean isDispatchRemoveHandler() {
        return mDispatchRemoveHandler;
    }

    public void setArg1(long arg1) {
        mArg1 = arg1;
    }
}
