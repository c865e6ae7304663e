package com.app.security.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Limits a shown AlertDialog2 to the height the message carries (arg1, 60% of the screen; obj is the dialog's window):
 * a taller window is cut to it.
 */
final class ShowHeightHandler extends Handler {
    final AlertController controller;

    ShowHeightHandler(AlertController controller) {
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof Window)) {
            return;
        }
        Window window = (Window) msg.obj;
        View decor = window.getDecorView();
        if (decor.getHeight() > msg.arg1) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = msg.arg1;
            window.setAttributes(params);
        }
    }
}
