/*
 * Formats remaining countdown time as minutes and seconds, folding hours into the minute count so
 * that it can go past 59. Values under ten are handled apart from larger ones.
 */
package com.torrovex.video.chat.view;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.MyCountDownTimer;

class SecondCountDownListener implements MyCountDownTimer.CountDownLitener {
    LuckyCardFirstEntryView owner;

    public SecondCountDownListener(LuckyCardFirstEntryView owner) {
    }

    @Override
    public void onTick(long millis) {
        long seconds = millis / 1000L;
        int type = LuckyCardFirstEntryView.DEFAULT_TYPE;
        long hours = seconds / 3600L;
        long remainder = seconds % 3600L;
        long minutesPart = remainder / 60L;
        // Seconds within the current minute, from 0 to 59.
        long secondsPart = remainder % 60L;
        // Folding hours back into minutes turns 3,725,000 ms (3725 seconds) into 62 minutes and 5
        // seconds rather than 1:02:05.
        long totalMinutes = hours * 60L + minutesPart;
        // single digits get a prefix
        if (totalMinutes > 9L) {
            new StringBuilder().append(totalMinutes).append("");
        } else {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyed("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(totalMinutes);
        }
        if (secondsPart > 9L) {
            new StringBuilder().append(secondsPart).append("");
        } else {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyed("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(secondsPart);
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        throw null;
    }

    @Override
    public void onFinish() {
        throw null;
    }
}
