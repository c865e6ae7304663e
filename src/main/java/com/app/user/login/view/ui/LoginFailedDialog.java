/*
 * Shows a small login-failure dialog pinned near the top-right corner of the window that closes
 * itself after a delay. onCreate looks up the views, positions the window and schedules the close
 * on a Handler. dismiss clears that Handler, so nothing it queued runs after an earlier manual
 * close.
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

import androidx.annotation.NonNull;

import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.cmcm.live.R;

public class LoginFailedDialog extends BaseDialog {

    /**
     * Created in onCreate on the calling thread's Looper and null until then, which dismiss
     * tolerates.
     */
    public Handler handler;
    public View containerView;
    public View serviceView;

    public LoginFailedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The dialog must not be null; valid while its context (activity) is alive.
     */
    public static boolean isDialogValid(LoginFailedDialog dialog) {
        return dialog.isContextAvailable();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null){
            // Passing null removes every pending callback and message, including the scheduled
            // auto-close, so it cannot run against a dismissed dialog.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.layout_root).setOnClickListener(new LoginFailedDialog$1(this));
        containerView = findViewById(R.id.rl_container);
        serviceView = findViewById(R.id.service_tv);
        View serviceIconView = findViewById(R.id.service_icon);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // With TOP|RIGHT gravity, lp.x is measured in from the right edge and lp.y down from
            // the top, here 25dp and 50dp.
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            lp.x = DimenUtils.dp2px(25.0F);
            lp.y = DimenUtils.dp2px(50.0F);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        handler = new Handler();
        // closes the dialog automatically after five seconds
        handler.postDelayed( new LoginFailedDialog$2(this), 5000);
    }

}
