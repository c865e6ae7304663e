/*
 * Routes a click to one of two static handlers on TETipDialog, passing along the dialog and the
 * clicked view; the action type fixed at construction picks the handler.
 */
package app.beauty.dialog;

import android.view.View;

import com.tencent.effect.beautykit.view.dialog.TETipDialog;

public final class TipDialogClickListener implements View.OnClickListener {

    public TipDialogClickListener(TETipDialog dialog, int actionType) {
        this.dialog = dialog;
        this.actionType = actionType;
    }

    public final TETipDialog dialog;

    public final int actionType;


    @Override
    public final void onClick(View view) {
        // Only 0 selects TETipDialog.a; every other value, negative ones included, falls through
        // to TETipDialog.b.
        switch (actionType) {
            case 0:
                TETipDialog.a(dialog, view);
                return;
            default:
                TETipDialog.b(dialog, view);
                return;
        }
    }
}
