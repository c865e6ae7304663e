/*
 * Runs tasks on one HandlerThread that is started lazily and stops itself when idle. schedule
 * locks the singleton, starts the thread if the field is null, then posts the task. Each post also
 * re-arms the delayed BackgroundQuitTask, which later quits the thread and nulls the field under
 * the same lock.
 */
package com.app.apollo.executor;

import android.os.Handler;
import android.os.HandlerThread;

import com.app.apollo.KeyDecoder;
import com.app.apollo.UpdateTask;

import java.util.concurrent.Executor;

public final class BackgroundThreadExecutor implements Executor {

    public Handler handler;

    public volatile HandlerThread thread;
    public BackgroundQuitTask quitTask;

    public static void schedule(UpdateTask task) {
        synchronized (BackgroundThreadExecutor$Holder.getInstance()) {
            if (BackgroundThreadExecutor$Holder.getInstance().thread == null) {
                BackgroundThreadExecutor$Holder.getInstance().startThread();
            }
            BackgroundThreadExecutor$Holder.getInstance().execute(task);
        }
    }

    /**
     * Must run before execute, because execute uses handler and quitTask with no null check;
     * schedule ensures this by testing thread while it holds the lock.
     */
    public final void startThread() {
        thread = new HandlerThread(KeyDecoder.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        thread.start();
        handler = new Handler(thread.getLooper());
        quitTask = new BackgroundQuitTask(this);
    }

    // Each new task pushes the thread shutdown back by ten seconds.
    @Override
    public final void execute(Runnable runnable) {
        handler.removeCallbacks(quitTask);
        handler.post(runnable);
        handler.postDelayed(quitTask, 10000);
    }
}
