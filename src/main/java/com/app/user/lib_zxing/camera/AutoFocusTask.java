/*
 * Delay step of the autofocus loop: on a pool thread it waits two seconds, then asks
 * AutoFocusManager to focus again.
 */
package com.app.user.lib_zxing.camera;

import android.os.AsyncTask;

final class AutoFocusTask extends AsyncTask<Object, Object, Object> {
    final AutoFocusManager autoFocusManager;

    public AutoFocusTask(AutoFocusManager autoFocusMgr, int unused) {
        this(autoFocusMgr);
    }

    private AutoFocusTask(AutoFocusManager autoFocusMgr) {
        this.autoFocusManager = autoFocusMgr;
    }

    @Override
    public Object doInBackground(Object... voids) {
        try {
            Thread.sleep(2000L);
        } catch (InterruptedException ignored) {
        }
        autoFocusManager.startAutoFocus();
        return null;
    }
}
