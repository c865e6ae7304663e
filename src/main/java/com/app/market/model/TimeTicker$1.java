/*
 * Handler behind TimeTicker: unless the ticker is cancelled, each message runs onTick under the
 * ticker's lock and posts the next message, so ticks stay on the interval grid instead of drifting
 * by onTick's run time.
 */
package com.app.market.model;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class TimeTicker$1 extends Handler {
    final TimeTicker this$0;

    public TimeTicker$1(TimeTicker ticker) {
        this.this$0 = ticker;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        synchronized (this.this$0) {
            if (TimeTicker.isCancelled(this.this$0)) {
                return;
            }
            long startTime = SystemClock.elapsedRealtime();
            this.this$0.onTick(TimeTicker.getCountdownInterval(this.this$0));
            long delayMillis = TimeTicker.getCountdownInterval(this.this$0) + startTime;
            // Delay left until the next slot; for example, an interval of 1000 with onTick taking
            // 300 ms leaves 700.
            long delayMillis2 = delayMillis - SystemClock.elapsedRealtime();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            TimeTicker.getCountdownInterval(this.this$0);
            // skip the ticks that were missed while onTick ran
            while (delayMillis2 < 0) {
                // For example, if onTick takes 2500 ms, -1500 becomes -500 and then 500, so two
                // slots are skipped.
                delayMillis2 += TimeTicker.getCountdownInterval(this.this$0);
            }
            Message message = obtainMessage(1);
            sendMessageDelayed(message, delayMillis2);
        }
    }
}
