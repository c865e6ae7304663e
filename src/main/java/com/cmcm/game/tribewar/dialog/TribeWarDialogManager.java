/*
 * Keeps at most one reference for each guide dialog type (first guide, negative wording, crash)
 * and an exclusive dialog lock. `dismissAll` dismisses whichever dialogs exist but does not clear
 * the fields. `onDialogDismissed` does that: it releases the lock and nulls the reference that
 * matches the closed dialog's type.
 */
package com.cmcm.game.tribewar.dialog;

import com.app.game.GameDialogListener;
import com.app.game.GameBaseDialog;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

/**
 * @desc 对话框管理类
 */

public class TribeWarDialogManager implements GameDialogListener {
    private ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveLock;
    public boolean active;
    private GameBaseDialog<Boolean> firstGuideDialog;
    private GameBaseDialog<Boolean> negativeDialog;
    private GameBaseDialog<Boolean> crashDialog;

    public interface OnResolveListener {

    }

    //消除所有弹框
    public final void dismissAll() {
        if (firstGuideDialog != null) {
            firstGuideDialog.dismiss();
        }
        if (negativeDialog != null) {
            negativeDialog.dismiss();
        }
        if (crashDialog != null) {
            crashDialog.dismiss();
        }
    }

    @Override
    public final void onDialogDismissed(GameBaseDialog dialog) {
        if (dialog instanceof TribeWarBaseDialog && exclusiveLock != null) {
            // The lock is released for any `TribeWarBaseDialog` that closes, whichever of the
            // three fields held it.
            exclusiveLock.unLock(this);
        }
        if(dialog instanceof TribeWarBaseDialog) {
            int type = ((TribeWarBaseDialog)dialog).type;
            // Types 0, 1 and 2 match the first-guide, negative and crash forms of
            // `TribeWarBaseDialog`. Any other type leaves every field unchanged.
            switch (type) {
                case 0:
                    firstGuideDialog = null;
                    break;
                case 1:
                    negativeDialog = null;
                    break;
                case 2:
                    crashDialog = null;
                    break;
            }
        }
    }
}
