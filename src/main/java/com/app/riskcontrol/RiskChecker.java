/*
 * Requests a new device black box from the TDRisk SDK, at most once per ten minutes and never
 * while a request is in flight. The static lastCheckTime and checking fields are shared with
 * TDManger$1. requestBlackBox sets checking and stores the pending state. TDManger$1 runs after
 * BlackBoxCallback receives the result; it clears checking, stamps lastCheckTime and stores the
 * success state.
 */
package com.app.riskcontrol;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;
import com.telriren.mobrisk.TDRisk;

public final class RiskChecker {
    /**
     * Wall-clock millis when the last result arrived; 0 until the first one, so the first call
     * passes the ten-minute check.
     */
    public static volatile long lastCheckTime;
    /**
     * True from when a request is sent until TDManger$1 runs; volatile because TDManger$1 clears
     * it on the main thread.
     */
    public static volatile boolean checking;
    // the risk-control module switch; the payment and common request params read it before adding the black box
    public static volatile boolean enabled;
    /**
     * State codes written under tdRiskKey: 3 while a request is pending, 1 once TDManger$1 records
     * a result.
     */
    public static final int STATE_SUCCESS;
    public static final int STATE_PENDING;

    static {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));

        lastCheckTime = 0L;
        checking = false;
        STATE_SUCCESS = 1;
        STATE_PENDING = 3;
    }

    public static void requestBlackBox() {
        // Nothing is logged or requested unless AppConfig.isNightModeOn returns true.
        boolean isNightMode = AppConfig.isNightModeOn();
        if (isNightMode) {
            long currentTime = System.currentTimeMillis();
            int riskState = CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.tdRiskKey);
            String riskInfo = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.tdRiskInfoKey, "");
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecodedTo("", "", StringDecryptor.decrypt("", ""), builder);
            // The debug line carries the time since the last result, the stored state, the
            // checking flag and the stored risk info, showing why a request was or was not sent.
            builder.append(currentTime - lastCheckTime);
            builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(riskState);
            KeyedValueHelpers.appendDecodedTo("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                    RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""),
                            builder.append(checking), riskInfo));
            // Request a new blackbox at most every ten minutes
            if (currentTime - lastCheckTime >= 600000L && !checking) {
                // Set before the SDK call so another call during the wait returns early. Example:
                // last result at 1,000,000 and now 1,500,000 gives 500,000 ms, under 600,000, so
                // no request; at 1,600,000 the gap is 600,000 and a request is sent.
                checking = true;
                CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.tdRiskKey, STATE_PENDING);
                CrashPrefs.getInstance(AppGlobals.application).putLong(0L, CrashPrefs.tdRiskKey);
                // The builder sets partner, app key and the US country code; the SDK is
                // initialized on every request, before getBlackBox.
                TDRisk.Builder country = new TDRisk.Builder().partner(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).appKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).country(TDRisk.COUNTRY_US);
                TDRisk.initWithOptions(AppGlobals.application.getApplicationContext(), country);
                // currentTime is passed on so TDManger$1 can compute how long the SDK took.
                TDRisk.getBlackBox(new BlackBoxCallback(currentTime));
            }
        }
    }
}
