/*
 * Countdown listener for a mute timer: each tick formats the remaining time into the mute text
 * view, and on finish it cancels the timer and restores the keyboard in place of the mute layout.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.util.MyCountDownTimer;

import strings.StringCombiner;

import java.util.Locale;

class LetterChatAct$33 implements MyCountDownTimer.CountDownLitener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$33(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFinish() {
        // The activity's countdownTimer is cancelled explicitly when the countdown ends.
        this.this$0.countDownTimer.cancel();
        if (this.this$0.keyboardView != null && this.this$0.keyboardView != null) {
            // Input comes back: keyboard view visible, mute layout gone.
            this.this$0.keyboardView.setVisibility(View.VISIBLE);
            this.this$0.muteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds into hours, minutes and seconds; e.g. 3725500 ms gives
        // 3725 s, hour 1, rest 125 s, minute 2, second 5.
        long totalSeconds = millisUntilFinished / 1000L;
        long hour = totalSeconds / 3600L;
        long restSeconds = totalSeconds - 3600L * hour;
        long minute = restSeconds / 60L;
        long second = restSeconds - 60L * minute;
        StringBuffer buffer = new StringBuffer();
        // A nonzero hour or minute count fills a format pattern built by StringCombiner; a zero
        // count appends a fixed combined string instead. Locale.US keeps the digits in ASCII.
        if (hour > 0) {
            buffer.append(String.format(Locale.US, StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(hour)}));
        } else {
            buffer.append(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (minute > 0) {
            buffer.append(String.format(Locale.US, StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(minute)}));
        } else {
            buffer.append(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Seconds are always formatted, even when zero.
        buffer.append(String.format(Locale.US, StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(second)}));
        String text = buffer.toString();
        // The text view may be null, so the built text is shown only when it exists, wrapped by
        // the fam_be_muted_bt resource format.
        if (this.this$0.muteTextView != null) {
            this.this$0.muteTextView.setText(ResourceManager.getInstance().formatString(R$string.fam_be_muted_bt, text));
        }
    }
}
