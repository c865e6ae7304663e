/*
 * Keeps references to the mask game dialogs and releases them as they close. When a
 * MaskGameBaseDialog is dismissed, onDialogDismissed unlocks the exclusive lock for this manager,
 * then clears the reference that matches its guideType.
 */
package com.cmcm.game.mask.dialod;

import com.app.game.GameDialogListener;
import com.app.game.GameBaseDialog;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

public class MaskGameDialogManager implements GameDialogListener
{

    public interface OnResolveListener
    {
    }

    private ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveLock;
    public boolean suppressed;

    private GameBaseDialog<Boolean> startDialog;
    private GameBaseDialog<Boolean> unlockDialog;
    private MaskGameInfoDialog infoDialog;
    private GameBaseDialog<Boolean> delayDialog;

    /**
     * Dismisses every dialog that has been created; the references are cleared only in onDialogDismissed.
     */
    public final void dismissAll() {
        if (startDialog != null) {
            startDialog.dismiss();
        }

        if (unlockDialog != null) {
            unlockDialog.dismiss();
        }

        if (infoDialog != null) {
            infoDialog.dismiss();
        }

        if (delayDialog != null) {
            delayDialog.dismiss();
        }
    }

    @Override
    public final void onDialogDismissed(final GameBaseDialog dialog) {
        if (dialog instanceof MaskGameBaseDialog) {
            if (exclusiveLock != null) {
                exclusiveLock.unLock(this);
            }
        }

        if (dialog instanceof MaskGameBaseDialog) {
            // guideType 0, 1 and 2 map to startDialog, unlockDialog and delayDialog, and any other
            // value clears nothing. A dialog of another class neither unlocks nor clears a
            // reference.
            final int guideType = ((MaskGameBaseDialog)dialog).guideType;

            switch (guideType) {
                case 0:
                    startDialog = null;
                    break;
                case 1:
                    unlockDialog = null;
                    break;
                case 2:
                    delayDialog = null;
                    break;
            }
        }
    }
}
