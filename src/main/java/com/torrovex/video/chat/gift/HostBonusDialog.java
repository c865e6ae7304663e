/*
 * Shows a host bonus popup through the LMDialog builder and passes its dismissal on to a listener.
 * Callers fill the public fields, at least context and listener, before calling show(). show()
 * builds the dialog with the host_bonus_layout content and three listener objects that each
 * receive this instance, then displays it. The view fields, handler and namedList are public and
 * are not set anywhere in this class.
 */
package com.torrovex.video.chat.gift;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.webview.LiveWebView;
import com.app.livesdk.R$layout;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.bonus.BonusNamedMessages$BonusNamedList;

public final class HostBonusDialog  implements DialogInterface.OnDismissListener {
    public Context context;

    public View contentView;
    public LiveWebView webView;
    public View closeView;
    public BaseImageView avatarView;
    public TextView subtitleView;
    public LMTextView titleView;
    public LMTextView rankView;

    public Showable dialog;
    public HostBonusDialog$HostBonusInterface listener;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        // The listener is called without a null check, so it must be set before any dismiss
        // reaches this method.
        this.listener.onDialogDismiss();

    }

    public Handler handler;

    public BonusNamedMessages$BonusNamedList namedList;

    public final void show() {
        // Each call builds a new dialog and replaces the stored one; the builder gets a fully
        // transparent background alpha and gesture mode 2.
        dialog = new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.HOST_BONUS_DIALOG_ID)
                .setContentView(R$layout.host_bonus_layout)
                .setBackgroundAlpha(0.0f)
                .setGestureMode(2)
                .setOnCreateListener(new HostBonusDialog$3(this))
                .setOnDismissListener(new HostBonusDialog$2(this))
                .setOnShowListener(new HostBonusDialog$1(this)).build();
        dialog.show();
    }
}
