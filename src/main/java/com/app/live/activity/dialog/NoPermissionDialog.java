/*
 * Full-screen dialog that fills the window over a transparent background, tints its container with
 * a caller-chosen color, and attaches click handlers to the close image and the OK text plus a
 * back-key handler. The caller sets backgroundColor and clickListener before the dialog is first
 * shown, because onCreate reads the color once and the back key reads the listener each time.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;

public final class NoPermissionDialog extends ManagedDialog implements DialogInterface.OnKeyListener {

    public static final int DEFAULT_VALUE = 0;

    public Context context;
    /**
     * Read only in onCreate, so changes after the first show have no effect; the default 0 is a
     * fully transparent ARGB color.
     */
    public int backgroundColor;
    public TextView okTextView;
    /**
     * May stay null; the back key then only dismisses.
     */
    public NoPermissionDialog$OnDialogClick clickListener;

    public NoPermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_no_permission);

        Window window = getWindow();

        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);

            layoutParams.x = DEFAULT_VALUE;
            layoutParams.y = DEFAULT_VALUE;

            // A transparent window background lets only the container's own color show around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        LinearLayout containerView = (LinearLayout) findViewById(R$id.ll_container);
        containerView.setBackgroundColor(backgroundColor);

        okTextView = (TextView) findViewById(R$id.ok_tv);

        ((BaseImageView) findViewById(R$id.img_close)).setOnClickListener(new NoPermissionDialog$1(this));

        okTextView.setOnClickListener(new NoPermissionDialog$2(this));

        this.setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Dismisses before notifying the listener, and returns true so the back key is consumed
        // here rather than by the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            NoPermissionDialog.this.dismiss();
            if (null != clickListener) {
                clickListener.onCancleClick();
            }
            return true;
        }
        return false;
    }


}
