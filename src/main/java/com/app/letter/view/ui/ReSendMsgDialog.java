/*
 * Centered, cancelable resend dialog built on LMDialogProxy rather than the fragment proxy. Once
 * attached, it wires its close, cancel and ok views to ReSendMsgClickListener instances told apart
 * by the indexes 0, 1 and 2.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.chatview.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class ReSendMsgDialog extends LMDialogProxy {
    public View.OnClickListener clickListener;
    public ReSendMsgDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder(context);
        // The -1 and -2 passed with the layout equal ViewGroup.LayoutParams.MATCH_PARENT and
        // WRAP_CONTENT.
        builder.setIdentifyId(ConstantStrings.RESEND_MSG_DIALOG_ID).setContentView(R.layout.dialog_letter_resend, -1, -2).setGravity(Gravity.CENTER).setCancelable(true);
        return builder.build();
    }

    @Override
    public final void onAttached() {
        // Wiring happens in onAttached, once the content view exists, so findView can find all
        // three ids.
        findView(R.id.dialog_close).setOnClickListener(new ReSendMsgClickListener(this, 0));
        findView(R.id.cancelBtn).setOnClickListener(new ReSendMsgClickListener(this, 1));
        findView(R.id.okBtn).setOnClickListener(new ReSendMsgClickListener(this, 2));
    }
}
