/*
 * Creates the one shared GoldCardData and fills it in the static block: both listener lists, a
 * main-looper handler, the two locks and the expiry runnable. All of this is done before
 * getInstance can return it.
 */
package com.torrovex.video.chat.presenter.goldcard;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

public class GoldCardData$Holder {
    private static final GoldCardData INSTANCE = new GoldCardData();

    static {
        INSTANCE.stateListeners = new LinkedList<>();
        INSTANCE.timerListeners = new LinkedList<>();
        INSTANCE.mainHandler = new Handler(Looper.getMainLooper());
        INSTANCE.stateLock = new Object();
        INSTANCE.timerLock = new Object();
        INSTANCE.timerRunnable = new Runnable() {
            public final void run() {
                // Expiry sets timerState to 0 directly, without timerLock or a change check, and
                // then notifies every timer listener.
                INSTANCE.timerState = 0;
                for (GoldCardListener l : INSTANCE.timerListeners) {
                    INSTANCE.notifyListener(l);
                }
            }
        };
        // A value of -1 marks a state as unset, so the first setState or setTimerState to any
        // other value notifies.
        INSTANCE.state = -1;
        INSTANCE.timerState = -1;
    }

    public static GoldCardData getInstance() {
        return INSTANCE;
    }
}
