/*
 * Shared click listener that closes one of two dialogs, chosen by the action tag: 0 closes an
 * AiAssistantTipsDialog and any other value closes a GiftHistoryDialog. Both paths record the
 * click with the analytics helper.
 */
package com.torrovex.video.chat.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final DialogInterface dialog;

    public DialogDismissListener(DialogInterface dialogInterface, int i) {
        this.action = i;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        // The stored dialog must match the tag, since each branch casts it. For example, tag 0
        // with a GiftHistoryDialog throws ClassCastException.
        switch (this.action) {
            case 0:
                AiAssistantTipsDialog.dismissFromClick((AiAssistantTipsDialog) this.dialog, view);
                return;
            default:
                LMDialogFragmentProxy giftHistoryDialog = (GiftHistoryDialog) this.dialog;
                giftHistoryDialog.getClass();
                StringDecoder.decode(KeyedValueHelpers.resolveField("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                giftHistoryDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
