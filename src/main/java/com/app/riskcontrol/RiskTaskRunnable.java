/*
 * Runnable whose type picks the work: 0 starts the location report through TDManger$1, and any
 * other value requests a black box through RiskChecker.
 */
package com.app.riskcontrol;

public final class RiskTaskRunnable implements Runnable {
    public final int type;

    public RiskTaskRunnable(int i) {
        this.type = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                TDManger$1.runLambdaTask();
                return;
            default:
                RiskChecker.requestBlackBox();
                return;
        }
    }
}
