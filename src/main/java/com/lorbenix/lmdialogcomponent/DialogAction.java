/*
 * Wraps one operation on a DialogCore in a Runnable, picked by the integer code given at
 * construction. Codes 0, 1 and 3 dismiss with different arguments, 2 shows the dialog, 4
 * re-resolves the window adaptation, and any other code resets the window container's scroll.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Activity;
import android.view.View;

import com.lorbenix.lmdialogcomponent.window.LMWindowAdaptInfo$Cache;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import com.lorbenix.lmdialogcomponent.window.WindowAdaptInfo;

public final class DialogAction implements Runnable {
    public final DialogCore dialog;
    public final int code;

    public DialogAction(DialogCore dialogCore, int i2) {
        this.code = i2;
        this.dialog = dialogCore;
    }

    @Override
    public final void run() {
        // The codes map to dismissWith arguments out of order: code 0 passes 0, code 1 passes 2
        // and code 3 passes 1.
        switch (this.code) {
            case 0:
                this.dialog.dismissWith(0);
                return;
            case 1:
                this.dialog.dismissWith(2);
                return;
            case 2:
                this.dialog.showInternal();
                return;
            case 3:
                this.dialog.dismissWith(1);
                return;
            case 4: {
                // Recompute the window adaptation for the host activity
                DialogCore dialogCore = this.dialog;
                LMWindowAdaptInfo$Cache.get().clearAdapterInfo();
                // The cast throws ClassCastException unless the dialog was built with an Activity
                // context.
                WindowAdaptInfo adaptInfo = WindowAdaptInfo.resolve((Activity) dialogCore.context, true);
                // When the cache does not report full assignment as valid, a valid result is
                // marked invalid and saved back before the window receives it.
                if (!LMWindowAdaptInfo$Cache.get().isAssignFullValid() && adaptInfo.valid) {
                    adaptInfo.valid = false;
                    LMWindowAdaptInfo$Cache.get().saveAndUpdateAdapterInfo(adaptInfo);
                }
                dialogCore.window.setAdaptInfo(adaptInfo);
                return;
            }
            default:
                // Any code outside 0 to 4 requires the dialog to be a GravityDialog, or this cast
                // throws ClassCastException.
                LMWindowBase lMWindowBase = ((GravityDialog) this.dialog).window;
                if (lMWindowBase != null) {
                    View view = lMWindowBase.getContainer();
                    if (view != null) {
                        view.scrollTo(0, 0);
                    }
                }
                return;
        }
    }
}
