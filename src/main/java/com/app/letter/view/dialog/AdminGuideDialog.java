package com.app.letter.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import shared.core.ui.dialog.BonusDialog;

import com.app.livesdk.R;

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

    /**
     * Shows the guide (dialog_admin_guide): the super admin's title and text when enabled, else the admin's; the room
     * that shows it hears its closing on dialog.
     */
    public void show() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_admin_guide, null);
        titleView = (TextView) contentView.findViewById(R.id.txt_admin_guide_title);
        messageView = (TextView) contentView.findViewById(R.id.txt_admin_guide_des);
        titleView.setText(enabled ? R.string.admin_guide_super_admin : R.string.admin_guide_admin);
        messageView.setText(enabled ? R.string.admin_guide_super_admin_des : R.string.admin_guide_admin_des);
        contentView.setOnClickListener(this);
        dialog = new BonusDialog.BonusDialogBuilder(context, R.style.hostBonusDialog).setContentView(contentView, true).build();
        dialog.show();
    }

    /** A tap on the guide closes it. */
    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
