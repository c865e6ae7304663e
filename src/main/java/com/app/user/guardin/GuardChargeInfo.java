/*
 * Holds the guard purchase data handed to the purchase dialog. getSelectedStage falls back to the
 * first entry of the untyped stageList when no stage has been chosen.
 */
package com.app.user.guardin;

import java.util.List;

public final class GuardChargeInfo {
    public int price;
    public List stageList;
    public int guardDuration;
    public boolean hasGuard;
    public int coinBalance;
    public GuardStage$ChargeStage chargeStage;

    /**
     * Returns null when chargeStage is unset and stageList is null or empty; the cast throws if
     * the first element is not a ChargeStage.
     */
    public final GuardStage$ChargeStage getSelectedStage() {
        GuardStage$ChargeStage selectedStage = chargeStage;
        if (selectedStage == null) {
            List stageList = this.stageList;
            if (stageList != null && stageList.size() > 0) {
                return (GuardStage$ChargeStage) stageList.get(0);
            }
        }
        return selectedStage;
    }

}
