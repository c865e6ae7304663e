/*
 * Receives the black box string from the TDRisk SDK. It posts a TDManger$1 to the main thread with
 * the request start time, the new value and the black box currently held in commonInfo; that
 * runnable records the result.
 */
package com.app.riskcontrol;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.telriren.mobrisk.TDRiskCallback;

public final class BlackBoxCallback implements TDRiskCallback {
    public final long startTime;

    public BlackBoxCallback(long startTime) {
        this.startTime = startTime;
    }

    @Override // com.telriren.mobrisk.TDRiskCallback
    public final void onEvent(String blackbox) {

        // Read before TDManger$1 stores the new value, so the runnable can tell whether a black
        // box existed earlier.
        String oldBlackbox = AppGlobals.commonInfo.getBlackbox();
        MainThreadHandler.post(new TDManger$1(this.startTime, blackbox, oldBlackbox));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int length = blackbox.length();

    }


}
