/*
 * One adapter object serves two LMDialog hooks, and mode fixes what target holds. In mode 1,
 * target is the message String for a dialog with OK and close buttons. In every other mode, target
 * is the admin callback behind the super admin hint layout. onCancel wraps the Showable in
 * ShowableDialogInterface and forwards it to target as a DialogInterface.OnCancelListener.
 */
package com.app.user.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.click.ClickDispatcher;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public final class DialogListenerAdapter implements LMDialog.OnCreateListener, LMDialog.OnCancelListener {

    /**
     * Untyped and cast where it is used, so its real type must match mode.
     */
    public final Object target;
    public final int mode;

    public DialogListenerAdapter(Object pTarget, int pMode) {
        mode = pMode;
        target = pTarget;
    }

    @Override
    public void onCancel(Showable pDialog) {
        DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) target;
        if (listener != null) {
            listener.onCancel(new ShowableDialogInterface(pDialog));
        }
    }

    @Override
    public void onCreate(Showable pDialog, View pRoot) {
        switch (mode) {
            default: {
                LMTextView title = (LMTextView) pRoot.findViewById(R.id.admin_hint_title);
                LMTextView desc = (LMTextView) pRoot.findViewById(R.id.admin_hint_desc);
                title.setAppText(R.string.admin_set_super_toast);
                desc.setAppText(R.string.admin_set_super_des);
                View mOkTV = (TextView) pRoot.findViewById(R.id.admin_hint_ok);
                View mCancelTV = (TextView) pRoot.findViewById(R.id.blockade_negative);
                BaseImageView mCloseBtn = (BaseImageView) pRoot.findViewById(R.id.blockade_close);
                // The close and cancel buttons get DialogButtonClickListener with their own codes,
                // while OK goes through ClickDispatcher with target and the dialog.
                mCloseBtn.setOnClickListener(new DialogButtonClickListener(pDialog, 1));
                mOkTV.setOnClickListener(new ClickDispatcher(13, (DialogSdkUtil.AdminAddDialogCallBack) target, pDialog));
                mCancelTV.setOnClickListener(new DialogButtonClickListener(pDialog, 2));
                break;
            }
            case 1:
                View mOkTV = pRoot.findViewById(R.id.ok_tv);
                View mCloseBtn = pRoot.findViewById(R.id.img_close);
                ((LMTextView) pRoot.findViewById(R.id.txt_msg)).setText((String) target);
                mCloseBtn.setOnClickListener(new DialogButtonClickListener(pDialog, 6));
                mOkTV.setOnClickListener(new DialogButtonClickListener(pDialog, 7));

                break;
        }
    }
}
