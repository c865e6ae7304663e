/*
 * Small dialog pinned to the top-right corner that posts a delayed task five seconds after
 * creation and drops all pending handler work when dismissed. onCreate sets a click listener on
 * the root layout, binds the container, icon and text views, and places a wrap-content window
 * offset 25 dp from the right and 50 dp from the top. It then posts the task on a new Handler,
 * which dismiss clears.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.util.DisplayUtils;
import com.app.security.util.ManagedDialog;
import com.cmcm.live.R;

public final class TopRightAutoDismissDialog extends ManagedDialog {
    static {
        NO_FLAGS = 0;
    }

    public Handler handler;
    public View rootContainer;
    public View serviceIcon;    // 图标
    public View serviceText;
    public static final int NO_FLAGS;

    
    public TopRightAutoDismissDialog(final Context context, final int theme) {
        super(context, theme);
    }

    
    /**
     * Passing null removes every pending callback and message, so the delayed task cannot run
     * after dismissal. The handler is still null when dismiss comes before onCreate.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        // 当dismiss的时候，removeCallbacksAndMessages(null)
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.findViewById(R.id.layout_root).setOnClickListener(new LoginFailedDialog$1(this));
        
        this.rootContainer = this.findViewById(R.id.rl_container);
        this.serviceText = this.findViewById(R.id.service_tv);
        this.serviceIcon = this.findViewById(R.id.service_icon);
        final Window window = this.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // With RIGHT gravity, x is measured inward from the right edge rather than from the
            // left.
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            attributes.x = DisplayUtils.dipToPxRounded(25.0f);
            attributes.y = DisplayUtils.dipToPxRounded(50.0f);
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // The no-argument Handler binds to the looper of the thread running onCreate, which for a
        // dialog is the UI thread.
        this.handler = new Handler();
        // The delay is 5000 ms, counted from onCreate rather than from when the dialog becomes
        // visible.
        this.handler.postDelayed(new LoginFailedDialog$2(this), 5000L);
    }
}
