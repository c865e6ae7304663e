/*
 * Forwards pay and get taps from the item500 row of NorviLorTestBFragment to that fragment's
 * static purchaseItem and claimReward, passing the item's amount through unchanged.
 */
package com.torrovex.video.chat.presenter.norvilor;

import com.torrovex.video.chat.presenter.norvilor.view.LMWeeklyTestBItem;

class NorviLorTestBFragment$2 implements LMWeeklyTestBItem.OnItemToDialogListener {
    final NorviLorTestBFragment fragment;

    public NorviLorTestBFragment$2(NorviLorTestBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void toPay(int item) {
        NorviLorTestBFragment.purchaseItem(fragment, item);
    }

    @Override
    public void toGet(int item) {
        NorviLorTestBFragment.claimReward(fragment, item);
    }
}
