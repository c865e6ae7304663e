/*
 * Click handler that calls onAccept on the listener if one is given, reports 1907 through
 * EventReporter, then dismisses the dialog. TipListener declares no methods, so a non-null
 * listener must be a PrivacyTipHandler or the cast throws ClassCastException.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.torrovex.video.chat.util.EventReporter;
import base.app.main.privacy.PrivacyTipHandler;

public final class DialogSdkUtil$28 implements View.OnClickListener {
    public final DialogSdkUtil.TipListener val$listener;
    public final Dialog val$dialog;

    public DialogSdkUtil$28(DialogSdkUtil.TipListener tipListener, Dialog dialog) {
        this.val$listener = tipListener;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.val$listener != null) {
            ((PrivacyTipHandler) this.val$listener).onAccept();
        }
        EventReporter.report(1907);
        this.val$dialog.dismiss();
    }
}
