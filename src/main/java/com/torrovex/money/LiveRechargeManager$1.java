package com.torrovex.money;

import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;
import com.app.livesdk.CheckInWhiteStateListener;
import com.torrovex.money.message.RechargeWhitelistMessage$Result;

/**
 * Answer of the recharge whitelist query of {@link LiveRechargeManager#loadRechargeConfig}: tells the listener, on
 * the main thread, whether the user is in the whitelist (a failed query counts as not in it).
 */
class LiveRechargeManager$1 implements ResultCallback {
    final CheckInWhiteStateListener listener;

    LiveRechargeManager$1(CheckInWhiteStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, Object obj) {
        final boolean white = code == 1 && obj instanceof RechargeWhitelistMessage$Result
                && ((RechargeWhitelistMessage$Result) obj).isInWhitelist;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCheckInWhiteStateListner(white);
            }
        });
    }
}
