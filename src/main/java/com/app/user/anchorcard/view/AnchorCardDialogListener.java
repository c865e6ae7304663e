/*
 * Forwards LMDialog lifecycle events to an AnchorDialog. Cancel, dismiss and terminal events each
 * call release on it, while show and dismiss are also passed on to its dialogListener when one is
 * set. On create, dialogs whose fromType is 4 get their window dim raised to 0.6.
 */
package com.app.user.anchorcard.view;

import android.view.View;
import android.view.WindowManager;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

public final class AnchorCardDialogListener
        implements LMDialog.OnDismissListener,
        LMDialog.OnCancelListener,
        LMDialog.OnTerminalListener,
        LMDialog.OnShowListener,
        LMDialog.OnCreateListener {
    public final AnchorDialog header;


    public AnchorCardDialogListener(AnchorDialog header) {
        this.header = header;
    }

    @Override
    public void onCancel(Showable s) {
        header.release();
    }

    @Override
    public void onCreate(Showable s, View v) {
        //弹窗遮罩调为0.6
        if (header.fromType == 4) {
            // Casts the Showable to DialogCore, so any other Showable type would throw here; a
            // null inner dialog or window skips the change.
            DialogCore dialog = ((DialogCore) s).controller.dialog;
            if (dialog != null) {
                LMWindowBase lmWindow = dialog.window;
                if (lmWindow != null) {
                    WindowManager.LayoutParams attributes = lmWindow.layoutParams;
                    // Writes only when the value differs, setting the dialog field and the window
                    // params to the same 0.6 before onWindowAttributesChanged is called.
                    if (attributes.dimAmount != 0.6f) {
                        dialog.dimAmount = 0.6f;
                        attributes.dimAmount = 0.6f;
                        dialog.onWindowAttributesChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss(Showable s) {
        // release runs before the outer onDismiss, so that listener is notified after the dialog
        // is released.
        header.release();
        if (header.dialogListener != null) {
            header.dialogListener.onDismiss();
        }
    }

    @Override
    public void onShow(Showable s) {
        if (header.dialogListener != null) {
            header.dialogListener.onShow();
        }
    }

    @Override
    public void onTerminal(Showable s) {
        header.release();
    }
}
