/*
 * Dialog proxy that builds its dialog from a fixed layout and identifier with a set gravity. When
 * attached, it binds the close, cancel and OK buttons to DismissDialogClickListener instances for
 * this dialog.
 */
package com.app.chatcalllist;

import android.content.Context;

import app.listener.DismissDialogClickListener;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class RemoveChatCallDialog extends LMDialogProxy {

    public interface OnConfirmListener {
        void onClick();
    }

    /**
     * The constructor is protected and passes null to LMDialogProxy, so instances come only from
     * this package or subclasses.
     */
    protected RemoveChatCallDialog() {
        super(null);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.removeChatCallDialogId)
                .setContentView(R.layout.dialog_close_chat_call_layout)
                .setGravity(23)
                .build();
    }

    @Override
    public final void onAttached() {
        // Each button gets its own listener bound to this dialog; the second argument tells them
        // apart: close 0, cancel 1, OK 2.
        findViewById(R.id.btn_close).setOnClickListener(new DismissDialogClickListener(this, 0));
        findViewById(R.id.cancel_btn).setOnClickListener(new DismissDialogClickListener(this, 1));
        findViewById(R.id.ok_btn).setOnClickListener(new DismissDialogClickListener(this, 2));
    }
}
