/*
 * Runs one of two deferred UI updates as a Runnable chosen by kind. Kind 0 hands a TreasureMessage
 * to a BoxRewardGoldDialog.MyPagerAdapter. Every other kind passes arg as a List to
 * BoxRewardGoldDialog.updateList. The caller must pair kind with matching target and arg types, or
 * the casts throw ClassCastException.
 */
package com.torrovex.video.chat.bonus.gold;

import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantQueue$TreasureMessage;

import java.util.List;

public final class GoldTask  implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object target;

    public GoldTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch(this.kind) {
            case 0:
                BoxRewardGoldDialog.MyPagerAdapter.handleTreasureMessage((BoxRewardGoldDialog.MyPagerAdapter) target, (TreasurePendantQueue$TreasureMessage) arg);
                return;
            default:
                ((BoxRewardGoldDialog) target).updateList((List) arg);
        }
    }
}
