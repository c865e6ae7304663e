package com.app.user.anchorcard.view;

import com.app.user.anchorcard.AnchorCardReportManager$CallBack;
import com.app.user.dialog.AnchorBaseDialog$OnAnchorDialogListener;

/**
 * The card's answer to its report manager: a block of the host goes to the card's listener, and
 * the card closes when a report or manage action is done.
 */
public final class AnchorReportCallback implements AnchorCardReportManager$CallBack {
    public final AnchorDialog header;

    public AnchorReportCallback(AnchorDialog header) {
        this.header = header;
    }

    @Override
    public void blockBozhu() {
        AnchorBaseDialog$OnAnchorDialogListener listener = header.dialogListener;
        if (listener != null) {
            listener.blockBozhu();
        }
    }

    @Override
    public void dismissDialog() {
        header.dismiss();
    }
}
