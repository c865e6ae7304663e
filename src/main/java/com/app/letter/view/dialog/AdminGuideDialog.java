package com.app.letter.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import shared.core.ui.dialog.BonusDialog;

/**
 * 管理员引导弹窗
 */
public class AdminGuideDialog implements View.OnClickListener {
    public Context context;
    public BonusDialog dialog;
    public TextView titleView;
    public TextView messageView;
    public boolean enabled;
    public Callback callback;

    /**
     * Only stores the arguments, with canSend kept as enabled; no dialog or view is built here, so
     * dialog, titleView and messageView stay null.
     */
    public AdminGuideDialog(final Context context, boolean canSend, Callback callback) {
        this.context = context;
        this.enabled = canSend;
        this.callback = callback;
    }

    public interface Callback {
    }

    @Override
    public void onClick(View view) {
    }
}
