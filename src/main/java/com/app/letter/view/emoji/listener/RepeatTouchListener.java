/*
 * A Handler drives the repeat. A press clicks at once and schedules repeatRunnable after
 * initialDelay. Each run then reschedules itself 50 ms ahead before clicking again. currentView is
 * the shared state: it is set on press and cleared on release, cancel or outside. The runnable
 * stops as soon as it finds currentView null.
 */
package com.app.letter.view.emoji.listener;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

// Fires the click listener on press and then repeatedly while the view is held down.
public final class RepeatTouchListener implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    /**
     * The view being held, or null when idle; the runnable uses it both as the click target and as
     * the message token.
     */
    public View currentView;
    /**
     * A plain Handler binds to the looper of the thread that builds this listener, so construction
     * needs a thread with a Looper.
     */
    public final Handler handler = new Handler();
    public final long initialDelay;
    public final long repeatInterval;
    public final Runnable repeatRunnable;

    public RepeatTouchListener(long initialDelay, View.OnClickListener clickListener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A repeat that fires after release sees null here and stops without clicking or
                // rescheduling.
                View view = RepeatTouchListener.this.currentView;
                if (view != null) {
                    // Dropping this view's pending messages before queueing one more keeps repeats
                    // from piling up.
                    RepeatTouchListener.this.handler.removeCallbacksAndMessages(view);
                    // The next run time is taken before the click, so a slow click handler does
                    // not stretch the cadence. After the initial delay, a one-second hold gives
                    // about 20 extra clicks.
                    RepeatTouchListener.this.handler.postAtTime(this, RepeatTouchListener.this.currentView, SystemClock.uptimeMillis() + RepeatTouchListener.this.repeatInterval);
                    RepeatTouchListener.this.clickListener.onClick(RepeatTouchListener.this.currentView);
                }
            }
        };
        this.repeatRunnable = runnable;
        // A negative delay is rejected. Zero is allowed and makes the first repeat due right after
        // the press.
        if (initialDelay < 0L) {
            throw new IllegalArgumentException(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        this.initialDelay = initialDelay;
        // The repeat interval is fixed at 50 ms; only the initial delay is configurable.
        this.repeatInterval = 50L;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any repeat left over from an earlier press before scheduling the new one.
                this.handler.removeCallbacks(this.repeatRunnable);
                // With initialDelay 400, clicks land at 0 ms, then 400, 450, 500 and so on while
                // the view is held.
                this.handler.postAtTime(this.repeatRunnable, this.currentView, SystemClock.uptimeMillis() + this.initialDelay);
                this.currentView = v;
                v.setPressed(true);
                // Clicking immediately on press means a tap shorter than initialDelay still fires
                // once.
                this.clickListener.onClick(v);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // currentView is cleared after unpressing, so any repeat that still runs finds
                // null and stops.
                this.handler.removeCallbacksAndMessages(this.currentView);
                this.currentView.setPressed(false);
                this.currentView = null;
                return true;
            // Move events are not consumed and do not stop the repeat; only UP, CANCEL or OUTSIDE
            // end it.
            case MotionEvent.ACTION_MOVE:
            default:
                return false;
        }
    }
}
