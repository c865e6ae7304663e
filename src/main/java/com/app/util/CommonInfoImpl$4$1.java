/*
 * Runs on the main thread with a parsed chest snatch result and shows it in a
 * BonusReceiveTaskDialog.
 */
package com.app.util;

import com.app.letter.util.VCallManager;
import com.app.report.ReportSender;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;

class CommonInfoImpl$4$1 implements Runnable {

    final CommonInfoImpl$4 outer;

    final ChestManager$SnatchResult tmp;

    public CommonInfoImpl$4$1(CommonInfoImpl$4 this$1, ChestManager$SnatchResult snatchResult) {
        outer = this$1;
        tmp = snatchResult;
    }

    @Override
    public void run() {
        LMDialogProxy dialogProxy = VCallManager.getInstance().bonusReceiveTaskDialog;
        // While the dialog held by VCallManager is showing, the new result is dropped instead of
        // stacking a second dialog.
        if (dialogProxy != null && dialogProxy.isShowing()) {
            return;
        } else {
            VCallManager manager = VCallManager.getInstance();
            BonusReceiveTaskDialog dialog = BonusReceiveTaskDialog.create(outer.activity, null, null);
            manager.bonusReceiveTaskDialog = dialog;
            // grabType 2 shows the box page for outLink and the chest id; any other value,
            // including the 0 left by a failed request, shows the chest result.
            if (2 == tmp.grabType) {
                dialog.showBoxPage(tmp.outLink, tmp.chestId);
            } else {
                dialog.showChestResult(tmp, outer.itemBean, true, "");
            }
            ReportSender.sendReport(outer.role, 5, 2, tmp.grabGold, tmp.grabGold, outer.userId, outer.cuserid);
            dialog.show();
        }
    }
}
