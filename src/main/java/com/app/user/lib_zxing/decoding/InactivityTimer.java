/*
 * Keeps one background inactivity task for an activity. restartTimer cancels the current task and
 * starts a new one on the shared AsyncTask thread pool. shutdown cancels the task and unregisters
 * the power-status receiver if it was registered. All three methods are synchronized, so only one
 * thread at a time swaps or clears the task field.
 */
package com.app.user.lib_zxing.decoding;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.app.live.StringDecryptor;

import java.util.concurrent.RejectedExecutionException;

public final class InactivityTimer {
    public static final int DELAY = 0;
    
    public final BroadcastReceiver powerStatusReceiver;
    
    public AsyncTask inactivityTask;
    
    public final Activity activity;
    
    public boolean registered;
    
    public InactivityTimer(FragmentActivity paramActivity) {
        this.activity = paramActivity;
        this.powerStatusReceiver = new InactivityTimer$PowerStatusReceiver(this, 0);
        this.registered = false;
        // The timer starts as soon as the object is built.
        restartTimer();
    }
    
    public final synchronized void cancelTask() {
        AsyncTask task = this.inactivityTask;
        if (task != null) {
            // cancel(true) lets a running task be interrupted. Clearing the field makes a second
            // cancel a no-op.
            task.cancel(true);
            this.inactivityTask = null;
        } 
    }
    
    public final synchronized void restartTimer() {
        cancelTask();
        AsyncTask task = this.inactivityTask = new InactivityTimer$InactivityAsyncTask(this, 0);
        try {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
        } catch (RejectedExecutionException rejectedExecutionException) {
            StringDecryptor.decrypt("", "");
        } 
    }
    
    public final synchronized void shutdown() {
        cancelTask();
        if (this.registered) {
            this.activity.unregisterReceiver(this.powerStatusReceiver);
            this.registered = false;
        } else {
            StringDecryptor.decrypt("", "");
        } 
    }
}
