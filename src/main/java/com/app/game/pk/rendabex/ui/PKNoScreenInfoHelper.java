package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.view.View;

import com.app.livesdk.R$layout;
import com.app.security.util.AlertDialog;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;

/**
 * The dialog a PK anchor sees while the opponent's picture is not on screen: the opponent's avatar, name,
 * gender, user and anchor level (fetched when the dialog is created), a title that animates while waiting,
 * and buttons to end the PK (after a confirmation) or start it again. Its listeners and handler are the
 * PKNoScreenInfoDialog$N classes beside it; the callback is told of each choice and of the dismissal.
 */
public class PKNoScreenInfoHelper {

    public final Context context;
    /** The opponent whose account info is shown. */
    public final String userId;
    /** The opponent's name and avatar url. */
    public final String content;
    public final String subtitle;
    public PKNoScreenInfoDialog$IDialogCallBack callback;
    public final PKNoScreenInfoDialog$8 handler;

    public LMDialog dialog;
    public AlertDialog alertDialog;

    public LMTextView titleView;
    public LMCommonImageView avatarView;
    public View contentView;
    public View footerView;
    public BaseImageView userAvatar;
    public LMTextView userNameView;
    public View actionPanel;
    public BaseImageView peerAvatar;
    public LMTextView peerNameView;
    public View hintPanel;
    public LMTextView hintView;
    public View closePanel;
    public View buttonPanel;

    public PKNoScreenInfoHelper(Context context, String userId, String name, String avatarUrl,
                                PKNoScreenInfoDialog$IDialogCallBack callback) {
        this.context = context;
        this.userId = userId;
        this.content = name;
        this.subtitle = avatarUrl;
        this.callback = callback;
        this.handler = new PKNoScreenInfoDialog$8(this);
    }

    public final void show() {
        if (dialog != null && dialog.isShow()) {
            return;
        }
        dialog = new LMDialog.Builder<>(context)
                .setContentView(R$layout.pk_no_screen_info_dialog)
                .setOnCreateListener(new PKNoScreenInfoDialog$12(this))
                .setOnCancelListener(new PKNoScreenInfoDialog$9(this))
                .setOnDismissListener(new PKNoScreenInfoDialog$10(this))
                .setOnTerminalListener(new PKNoScreenInfoDialog$11(this))
                .build();
        dialog.show();
    }

    public final void dismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
