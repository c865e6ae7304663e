/*
 * Shows the result of a chest grab in a BonusReceiveTaskDialog stored on the activity, using the
 * SnatchResult it was given and the item bean held by its BonusResultCallback.
 */
package com.app.notification;

import com.torrovex.video.chat.ChestManager$SnatchResult;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;

class BonusResultRunnable
        implements Runnable
{
    final BonusResultCallback parent;
    final ChestManager$SnatchResult snatchResult;

    public BonusResultRunnable(BonusResultCallback bonusresultcallback, ChestManager$SnatchResult snatchresult)
    {
        parent = bonusresultcallback;
        snatchResult = snatchresult;
    }

    @Override
    public void run()
    {
        // A dialog that is already showing takes priority: the new result is dropped rather than
        // replacing it.
        if(parent.activity.bonusDialog != null && parent.activity.bonusDialog.isShowing())
        {
            return;
        }
        parent.activity.bonusDialog = BonusReceiveTaskDialog.create(parent.activity, null, null);
        // grabType 2 opens the box page with outLink and chestId; every other type, including 0
        // for failure and 3, shows the chest result.
        if(snatchResult.grabType == 2)
        {
            parent.activity.bonusDialog.showBoxPage(snatchResult.outLink, snatchResult.chestId);
        } else
        {
            parent.activity.bonusDialog.showChestResult(snatchResult, parent.itemBean, true, "");
        }
        parent.activity.bonusDialog.show();
    }

}
