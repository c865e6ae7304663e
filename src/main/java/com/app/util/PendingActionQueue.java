package com.app.util;

import android.os.Handler;

import java.util.ArrayList;

public final class PendingActionQueue {
    public ArrayList pendingActions;
    public boolean ready;
    public Handler handler;

    public final void post(Runnable runnable) {
        UIInitPendingAction$1 action = new UIInitPendingAction$1(this, runnable);
        this.handler.post(action);
    }
}
