/*
 * Holds the gold card state and its count-down timer, each guarded by its own lock and each with
 * its own listener list. The setters notify listeners only when the value really changes, and
 * notifyListener delivers every callback on the main thread. startCountdown posts the expiry
 * runnable and records expireTime. getTimerState also treats a passed expireTime as expired.
 */
package com.torrovex.video.chat.presenter.goldcard;

import android.os.Handler;
import android.os.Looper;

import com.app.common.run.MainThreadHandler;

import java.util.LinkedList;

public final class GoldCardData {
    public Handler mainHandler;
    public LinkedList<GoldCardListener> stateListeners;
    public Object stateLock;
    public int state;
    public LinkedList<GoldCardListener> timerListeners;
    public Object timerLock;
    public int timerState;
    public long expireTime;
    public Runnable timerRunnable;

    public final int getState() {
        synchronized (stateLock) {
            return state;
        }
    }

    public final int getTimerState() {
        int tmpState;
        synchronized (timerLock) {
            // Expiry is also checked lazily here: a running timer past expireTime reads as 0, but
            // no listener is told.
            if (timerState == 1 && System.currentTimeMillis() >= expireTime) {
                timerState = 0;
            }
            tmpState = timerState;
        }
        return tmpState;
    }

    public final void notifyListener(final GoldCardListener l) {
        // On the main thread the listener runs at once, still inside the caller's lock; on any
        // other thread it is posted to mainHandler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            l.onChanged(GoldCardData.this);
        } else {
            this.mainHandler.post(new Runnable() {
                public final void run() {
                    l.onChanged(GoldCardData.this);
                }
            });
        }
    }

    public final void setState(int state1) {
        synchronized (stateLock) {
            if (state != state1) {
                state = state1;
                for (GoldCardListener l : stateListeners) {
                    notifyListener(l);
                }
            }
        }
    }

    public final void setTimerState(int timerState1) {
        synchronized (timerLock) {
            if (timerState != timerState1) {
                timerState = timerState1;
                for (GoldCardListener l : timerListeners) {
                    notifyListener(l);
                }
            }
        }
    }

    public final void startCountdown(long timeLength, boolean enable) {
        if (!enable || timeLength <= 0) {
            setTimerState(0);
            return;
        }
        // Restarting a running timer cancels the pending runnable, so only the newest expiry
        // fires. setTimerState(1) then sees no change and notifies nobody, even though expireTime
        // has moved. Example: timeLength 30000 sets expireTime to now plus 30000 ms.
        if (timerState == 1) {
            MainThreadHandler.removeCallbacks(timerRunnable);
        }
        MainThreadHandler.postDelayed(timerRunnable, timeLength);
        expireTime = System.currentTimeMillis() + timeLength;
        setTimerState(1);
    }
}
