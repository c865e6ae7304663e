/*
 * Handles the buttons of the confirm dialog kept in the activity's securityHelper field. Either
 * button dismisses the dialog if it exists, and only OK also reports action code 2106.
 */
package com.app.letter.view.chat;

import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogSdkUtil$CommonConfirmDialogCallBack;
import com.app.util.ActionReporter;

class LetterChatAct$51 implements DialogSdkUtil$CommonConfirmDialogCallBack {
    final LetterChatAct chat;

    public LetterChatAct$51(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onCancelClick() {
        ManagedDialog dialog = this.chat.securityHelper;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onOKClick() {
        ManagedDialog dialog = this.chat.securityHelper;
        if (dialog != null) {
            dialog.dismiss();
        }

        ActionReporter.reportCode(2106);
    }
}
