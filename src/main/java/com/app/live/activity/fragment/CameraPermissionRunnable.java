/*
 * Shows a non-cancelable alert saying the camera permission is needed, and ShortVidFra posts it to
 * its main handler when the recorder config cannot be built or onSizeChanged gets height 12. The
 * dialog is kept in the owner's confirmDialog field so the fragment can dismiss it in
 * onDestroyView. The OK button and the first Back press each dismiss it, clear that field and send
 * message 3 to the owner's handler, which is the same message the close button sends. The dismiss
 * listener also clears the field, so the field never keeps a dialog that has already closed.
 */
package com.app.live.activity.fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;

import com.app.live.uicommon.R;
import com.app.security.util.MyAlertDialog$Builder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CameraPermissionRunnable implements Runnable {

    final ShortVidFra owner;

    public CameraPermissionRunnable(ShortVidFra owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Nothing is shown once the host activity is gone or finishing.
        if (owner.activity != null && !owner.activity.isFinishing()) {
            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(owner.activity);
            builder.setMessage(R.string.camera_permission);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (owner.confirmDialog != null) {
                        owner.confirmDialog.dismiss();
                        owner.confirmDialog = null;
                    }
                    Handler handler = owner.getHandler();
                    if (handler != null) {
                        handler.sendEmptyMessage(3);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
            // Touches outside the dialog do not close it, so the user has to leave through OK or
            // Back.
            builder.showIsOutsideCancelable(false);
            owner.confirmDialog = builder.create();
            owner.confirmDialog.show();
            // The listener is attached after show(), and from then on any dismissal clears the
            // owner's field.
            owner.confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    owner.confirmDialog = null;
                }
            });
            owner.confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                        if (owner.confirmDialog != null) {
                            owner.confirmDialog.dismiss();
                            owner.confirmDialog = null;
                        }
                        Handler handler = owner.getHandler();
                        if (handler != null) {
                            handler.sendEmptyMessage(3);
                        }
                        // Returning false leaves the key event to the dialog's default handling,
                        // even after it has been dismissed here.
                        return false;
                    }
                    return false;
                }
            });
        }
    }
}
