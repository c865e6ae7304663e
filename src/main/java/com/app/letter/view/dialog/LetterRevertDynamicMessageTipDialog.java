/*
 * Tip dialog fragment whose builder sets it as not cancellable, so back presses and outside taps
 * do not close it. onRestore binds the know button to an OnClickDispatcher built with this
 * fragment and code 11, and that binding is redone each time the fragment is restored.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.os.Bundle;

import com.app.ConstantStrings;
import com.app.album.holder.OnClickDispatcher;
import com.app.live.uicommon.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class LetterRevertDynamicMessageTipDialog extends LMDialogFragmentProxy {
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.dialog_letter_revert_dynamic_message_tip_layout)
                .setIdentifyId(ConstantStrings.LETTER_REVERT_TIP_DIALOG_ID)
                .setGravity(8388631)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        findDialogView(R.id.tv_know).setOnClickListener(new OnClickDispatcher(this, 11));
    }
}
