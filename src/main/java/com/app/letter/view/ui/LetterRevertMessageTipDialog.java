/*
 * Vertically centered tip dialog built with cancelable set to false, unlike ReSendMsgDialog. Its
 * two views, the acknowledge text and the close icon, each get a
 * LetterRevertMessageTipClickListener holding this dialog and an index, 0 or 1, so one listener
 * class serves both buttons.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.app.ConstantStrings;
import com.app.chatview.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class LetterRevertMessageTipDialog extends LMDialogFragmentProxy {

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder(context);
        builder.setContentView(R.layout.dialog_letter_revert_message_tip_layout)
                .setIdentifyId(ConstantStrings.LETTER_REVERT_MESSAGE_TIP_DIALOG_ID)
                .setGravity(Gravity.START | Gravity.END | Gravity.CENTER_VERTICAL)
                .setCancelable(false);
        return builder.build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Wiring happens in onRestore, after the content view exists, so findDialogView can find
        // both ids.
        findDialogView(R.id.tv_know).setOnClickListener(new LetterRevertMessageTipClickListener(this, 0));
        findDialogView(R.id.iv_close).setOnClickListener(new LetterRevertMessageTipClickListener(this, 1));
    }

}
