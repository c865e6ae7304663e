package com.torrovex.video.chat.activity;

import android.content.Context;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$string;
import com.app.security.util.AlertDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The host's confirm before a running PK is ended from the room (ChatFraUplive.pkEndHelper; the ranked PK entry
 * while the PK or its punishment runs): the yes/no alert the PK info dialog shows for a surrender
 * (PKNoScreenInfoDialog$1), whose yes runs the caller's end step.
 */
public final class PkEndHelper {
    public final Context context;
    public AlertDialog alertDialog;

    public PkEndHelper(Context context) {
        this.context = context;
    }

    /**
     * Asks the host before onConfirm ends the PK: withTitle adds the end dialog's title, surrender asks with the
     * surrender text (else the PK end text, as H2HBountyQuitDialog chooses between them), cancelable lets the back key
     * close it; skipConfirm ends at once.
     */
    public void confirmEndPk(boolean withTitle, boolean surrender, boolean cancelable, boolean skipConfirm,
            Runnable onConfirm) {
        if (skipConfirm) {
            onConfirm.run();
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ConstantStrings.alertDialogStyle);
        if (withTitle) {
            builder.setTitle(R$string.rendabex_end_dialog_title);
        }
        builder.setMessage(ResourceManager.getInstance()
                .getString(surrender ? R$string.pk_end_surrend : R$string.rendabex_end_dialog));
        builder.setPositiveButton(R$string.yes, (dialog, which) -> {
            onConfirm.run();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton(R$string.no, SensorsDataAutoTrackHelper::trackDialog);
        builder.setCancelable(cancelable);
        alertDialog = builder.build();
        alertDialog.show();
    }
}
