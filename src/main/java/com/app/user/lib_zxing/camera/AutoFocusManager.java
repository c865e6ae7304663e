/*
 * Keeps the camera refocusing in a loop: each autofocus completion schedules an AutoFocusTask,
 * which waits and then starts the next autofocus. The loop runs only when a preference allows it
 * and the camera's current focus mode is one of the two in FOCUS_MODES. stop ends it by setting
 * stopped, cancelling any pending task and cancelling the camera's focus. All mutable state is
 * guarded by this object's monitor, shared by the camera callback and the background task.
 */
package com.app.user.lib_zxing.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

/**
 * 自动聚焦
 */
public final class AutoFocusManager implements Camera.AutoFocusCallback {
    public static final ArrayList FOCUS_MODES = new ArrayList(2);
    public final Camera camera;
    public final boolean autoFocusEnabled;
    public boolean stopped;
    public boolean focusing;
    public AsyncTask autoFocusTask;

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String afMode = camera.getParameters().getFocusMode();
        boolean on = sPrefs.getBoolean(StringDecryptor.decrypt("", ""), true);
        // The preference defaults to on when absent.
        autoFocusEnabled = on && FOCUS_MODES.contains(afMode);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // Focusing starts as soon as the manager is built; no separate start call is needed.
        startAutoFocus();
    }

    public synchronized void scheduleAutoFocus() {
        // At most one pending task at a time, and none once stopped.
        if (!stopped && autoFocusTask == null) {
            AsyncTask<Object, Object, Object> newTask = new AutoFocusTask(this, 0);
            try {
                newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
                autoFocusTask = newTask;
            } catch (RejectedExecutionException ree) {
                StringDecryptor.decrypt("", "");
            }
        }
    }

    public synchronized void startAutoFocus() {
        if (autoFocusEnabled) {
            // Clearing the reference frees the slot so the next completion can schedule a new
            // task.
            autoFocusTask = null;
            if (!stopped && !focusing) {
                try {
                    camera.autoFocus(this);
                    focusing = true;
                } catch (RuntimeException re) {
                    StringDecryptor.decrypt("", "");
                    scheduleAutoFocus();
                }
            }
        }
    }

    public void stop() {
        synchronized (this) {
            stopped = true;
            if (autoFocusEnabled) {
                synchronized (this) {
                    // An already finished task is not cancelled, but the reference is cleared
                    // either way.
                    if (autoFocusTask != null) {
                        if (autoFocusTask.getStatus() != AsyncTask.Status.FINISHED) {
                            autoFocusTask.cancel(true);
                        }
                        autoFocusTask = null;
                    }
                }
                try {
                    camera.cancelAutoFocus();
                } catch (RuntimeException re) {
                    StringDecryptor.decrypt("", "");
                }
            }
        }
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) {
        // Success and failure are treated alike: either way the next round is scheduled.
        focusing = false;
        scheduleAutoFocus();
    }

    static {
        FOCUS_MODES.add(StringDecryptor.decrypt("", ""));
        FOCUS_MODES.add(StringDecryptor.decrypt("", ""));
    }
}
