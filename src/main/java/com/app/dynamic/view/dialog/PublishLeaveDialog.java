/*
 * Builds a centered confirmation dialog with no title, shown when leaving the publish screen, and
 * reports the choice through a ResultCallback. createDialog returns null for a null context.
 * Otherwise it sets up the window and both buttons and returns the dialog without showing it.
 */
package com.app.dynamic.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$style;
import com.app.security.util.ManagedDialog;

public final class PublishLeaveDialog extends ManagedDialog {

    public static PublishLeaveDialog createDialog(Context context, ResultCallback callback) {
        if (context == null) {
            return null;
        }
        PublishLeaveDialog dialog = new PublishLeaveDialog(context, R$style.TransparentBgDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R$layout.dialog_dynamic_publish_leave);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is centered with zero offsets and sized to wrap its layout.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        View btn_ok = dialog.findViewById(R$id.ok_tv);
        View btn_cancel = dialog.findViewById(R$id.cancel_tv);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reports result code 1 with null data and does not dismiss the dialog
                // itself. With a null callback the button does nothing.
                if (callback != null) {
                    callback.onResult(1, null);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the dialog and never calls the callback.
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public PublishLeaveDialog(Context context, int style) {
        super(context, style);
    }
}
