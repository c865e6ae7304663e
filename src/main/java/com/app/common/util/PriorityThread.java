package com.app.common.util;

import android.os.Process;
import android.text.TextUtils;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;

public class PriorityThread extends Thread {
    /**
     * Default priority level for threads
     */
    public static final int THREAD_PRIORITY_DEFAULT = Process.THREAD_PRIORITY_DEFAULT;

    /**
     * Standard priority level for threads running in the background
     */
    public static final int THREAD_PRIORITY_BACKGROUND = Process.THREAD_PRIORITY_BACKGROUND;

    /**
     * The TAG
     */
    private static final String TAG = StringCodec.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * The caller info
     */
    private String mCallerInfo;

    /**
     * The thread priority
     */
    private int mThreadPriority = THREAD_PRIORITY_BACKGROUND;

    /**
     * The constructor, always throws because a thread name is required
     */
    public PriorityThread() {
        throw new RuntimeException(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    /**
     * The constructor
     *
     * @param name The thread name
     */
    public PriorityThread(String name) {
        super(name);
        if (TextUtils.isEmpty(name)) {
            throw new RuntimeException(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * The constructor
     *
     * @param runnable The Runnable object
     * @param name     The thread name
     */
    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
        if (TextUtils.isEmpty(name)) {
            throw new RuntimeException(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * The constructor
     *
     * @param group    The thread group
     * @param runnable The Runnable object
     * @param name     The thread name
     */
    public PriorityThread(ThreadGroup group, Runnable runnable, String name) {
        super(group, runnable, name, 0);
        if (TextUtils.isEmpty(name)) {
            throw new RuntimeException(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void run() {
        StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        getName();

        StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (mThreadPriority != THREAD_PRIORITY_DEFAULT) {
            Process.setThreadPriority(mThreadPriority);
        }

        super.run();
    }

    /**
     * Configure the thread priority
     *
     * @param threadPriority The thread priority, it should be
     *                       {@link #THREAD_PRIORITY_DEFAULT}
     *                       or {@link #THREAD_PRIORITY_BACKGROUND}, otherwise, returns null
     * @return The Thread object, and return null if the priority is invalid
     */
    public Thread setThreadPriority(int threadPriority) {
        if (threadPriority == THREAD_PRIORITY_DEFAULT ||
                threadPriority == THREAD_PRIORITY_BACKGROUND) {
            mThreadPriority = threadPriority;
            return this;
        }
        return null;
    }
}
