/*
 * Forwards pay and get taps from the item100 row of NorviLorTestBDialog to that dialog's static
 * purchaseItem and claimReward, passing the item's amount through unchanged.
 */
package com.torrovex.video.chat.presenter.norvilor;

import com.torrovex.video.chat.presenter.norvilor.view.LMWeeklyTestBItem;

class NorviLorTestBDialog$1 implements LMWeeklyTestBItem.OnItemToDialogListener {
    final NorviLorTestBDialog dialog;

    public NorviLorTestBDialog$1(NorviLorTestBDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void toPay(int item) {
        NorviLorTestBDialog.purchaseItem(dialog, item);
    }

    @Override
    public void toGet(int item) {
        NorviLorTestBDialog.claimReward(dialog, item);
    }
}
