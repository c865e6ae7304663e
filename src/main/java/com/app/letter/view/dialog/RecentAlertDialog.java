/*
 * Asks whether to remove one fixed session entry from LetterManager's session cache and answers
 * either choice with a short toast. Close and cancel only dismiss. OK removes the entry, notifies
 * the session listener and records the hide time, but only when the entry was present.
 */
package com.app.letter.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import base.app.im.manager.LetterManager;
import base.app.im.view.session.SessionItem;
import base.app.live.config.LiveConfig;
import com.app.util.ActionReporter;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import com.app.common.util.ToastUtils;

import com.app.livesdk.R;

public class RecentAlertDialog extends Dialog implements View.OnClickListener {

    public RecentAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close and cancel behave the same: the dialog closes and the cancel toast shows.
        if (id == R.id.btn_close || id == R.id.cancel_btn) {
            this.dismiss();
            ToastUtils.show(AppContextHolder.context.getApplicationContext(), R.string.im_recent_hide_cancel_toast, 0);
        } else if (id == R.id.ok_btn) {
            ActionReporter.reportCode(1407);
            LetterManager manager = LetterManager.getInstance();
            // The entry is looked up by the fixed pair (-6, "-4"). A null result skips the
            // removal, the listener call and the timestamp, but the dialog still closes with the
            // OK toast.
            SessionItem item = manager.sessionCache.get(-6, "-4");
            if (item != null) {
                manager.sessionCache.remove(item);
                LetterManager.SessionListener sessionListener = manager.sessionListener;
                if (sessionListener != null) {
                    sessionListener.onSessionChanged();
                }
                // Records the moment of hiding through LiveConfig, using the current time in
                // milliseconds.
                LiveConfig.getInstance().setRecentHideTime(System.currentTimeMillis());
            }
            dismiss();
            ToastUtils.show(AppContextHolder.context.getApplicationContext(), R.string.im_recent_hide_ok_toast, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_alert);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Forces left-to-right layout so the buttons keep their places in right-to-left
            // locales.
            decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            window.setLayout(DimenUtils.dp2px(303f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);
    }
}
