package com.app.security.util;

import android.os.Message;
import android.view.View;

/**
 * The clicks of an AlertController's buttons: the clicked button's stored message (a copy, as the queue recycles what it
 * sends) goes to its listener, then the dialog is closed through the controller's handler (what 1).
 */
final class ButtonClickListener implements View.OnClickListener {
    final AlertController controller;

    ButtonClickListener(AlertController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        Message message = null;
        if (v == controller.positiveButton && controller.positiveButtonMessage != null) {
            message = Message.obtain(controller.positiveButtonMessage);
        } else if (v == controller.negativeButton && controller.negativeButtonMessage != null) {
            message = Message.obtain(controller.negativeButtonMessage);
        } else if (v == controller.neutralButton && controller.neutralButtonMessage != null) {
            message = Message.obtain(controller.neutralButtonMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        controller.buttonHandler.obtainMessage(1, controller.dialog).sendToTarget();
    }
}
