/*
 * Handles the reply to a server-time request. When the reply is a positive Long and the round trip
 * measured from the request stamp is between 1 and 1000 ms, it updates the shared ServerClock. The
 * clock keeps the smallest round trip seen and recomputes serverOffset from it. Any other reply is
 * only logged, or ignored if it is not a Long or the code is not 1.
 */
package com.app.util;

import android.os.SystemClock;

import text.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

import app.logging3.LogHelper;

class NetTimeMessage$1 implements ResultCallback {
    final long val$requestTime;
    final NetTimeRequest this$1;

    public NetTimeMessage$1(NetTimeRequest this$1, long j) {
        this.this$1 = this$1;
        this.val$requestTime = j;
    }

    public void onResult(int code, Object contentValue) {
        if (code == 1 && (contentValue instanceof Long)) {
            long currentTimeMillis = ((Long) contentValue).longValue();
            ServerClock serverClock = ServerClock.getInstance();
            // Round trip in ms on the elapsedRealtime clock, with val$requestTime treated as a
            // stamp from that same clock.
            long offset = SystemClock.elapsedRealtime() - this.val$requestTime;
            if (currentTimeMillis <= 0) {
                LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (offset <= 0) {
                LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (offset > 1000) {
                LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                // keep the shortest round trip seen so far
                if (serverClock.minRoundTrip == -1) {
                    // A value of -1 marks that no sample exists yet, so the first accepted reply
                    // seeds the minimum.
                    serverClock.minRoundTrip = offset;
                } else {
                    serverClock.minRoundTrip = Math.min(offset, serverClock.minRoundTrip);
                }
                // The whole minimum round trip is subtracted, not half of it. Example: server time
                // 100000, elapsedRealtime 40000 and minimum 200 give 100000 - 40000 - 200 = 59800.
                serverClock.serverOffset = currentTimeMillis - SystemClock.elapsedRealtime() - serverClock.minRoundTrip;
                LogHelper.log(StringConcat.concat("", "",
                        StringConcat.concat("", "",
                        StringConcat.concat("", "",
                        StringConcat.concat("", "",
                        StringConcat.concat("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        "", ""), "", ""),
                        "", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
        }
    }
}
