package base.app.util.thread;

import android.os.Process;

/**
 * A named worker thread of the media processors. It runs its runnable at the thread priority that
 * was set before start (Process priorities, the default when none is set), and keeps the check
 * level and mode its owner gives it.
 */
public class NamedCheckThread extends Thread {

    private volatile int mThreadPriority = Process.THREAD_PRIORITY_DEFAULT;
    private volatile int mCheckLevel;
    private volatile int mMode;

    public NamedCheckThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    /** The Process priority the thread runs at; takes effect when it starts. */
    public void setThreadPriority(int priority) {
        mThreadPriority = priority;
    }

    public void setCheckLevel(int level) {
        mCheckLevel = level;
    }

    public int getCheckLevel() {
        return mCheckLevel;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    @Override
    public void run() {
        try {
            Process.setThreadPriority(mThreadPriority);
        } catch (RuntimeException e) {
            // A priority the system refuses leaves the thread at the one it has.
        }
        super.run();
    }
}
