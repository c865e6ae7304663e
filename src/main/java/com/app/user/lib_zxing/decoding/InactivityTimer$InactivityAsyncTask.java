package com.app.user.lib_zxing.decoding;

import android.os.AsyncTask;

/** Waits five minutes without a scan, then closes the scanner screen (the timer restarts it on each activity). */
final class InactivityTimer$InactivityAsyncTask extends AsyncTask<Object, Object, Object> {
    private static final long INACTIVITY_MS = 5 * 60 * 1000L;

    final InactivityTimer timer;
    final int kind;

    InactivityTimer$InactivityAsyncTask(InactivityTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Thread.sleep(INACTIVITY_MS);
            timer.activity.finish();
        } catch (InterruptedException e) {
            // cancelled: a scan or the charger reset the timer
        }
        return null;
    }
}
