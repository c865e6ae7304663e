/*
 * Advances and displays the live-duration clock of an UpLiveDetailsDialog once per run. Each run
 * adds one to the dialog's elapsedSeconds, splits the total into days, hours, minutes and seconds,
 * joins them into one text and shows it in timeTv. While the dialog's timerRunning flag is true,
 * the run posts a new instance on handler33 one second later. The chain therefore ends when
 * dismiss clears that flag and empties the handler's queue.
 */
package com.torrovex.video.chat.livedetails;

import strings.StringHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.component.view.textview.LMTextView;

class UpLiveDetailsDialog$3 implements Runnable {
    final UpLiveDetailsDialog dialog;

    public UpLiveDetailsDialog$3(UpLiveDetailsDialog upLiveDetailsDialog) {
        this.dialog = upLiveDetailsDialog;
    }

    @Override
    public void run() {
        // The counter is advanced before formatting, so the first tick shows the server-supplied
        // watchSeconds plus one.
        long elapsed = dialog.elapsedSeconds + 1L;
        dialog.elapsedSeconds = elapsed;
        LMTextView timeTv = dialog.timeTv;
        // Example: elapsed 90061 gives days 1 with remainder 3661, hours 1 with remainder 61,
        // minutes 1 and seconds 1.
        long days = elapsed / 86400L;
        long dayTime = elapsed % 86400L;
        long hours = dayTime / 3600L;
        long hourTime = dayTime % 3600L;
        long minutes = hourTime / 60L;
        long seconds = hourTime % 60L;
        String daysString;
        // A unit below 10 gets a decrypted prefix appended before the number. Values of 10 or more
        // take the other branch.
        if (days < 10L) {
            StringBuilder builder = new StringBuilder();
            StringHelper.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            daysString = builder.append(days).toString();
        } else {
            daysString = androidx.core.content.e_2.i(days, "");
        }
        String hoursString;
        if (hours < 10L) {
            StringBuilder builder = new StringBuilder();
            StringHelper.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            hoursString = builder.append(hours).toString();
        } else {
            hoursString = androidx.core.content.e_2.i(hours, "");
        }
        String minutesString;
        if (minutes < 10L) {
            StringBuilder builder = new StringBuilder();
            StringHelper.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            minutesString = builder.append(minutes).toString();
        } else {
            minutesString = androidx.core.content.e_2.i(minutes, "");
        }
        String secondsString;
        if (seconds < 10L) {
            StringBuilder builder = new StringBuilder();
            StringHelper.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            secondsString = builder.append(seconds).toString();
        } else {
            secondsString = androidx.core.content.e_2.i(seconds, "");
        }
        String text;
        // A days part appears only once at least one full day has passed. Otherwise the text
        // starts with hours, and the parts are joined by decrypted separators.
        if (days > 0L) {
            StringBuilder builder = android.support.v4.media.a_2.u(daysString);
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder, hoursString);
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder, minutesString);
            text = AnchorSubJsonUtils.appendToString("", "",
                    StringDecryptor.decrypt("", ""), builder, secondsString);
        } else {
            StringBuilder builder = android.support.v4.media.a_2.u(hoursString);
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder, minutesString);
            text = AnchorSubJsonUtils.appendToString("", "",
                    StringDecryptor.decrypt("", ""), builder, secondsString);
        }
        timeTv.setAppText(text);
        // The next tick is scheduled only while the flag is set, and each run schedules at most
        // one successor.
        if (dialog.timerRunning) {
            dialog.timerRunning = true;
            dialog.handler33.postDelayed(new UpLiveDetailsDialog$3(dialog), 1000L);
        }
    }
}
