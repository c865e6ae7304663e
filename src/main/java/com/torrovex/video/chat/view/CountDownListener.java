/*
 * Turns the remaining time reported by a countdown timer into an hours-and-minutes display,
 * treating each unit on its own and handling values under ten apart from larger ones; reaching the
 * end of the countdown triggers nothing here.
 */
package com.torrovex.video.chat.view;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.MyCountDownTimer;

class CountDownListener implements MyCountDownTimer.CountDownLitener {
    LuckyCardFirstEntryView owner;
    public CountDownListener(LuckyCardFirstEntryView owner) {
    }
    @Override
    public void onTick(long millis) {
        // Integer division drops the sub-second remainder, so 59,999 ms counts as 59 seconds.
        long seconds = millis / 1000L;
        int type = LuckyCardFirstEntryView.DEFAULT_TYPE;
        long hours = seconds / 3600L;
        // Minutes come from what is left after whole hours, and leftover seconds are dropped:
        // 3,725,000 ms is 3725 seconds, giving 1 hour and 2 minutes.
        long minutes = seconds % 3600L / 60L;
        // single digits get a prefix
        if (hours > 9L) {
            String.valueOf(hours);
        } else {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyed("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(hours);
        }
        if (minutes > 9L) {
            String.valueOf(minutes);
        } else {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyed("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(minutes);
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        throw null;
    }

    @Override
    public void onFinish() {

    }
}
